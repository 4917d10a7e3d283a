/*
 * Binds the views of a feed row that carries a text block, a read-more link, a container with an
 * update button, totals and the love, comment and share controls. The constructor runs the parent
 * binding first, then fills each holder field through Butter Knife's required lookups. unbind
 * clears those fields, then calls the parent's unbind. Each binding supports a single unbind.
 */
package co.norrilin.android.ui.feed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.internal.Utils;

import co.norrilin.android.ui.widget.DefaultButton;
import co.norrilin.android.ui.widget.NewLoveButton;

public class FeedListAdapter$UnknownViewHolder_ViewBinding extends FeedListAdapter$AuthoredViewHolder_ViewBinding {
  private FeedListAdapter.UnknownViewHolder target;

  public FeedListAdapter$UnknownViewHolder_ViewBinding(FeedListAdapter.UnknownViewHolder target,
      View view) {
    // The parent binding fills its fields before any lookup here, because Java runs the parent
    // constructor first.
    super(target, view);
    this.target = target;

    // The text id comes from the imported butterknife.R, while every other id below is qualified
    // with the app's R class. All of them go through the same required lookup, which throws
    // IllegalStateException naming the field when the id is absent.
    target.text = Utils.findRequiredViewAsType(view, R.id.text, "field 'text'", TextView.class);
    target.readMore = Utils.findRequiredViewAsType(view, co.norrilin.culture.fsconnect.R.id.text_view_read_more, "field 'readMore'", TextView.class);
    target.totalBar = Utils.findRequiredView(view, co.norrilin.culture.fsconnect.R.id.total_bar, "field 'totalBar'");
    target.totalLoves = Utils.findRequiredViewAsType(view, co.norrilin.culture.fsconnect.R.id.total_loves, "field 'totalLoves'", TextView.class);
    target.totalComments = Utils.findRequiredViewAsType(view, co.norrilin.culture.fsconnect.R.id.total_comments, "field 'totalComments'", TextView.class);
    target.totalViewers = Utils.findRequiredViewAsType(view, co.norrilin.culture.fsconnect.R.id.total_viewers, "field 'totalViewers'", TextView.class);
    target.editedIcon = Utils.findRequiredView(view, co.norrilin.culture.fsconnect.R.id.edited, "field 'editedIcon'");
    target.frameUnknownContainer = Utils.findRequiredViewAsType(view, co.norrilin.culture.fsconnect.R.id.frame_unknown_container, "field 'frameUnknownContainer'", LinearLayout.class);
    // A view of any class other than DefaultButton under button_update fails the type check and
    // throws, stopping the bind.
    target.buttonUpdate = Utils.findRequiredViewAsType(view, co.norrilin.culture.fsconnect.R.id.button_update, "field 'buttonUpdate'", DefaultButton.class);
    target.loveButton = Utils.findRequiredViewAsType(view, co.norrilin.culture.fsconnect.R.id.love_button, "field 'loveButton'", NewLoveButton.class);
    target.commentButton = Utils.findRequiredViewAsType(view, co.norrilin.culture.fsconnect.R.id.comment_button, "field 'commentButton'", LinearLayout.class);
    target.shareButton = Utils.findRequiredViewAsType(view, co.norrilin.culture.fsconnect.R.id.share_button, "field 'shareButton'", LinearLayout.class);
    target.loveButtonIcon = Utils.findRequiredView(view, co.norrilin.culture.fsconnect.R.id.love_icon, "field 'loveButtonIcon'");
    target.rowFooterLoveable = Utils.findRequiredView(view, co.norrilin.culture.fsconnect.R.id.row_footer_loveable, "field 'rowFooterLoveable'");
    target.comments = Utils.findRequiredViewAsType(view, co.norrilin.culture.fsconnect.R.id.comments, "field 'comments'", LinearLayout.class);
    target.textViewRepost = Utils.findRequiredViewAsType(view, co.norrilin.culture.fsconnect.R.id.text_view_repost, "field 'textViewRepost'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedListAdapter.UnknownViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Set to null before the field resets, which the local copy still reaches.
    this.target = null;

    // Resetting the fields releases the holder's references to this row's views.
    target.text = null;
    target.readMore = null;
    target.totalBar = null;
    target.totalLoves = null;
    target.totalComments = null;
    target.totalViewers = null;
    target.editedIcon = null;
    target.frameUnknownContainer = null;
    target.buttonUpdate = null;
    target.loveButton = null;
    target.commentButton = null;
    target.shareButton = null;
    target.loveButtonIcon = null;
    target.rowFooterLoveable = null;
    target.comments = null;
    target.textViewRepost = null;

    // Runs after this class's fields are cleared, the reverse of the constructor, where the parent
    // bound first.
    super.unbind();
  }
}
