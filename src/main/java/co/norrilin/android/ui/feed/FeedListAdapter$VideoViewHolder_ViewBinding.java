/*
 * Binds the views of a video feed row: header and footer templates with decor images, a caption
 * with a read-more link, a picture and a play-button image, plus the totals and the love, comment
 * and share controls. The constructor runs the parent binding first, then stores each looked-up
 * view on the holder. unbind clears those fields before calling the parent's unbind. One binding
 * handles one bind and one unbind.
 */
package co.norrilin.android.ui.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.culture.fsconnect.R;

public class FeedListAdapter$VideoViewHolder_ViewBinding extends FeedListAdapter$AuthoredViewHolder_ViewBinding {
  private FeedListAdapter.VideoViewHolder target;

  public FeedListAdapter$VideoViewHolder_ViewBinding(
      FeedListAdapter.VideoViewHolder target, View view) {
    // The parent constructor runs before these lookups, so its fields are bound first.
    super(target, view);
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // is not of the given class. A layout lacking, for example, template_header cannot be bound.
    target.templateHeader = Utils.findRequiredViewAsType(view, R.id.template_header, "field 'templateHeader'", LinearLayout.class);
    target.headerDecor = Utils.findRequiredViewAsType(view, R.id.header_decor, "field 'headerDecor'", ImageView.class);
    target.templateFooter = Utils.findRequiredViewAsType(view, R.id.template_footer, "field 'templateFooter'", LinearLayout.class);
    target.footerDecor = Utils.findRequiredViewAsType(view, R.id.footer_decor, "field 'footerDecor'", ImageView.class);
    target.readMore = Utils.findRequiredViewAsType(view, R.id.text_view_read_more, "field 'readMore'", TextView.class);
    target.caption = Utils.findRequiredViewAsType(view, R.id.caption, "field 'caption'", TextView.class);
    target.picture = Utils.findRequiredViewAsType(view, R.id.picture, "field 'picture'", ImageView.class);
    // The id photo_play_button is stored under the field playButton; the error text uses the field
    // name, not the id.
    target.playButton = Utils.findRequiredViewAsType(view, R.id.photo_play_button, "field 'playButton'", ImageView.class);
    target.totalBar = Utils.findRequiredView(view, R.id.total_bar, "field 'totalBar'");
    target.totalLoves = Utils.findRequiredViewAsType(view, R.id.total_loves, "field 'totalLoves'", TextView.class);
    target.totalComments = Utils.findRequiredViewAsType(view, R.id.total_comments, "field 'totalComments'", TextView.class);
    target.totalViewers = Utils.findRequiredViewAsType(view, R.id.total_viewers, "field 'totalViewers'", TextView.class);
    target.editedIcon = Utils.findRequiredView(view, R.id.edited, "field 'editedIcon'");
    target.loveButton = Utils.findRequiredViewAsType(view, R.id.love_button, "field 'loveButton'", NewLoveButton.class);
    target.commentButton = Utils.findRequiredViewAsType(view, R.id.comment_button, "field 'commentButton'", LinearLayout.class);
    target.shareButton = Utils.findRequiredViewAsType(view, R.id.share_button, "field 'shareButton'", LinearLayout.class);
    target.loveButtonIcon = Utils.findRequiredView(view, R.id.love_icon, "field 'loveButtonIcon'");
    target.comments = Utils.findRequiredViewAsType(view, R.id.comments, "field 'comments'", LinearLayout.class);
    target.rowFooterLoveable = Utils.findRequiredView(view, R.id.row_footer_loveable, "field 'rowFooterLoveable'");
    target.textViewRepost = Utils.findRequiredViewAsType(view, R.id.text_view_repost, "field 'textViewRepost'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedListAdapter.VideoViewHolder target = this.target;
    // A null target means this binding is already unbound, and a repeated call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields are reset; the local copy keeps the holder reachable for that.
    this.target = null;

    // Nulling each field lets the holder drop its references to this row's views.
    target.templateHeader = null;
    target.headerDecor = null;
    target.templateFooter = null;
    target.footerDecor = null;
    target.readMore = null;
    target.caption = null;
    target.picture = null;
    target.playButton = null;
    target.totalBar = null;
    target.totalLoves = null;
    target.totalComments = null;
    target.totalViewers = null;
    target.editedIcon = null;
    target.loveButton = null;
    target.commentButton = null;
    target.shareButton = null;
    target.loveButtonIcon = null;
    target.comments = null;
    target.rowFooterLoveable = null;
    target.textViewRepost = null;

    // Called after this class's fields are cleared, so the parent's unbind runs last.
    super.unbind();
  }
}
