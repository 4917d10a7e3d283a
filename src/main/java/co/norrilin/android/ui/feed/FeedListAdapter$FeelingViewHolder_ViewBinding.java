/*
 * Extends the authored-row binding with the views of a feeling post: the sticker, feeling name,
 * reason text, counters, comment and share buttons, comments, share prompt, footer and repost
 * text. The parent constructor binds the shared header first. This constructor then binds its own
 * views from the same row view. Every lookup here is required, so a missing id or wrong view type
 * fails while the holder is built. unbind clears these fields and then delegates to the parent.
 */
package co.norrilin.android.ui.feed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class FeedListAdapter$FeelingViewHolder_ViewBinding extends FeedListAdapter$AuthoredViewHolder_ViewBinding {
  /**
   * This is the same holder object the parent binding has, typed as the feeling holder so its
   * extra fields can be set.
   */
  private FeedListAdapter.FeelingViewHolder target;

  public FeedListAdapter$FeelingViewHolder_ViewBinding(FeedListAdapter.FeelingViewHolder target,
      View view) {
    super(target, view);
    this.target = target;

    // Overwrites container, which the parent constructor just set from R.id.container, possibly to
    // null. Because super runs first, the feeling header view is the value that stays. Reversing
    // the order would leave the parent's lookup in place.
    target.container = Utils.findRequiredView(view, R.id.feeling_header, "field 'container'");
    target.sticker = Utils.findRequiredViewAsType(view, R.id.feeling_icon, "field 'sticker'", ImageView.class);
    target.feelingName = Utils.findRequiredViewAsType(view, R.id.feeling_name, "field 'feelingName'", TextView.class);
    target.reasonText = Utils.findRequiredViewAsType(view, R.id.reason_text, "field 'reasonText'", TextView.class);
    target.totalBar = Utils.findRequiredView(view, R.id.total_bar, "field 'totalBar'");
    target.totalComments = Utils.findRequiredViewAsType(view, R.id.total_comments, "field 'totalComments'", TextView.class);
    target.totalViewers = Utils.findRequiredViewAsType(view, R.id.total_viewers, "field 'totalViewers'", TextView.class);
    target.editedIcon = Utils.findRequiredView(view, R.id.edited, "field 'editedIcon'");
    target.commentButton = Utils.findRequiredViewAsType(view, R.id.comment_button, "field 'commentButton'", LinearLayout.class);
    target.shareButton = Utils.findRequiredViewAsType(view, R.id.share_button, "field 'shareButton'", LinearLayout.class);
    target.comments = Utils.findRequiredViewAsType(view, R.id.comments, "field 'comments'", LinearLayout.class);
    target.tapToShareFeelingContainer = Utils.findRequiredViewAsType(view, R.id.tap_to_share_feeling_container, "field 'tapToShareFeelingContainer'", ViewGroup.class);
    target.tapToShareFeelingButton = Utils.findRequiredViewAsType(view, R.id.tap_to_share_feeling, "field 'tapToShareFeelingButton'", Button.class);
    target.rowFooter = Utils.findRequiredView(view, R.id.row_footer, "field 'rowFooter'");
    target.textViewRepost = Utils.findRequiredViewAsType(view, R.id.text_view_repost, "field 'textViewRepost'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedListAdapter.FeelingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference does not stop super.unbind, which checks its own separate reference.
    this.target = null;

    target.container = null;
    target.sticker = null;
    target.feelingName = null;
    target.reasonText = null;
    target.totalBar = null;
    target.totalComments = null;
    target.totalViewers = null;
    target.editedIcon = null;
    target.commentButton = null;
    target.shareButton = null;
    target.comments = null;
    target.tapToShareFeelingContainer = null;
    target.tapToShareFeelingButton = null;
    target.rowFooter = null;
    target.textViewRepost = null;

    // The parent also nulls container, so the field ends null whichever view it held.
    super.unbind();
  }
}
