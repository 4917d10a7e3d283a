/*
 * Shows each user as a row with name, handle, avatar and a check icon, and works out the check
 * state in getView from the selected set and the inverted flag. setItems and
 * setInvertSelectionColors redraw the list. setSelectedIds only stores the reference, so its
 * change shows on the next redraw.
 */
package co.norrilin.android.ui.selection;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import co.norrilin.android.databinding.RowEmployeeSelectableBinding;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.culture.fsconnect.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * The people of a multi-select list, each with a check mark. A row is checked when its id is in
 * the selected set; with inverted colours (everyone selected, the set holding who is left out) a
 * row is checked when its id is not.
 */
public class NewCheckableEmployeeListAdapter extends BaseAdapter {
    private final Context context;
    private final List<UserViewModel> items = new ArrayList<>();
    /**
     * The caller's own set, not a copy: ids added or removed there change what rows show once the
     * list redraws. Null means no row is checked, whatever inverted is.
     */
    private Set<String> selectedIds;
    private boolean inverted;

    public NewCheckableEmployeeListAdapter(Context context) {
        this.context = context;
    }

    public void setSelectedIds(Set<String> selectedIds) {
        this.selectedIds = selectedIds;
    }

    public void setInvertSelectionColors(boolean inverted) {
        this.inverted = inverted;
        notifyDataSetChanged();
    }

    public void setItems(Collection<UserViewModel> users) {
        items.clear();
        items.addAll(users);
        notifyDataSetChanged();
    }

    /**
     * The live list, not a copy; changes made through it show only after notifyDataSetChanged.
     */
    public List<UserViewModel> getItems() {
        return items;
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void clear() {
        clearItems();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public UserViewModel getItem(int position) {
        // A position past the end gives null instead of throwing.
        return position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its binding, so inflation happens only for new rows.
        RowEmployeeSelectableBinding binding = convertView == null
                ? DataBindingUtil.<RowEmployeeSelectableBinding>inflate(LayoutInflater.from(context), R.layout.row_employee_selectable, parent, false)
                : DataBindingUtil.<RowEmployeeSelectableBinding>getBinding(convertView);
        UserViewModel user = items.get(position);
        binding.name.setText(user.getName());
        binding.jobTitle.setText(user.getHandle());
        ViewUtils.loadAvatarWithGlide(user.getName(), user.getWebsite(), binding.picture);
        // The check state is "in the set" XOR inverted. With inverted false, a listed id is
        // checked. With inverted true, the set lists who is left out, so a listed id is unchecked
        // and every other id is checked.
        boolean checked = selectedIds != null && selectedIds.contains(user.getUserIdText()) != inverted;
        if (checked) {
            binding.check.setImageDrawable(VectorDrawableCompat.create(context.getResources(), R.drawable.ic_check_accent_24dp, context.getTheme()));
            // The tint is the stored primaryColor preference, falling back to the app's
            // primary_color string. Either must be colour text that Color.parseColor accepts, such
            // as "#RRGGBB", or it throws.
            binding.check.setColorFilter(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
        } else {
            binding.check.setImageResource(R.drawable.ic_check_employee_off);
            binding.check.setColorFilter(context.getResources().getColor(R.color.main_gray_background));
        }
        return binding.getRoot();
    }
}
