/*
 * Extends the authored-row binding with the views of a link post: the template header and footer
 * with their decor images, a read-more link, and a preview. The preview has a picture, a divider,
 * an info area, a title, a domain and a description inside a frame. It also binds counters, love,
 * comment and share controls, comments, the footer and repost text. The parent constructor runs
 * first and binds the shared header. This constructor then binds the link-specific views from the
 * same row view, and every lookup is required. unbind clears them and then calls the parent's
 * unbind.
 */
package co.norrilin.android.ui.feed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.culture.fsconnect.R;

public class FeedListAdapter$LinkViewHolder_ViewBinding extends FeedListAdapter$AuthoredViewHolder_ViewBinding {
  /**
   * This is the same holder the parent binding references, typed as LinkViewHolder so the link
   * fields can be assigned.
   */
  private FeedListAdapter.LinkViewHolder target;

  public FeedListAdapter$LinkViewHolder_ViewBinding(FeedListAdapter.LinkViewHolder target,
      View view) {
    super(target, view);
    this.target = target;

    target.templateHeader = Utils.findRequiredViewAsType(view, R.id.template_header, "field 'templateHeader'", LinearLayout.class);
    target.headerDecor = Utils.findRequiredViewAsType(view, R.id.header_decor, "field 'headerDecor'", ImageView.class);
    target.templateFooter = Utils.findRequiredViewAsType(view, R.id.template_footer, "field 'templateFooter'", LinearLayout.class);
    target.footerDecor = Utils.findRequiredViewAsType(view, R.id.footer_decor, "field 'footerDecor'", ImageView.class);
    target.readMore = Utils.findRequiredViewAsType(view, R.id.text_view_read_more, "field 'readMore'", TextView.class);
    // description is bound here as a TextView and its enclosing frame is bound later as
    // linkDescriptionFrame. Code hiding the description can hide the whole frame instead of only
    // the text.
    target.description = Utils.findRequiredViewAsType(view, R.id.description, "field 'description'", TextView.class);
    target.picture = Utils.findRequiredViewAsType(view, R.id.picture, "field 'picture'", ImageView.class);
    // linkImageDivider and linkInfo are held as plain Views. Only View methods are available on
    // them without a cast.
    target.linkImageDivider = Utils.findRequiredView(view, R.id.link_image_divider, "field 'linkImageDivider'");
    target.linkInfo = Utils.findRequiredView(view, R.id.link_info, "field 'linkInfo'");
    target.title = Utils.findRequiredViewAsType(view, butterknife.R.id.title, "field 'title'", TextView.class);
    target.domain = Utils.findRequiredViewAsType(view, R.id.domain, "field 'domain'", TextView.class);
    target.totalBar = Utils.findRequiredView(view, R.id.total_bar, "field 'totalBar'");
    target.totalLoves = Utils.findRequiredViewAsType(view, R.id.total_loves, "field 'totalLoves'", TextView.class);
    target.totalComments = Utils.findRequiredViewAsType(view, R.id.total_comments, "field 'totalComments'", TextView.class);
    target.totalViewers = Utils.findRequiredViewAsType(view, R.id.total_viewers, "field 'totalViewers'", TextView.class);
    target.editedIcon = Utils.findRequiredView(view, R.id.edited, "field 'editedIcon'");
    // As in the other loveable rows, the button is a NewLoveButton and its icon is a separate view
    // found by its own id.
    target.loveButton = Utils.findRequiredViewAsType(view, R.id.love_button, "field 'loveButton'", NewLoveButton.class);
    target.commentButton = Utils.findRequiredViewAsType(view, R.id.comment_button, "field 'commentButton'", LinearLayout.class);
    target.shareButton = Utils.findRequiredViewAsType(view, R.id.share_button, "field 'shareButton'", LinearLayout.class);
    target.loveButtonIcon = Utils.findRequiredView(view, R.id.love_icon, "field 'loveButtonIcon'");
    target.comments = Utils.findRequiredViewAsType(view, R.id.comments, "field 'comments'", LinearLayout.class);
    // linkDescriptionFrame is typed as ViewGroup, so any container class in the layout satisfies
    // the lookup.
    target.linkDescriptionFrame = Utils.findRequiredViewAsType(view, R.id.frame_link_description, "field 'linkDescriptionFrame'", ViewGroup.class);
    target.rowFooterLoveable = Utils.findRequiredView(view, R.id.row_footer_loveable, "field 'rowFooterLoveable'");
    target.textViewRepost = Utils.findRequiredViewAsType(view, R.id.text_view_repost, "field 'textViewRepost'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedListAdapter.LinkViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeated unbind throws here before clearing any field.
    this.target = null;

    target.templateHeader = null;
    target.headerDecor = null;
    target.templateFooter = null;
    target.footerDecor = null;
    target.readMore = null;
    target.description = null;
    target.picture = null;
    target.linkImageDivider = null;
    target.linkInfo = null;
    target.title = null;
    target.domain = null;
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
    target.linkDescriptionFrame = null;
    target.rowFooterLoveable = null;
    target.textViewRepost = null;

    // The parent's unbind runs after this layer's fields are cleared and checks its own reference
    // independently.
    super.unbind();
  }
}
