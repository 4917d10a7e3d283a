package co.norrilin.android.ui.search;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import co.norrilin.culture.fsconnect.R;

/**
 * Older group search list; only its row holder ships.
 */
public class GroupAdapter {

    /**
     * Field names differ from ids: count binds total_members, visibility binds group_visibility,
     * imageView binds picture.
     */
    static class ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.total_members)
        TextView count;
        @BindView(R.id.group_visibility)
        TextView visibility;
        @BindView(R.id.picture)
        ImageView imageView;
    }
}
