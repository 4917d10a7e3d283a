/*
 * Feeds a list of UserViewModel rows to a list widget, inflating a user-mention row per item and
 * filling in the name and an avatar loaded from the user's name and website. Rows are recycled
 * through a ViewHolder kept in each view's tag.
 */
package co.norrilin.android.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.culture.fsconnect.R;

import java.util.ArrayList;
import java.util.List;

public class MentionAdapter extends BaseAdapter {
    class ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.picture)
        ImageView picture;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private final Context context;
    private List<UserViewModel> users;

    public MentionAdapter(Context context, List<UserViewModel> users) {
        this.context = context;
        this.users = users;
    }

    /**
     * Swaps in a new empty list instead of emptying the current one, so the list handed to the
     * constructor is left as it was; notifyDataSetChanged makes the widget redraw with zero rows.
     */
    public void clear() {
        users = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public UserViewModel getItem(int position) {
        return users.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return users == null ? 0 : users.size();
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view is reused only when it carries a holder in its tag; otherwise a fresh
        // row is inflated and its holder is stored as the tag.
        if (convertView == null || convertView.getTag() == null) {
            convertView = View.inflate(context, R.layout.row_user_mention, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        UserViewModel user = getItem(position);
        if (user != null) {
            holder.name.setText(user.getName());
            ViewUtils.loadAvatarWithGlide(user.getName(), user.getWebsite(), holder.picture);
        }
        return convertView;
    }
}
