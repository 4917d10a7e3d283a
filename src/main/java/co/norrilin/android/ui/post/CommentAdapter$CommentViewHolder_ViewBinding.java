/*
 * Binds the views of one comment row to fields of a CommentAdapter.CommentViewHolder, with no
 * click handlers and no superclass binding. The constructor throws on any missing id. unbind may
 * run once and clears all nine fields.
 */
package co.norrilin.android.ui.post;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class CommentAdapter$CommentViewHolder_ViewBinding implements Unbinder {
  private CommentAdapter.CommentViewHolder target;

  public CommentAdapter$CommentViewHolder_ViewBinding(CommentAdapter.CommentViewHolder target,
      View source) {
    this.target = target;

    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.authorPicture = Utils.findRequiredViewAsType(source, R.id.author_picture, "field 'authorPicture'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The text view is looked up with an id from butterknife's R class rather than the app's R.
    target.text = Utils.findRequiredViewAsType(source, butterknife.R.id.text, "field 'text'", TextView.class);
    target.createdAt = Utils.findRequiredViewAsType(source, R.id.created_at, "field 'createdAt'", TextView.class);
    target.dot = Utils.findRequiredViewAsType(source, R.id.dot, "field 'dot'", TextView.class);
    target.edited = Utils.findRequiredViewAsType(source, R.id.edited, "field 'edited'", TextView.class);
    target.reply = Utils.findRequiredViewAsType(source, R.id.reply, "field 'reply'", TextView.class);
    target.showChildCommentReplies = Utils.findRequiredViewAsType(source, R.id.show_child_comment_replies, "field 'showChildCommentReplies'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentAdapter.CommentViewHolder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.authorPicture = null;
    target.name = null;
    target.text = null;
    target.createdAt = null;
    target.dot = null;
    target.edited = null;
    target.reply = null;
    target.showChildCommentReplies = null;
  }
}
