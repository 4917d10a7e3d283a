package co.norrilin.android.ui.post;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import co.norrilin.android.ui.widget.BaseViewHolder;
import co.norrilin.culture.fsconnect.R;

/**
 * Older comment list; only its row holder ships.
 */
public class CommentAdapter {

    /**
     * Comment view holder
     */
    public static class CommentViewHolder extends BaseViewHolder {
        @BindView(R.id.container)
        View container;
        @BindView(R.id.author_picture)
        ImageView authorPicture;
        @BindView(R.id.name)
        TextView name;
        /**
         * This id comes from the library's R class, not the app's. The row layout and the binding must
         * use the same one.
         */
        @BindView(butterknife.R.id.text)
        TextView text;
        @BindView(R.id.created_at)
        TextView createdAt;
        @BindView(R.id.dot)
        TextView dot;
        @BindView(R.id.edited)
        TextView edited;
        @BindView(R.id.reply)
        TextView reply;
        @BindView(R.id.show_child_comment_replies)
        TextView showChildCommentReplies;

        // Has no implementation here; subclasses must provide one.
        protected void clear() {
            throw new AbstractMethodError();
        }

        /**
         * Only subclasses can construct it, and no item view is passed to the base class.
         */
        protected CommentViewHolder() {
            super(null);
        }
    }
}
