/*
 * Attaches the header views shared by authored feed rows to an AuthoredViewHolder, and detaches
 * them later. The constructor first lets the parent binding attach the base holder's views. It
 * then looks up this layer's views in the same row view. unbind reverses the order: it clears this
 * layer's fields before handing off to the parent. The bindings for specific row types extend this
 * class, so their constructors run after this one and their unbind calls reach it last.
 */
package co.norrilin.android.ui.feed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class FeedListAdapter$AuthoredViewHolder_ViewBinding extends FeedListAdapter$ViewHolder_ViewBinding {
  /**
   * This is a separate reference from the one the parent binding keeps, though both point to the
   * same holder. It becomes null after unbind, which is how a repeated unbind is detected.
   */
  private FeedListAdapter.AuthoredViewHolder target;

  public FeedListAdapter$AuthoredViewHolder_ViewBinding(FeedListAdapter.AuthoredViewHolder target,
      View view) {
    super(target, view);
    this.target = target;

    // Required lookups fail immediately, with an error naming the field, if the row layout lacks
    // the id or the view has a different type. Every layout bound here must therefore contain
    // these ids.
    target.authorPicture = Utils.findRequiredViewAsType(view, R.id.author_picture, "field 'authorPicture'", ImageView.class);
    target.authorName = Utils.findRequiredViewAsType(view, R.id.author_name, "field 'authorName'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(view, R.id.job_title, "field 'subTitle'", TextView.class);
    target.dot = Utils.findRequiredViewAsType(view, R.id.dot, "field 'dot'", TextView.class);
    target.createdAt = Utils.findRequiredViewAsType(view, R.id.created_at, "field 'createdAt'", TextView.class);
    // Plain findViewById lookups leave the field null when the layout has no such id. Code that
    // reads moreDialogButton, dividerThick, container or the two row fields must check for null.
    target.moreDialogButton = view.findViewById(R.id.action_more_dialog);
    target.groupInfoContainer = Utils.findRequiredView(view, R.id.group_info_container, "field 'groupInfoContainer'");
    target.groupName = Utils.findRequiredViewAsType(view, R.id.group_name, "field 'groupName'", TextView.class);
    target.dividerThick = view.findViewById(R.id.divider_thick);
    target.container = view.findViewById(R.id.container);
    target.rowFeedUnlocked = view.findViewById(R.id.row_feed_unlocked);
    target.rowLockedContent = view.findViewById(R.id.row_locked_content);

    // Optional lookups also yield null for a missing id, so a layout may leave out the removal,
    // locked-post delete and badge views.
    target.imageViewRemove = Utils.findOptionalViewAsType(view, R.id.image_view_remove, "field 'imageViewRemove'", ImageView.class);
    target.buttonDeleteLockedPost = Utils.findOptionalViewAsType(view, R.id.button_delete_locked_post, "field 'buttonDeleteLockedPost'", Button.class);
    target.badgeTitle = Utils.findOptionalViewAsType(view, R.id.badge_title, "field 'badgeTitle'", AppCompatTextView.class);
    target.badgeIcon = Utils.findOptionalViewAsType(view, R.id.badge_icon, "field 'badgeIcon'", AppCompatImageView.class);
    target.badgeLayout = Utils.findOptionalViewAsType(view, R.id.badge_layout, "field 'badgeLayout'", LinearLayout.class);

  }

  @Override
  public void unbind() {
    FeedListAdapter.AuthoredViewHolder target = this.target;
    // A second unbind call finds the reference already null and throws, instead of clearing the
    // holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authorPicture = null;
    target.authorName = null;
    target.subTitle = null;
    target.dot = null;
    target.createdAt = null;
    target.moreDialogButton = null;
    target.groupInfoContainer = null;
    target.groupName = null;
    target.dividerThick = null;
    target.container = null;
    target.rowFeedUnlocked = null;
    target.rowLockedContent = null;

    target.imageViewRemove = null;
    target.buttonDeleteLockedPost = null;
    target.badgeTitle = null;
    target.badgeIcon = null;
    target.badgeLayout = null;

    // Called last, so the parent releases its fields after this layer's fields. This is the
    // reverse of the constructor's order.
    super.unbind();
  }
}
