/*
 * Adapts a mixed list of String section titles and UserViewModel employees, choosing a row type
 * and a layout for each item by its class. getItemViewType and getView both dispatch on the item's
 * runtime type, and any other type throws. Title rows are disabled, so only employee rows respond
 * to clicks. Each recycled view carries its holder in its tag, so a row's child views are looked
 * up only once.
 */
package co.norrilin.android.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.culture.fsconnect.R;

public class EmployeeListAdapter extends BaseListAdapter<Object> {

    /**
     * Used to inflate both row layouts.
     */
    protected final Context context;
    /**
     * Layout for title rows; the one-argument constructor uses row_title_grey.
     */
    private final int layoutResId;

    public EmployeeListAdapter(Context context) {
        this(context, R.layout.row_title_grey);
    }

    public EmployeeListAdapter(Context context, int titleLayout) {
        this.context = context;
        this.layoutResId = titleLayout;
    }

    @Override
    public int getViewTypeCount() {
        // Type 0 is for titles and type 1 for employees, so the list recycles each kind only into
        // rows of the same kind.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The type follows the item's class; a null item or one of any other class throws, and
        // isEnabled throws with it for that position.
        Object item = getItem(position);
        if (item instanceof String) {
            return 0;
        } else if (item instanceof UserViewModel) {
            return 1;
        } else {
            throw new RuntimeException("Supported object ony String and UserViewModel");
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object item = getItem(position);
        if (item instanceof UserViewModel) {
            UserViewModel feedItem = (UserViewModel) item;
            return bindEmployeeView(feedItem, position, convertView);
        } else if (item instanceof String) {
            return bindTitleView((String) item, convertView);
        } else {
            // A null item fails on getClass with NullPointerException before this message is
            // built.
            throw new IllegalArgumentException(String.format("Element on position %s class is not recognized: %s", position, item.getClass()));
        }
    }

    protected View bindEmployeeView(UserViewModel userViewModel, int position, View convertView) {
        EmployeeViewHolder holder;
        // A recycled view without a tag is inflated afresh, so only views that carry a holder are
        // reused.
        if (convertView == null || convertView.getTag() == null) {
            convertView = View.inflate(context, R.layout.row_employee, null);
            holder = new EmployeeViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (EmployeeViewHolder) convertView.getTag();
        }

        holder.bind(userViewModel);
        return convertView;
    }

    private View bindTitleView(String item, View convertView) {
        TitleViewHolder holder;
        // A recycled view is reused and its tag is cast to TitleViewHolder; getItemViewType keeps
        // employee rows from arriving here.
        if (convertView == null) {
            convertView = View.inflate(context, layoutResId, null);
            holder = new TitleViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (TitleViewHolder) convertView.getTag();
        }
        holder.bind(item);
        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        // Only title rows (type 0) are disabled. Because areAllItemsEnabled returns false, the
        // list asks this method for each position.
        return getItemViewType(position) != 0;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    public void clearItems() {
        // items is the inherited backing list; notifyDataSetChanged makes the list redraw with no
        // rows.
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Section title row.
     */
    static class TitleViewHolder {
        private final TextView title;

        TitleViewHolder(View view) {
            title = view.findViewById(R.id.title);
        }

        void bind(String item) {
            title.setText(item);
        }
    }
}
