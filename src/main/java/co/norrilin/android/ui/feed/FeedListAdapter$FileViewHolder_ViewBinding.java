/*
 * Extends the authored-row binding with the views of a file post: the template header and footer
 * with their decor images, body text with a read-more link, counters, love, comment and share
 * controls, comments, a nested RecyclerView, the footer and repost text. The parent constructor
 * binds the shared header before anything here runs. Every lookup below is required, so each
 * file-row layout must provide all these ids with matching view types. unbind nulls this layer's
 * fields and then calls the parent's unbind, which clears the header fields.
 */
package co.norrilin.android.ui.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.culture.fsconnect.R;

public class FeedListAdapter$FileViewHolder_ViewBinding extends FeedListAdapter$AuthoredViewHolder_ViewBinding {
  /**
   * This is the same holder the parent binding references, kept with the file holder's type so its
   * own fields can be assigned.
   */
  private FeedListAdapter.FileViewHolder target;

  public FeedListAdapter$FileViewHolder_ViewBinding(FeedListAdapter.FileViewHolder target,
      View view) {
    super(target, view);
    this.target = target;

    target.templateHeader = Utils.findRequiredViewAsType(view, R.id.template_header, "field 'templateHeader'", LinearLayout.class);
    target.headerDecor = Utils.findRequiredViewAsType(view, R.id.header_decor, "field 'headerDecor'", ImageView.class);
    target.templateFooter = Utils.findRequiredViewAsType(view, R.id.template_footer, "field 'templateFooter'", LinearLayout.class);
    target.footerDecor = Utils.findRequiredViewAsType(view, R.id.footer_decor, "field 'footerDecor'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(view, butterknife.R.id.text, "field 'text'", TextView.class);
    target.readMore = Utils.findRequiredViewAsType(view, R.id.text_view_read_more, "field 'readMore'", TextView.class);
    // totalBar and editedIcon are bound as plain Views, since only visibility-type access is
    // needed from the declared type here.
    target.totalBar = Utils.findRequiredView(view, R.id.total_bar, "field 'totalBar'");
    target.totalLoves = Utils.findRequiredViewAsType(view, R.id.total_loves, "field 'totalLoves'", TextView.class);
    target.totalComments = Utils.findRequiredViewAsType(view, R.id.total_comments, "field 'totalComments'", TextView.class);
    target.totalViewers = Utils.findRequiredViewAsType(view, R.id.total_viewers, "field 'totalViewers'", TextView.class);
    target.editedIcon = Utils.findRequiredView(view, R.id.edited, "field 'editedIcon'");
    // The love button and its icon are looked up separately; the icon is held only as a View, not
    // as part of NewLoveButton.
    target.loveButton = Utils.findRequiredViewAsType(view, R.id.love_button, "field 'loveButton'", NewLoveButton.class);
    target.commentButton = Utils.findRequiredViewAsType(view, R.id.comment_button, "field 'commentButton'", LinearLayout.class);
    target.shareButton = Utils.findRequiredViewAsType(view, R.id.share_button, "field 'shareButton'", LinearLayout.class);
    target.loveButtonIcon = Utils.findRequiredView(view, R.id.love_icon, "field 'loveButtonIcon'");
    target.comments = Utils.findRequiredViewAsType(view, R.id.comments, "field 'comments'", LinearLayout.class);
    // rvMultipleFiles is required as a RecyclerView. A layout that declares this id with another
    // widget type fails here rather than later when an adapter is attached.
    target.rvMultipleFiles = Utils.findRequiredViewAsType(view, R.id.rvMultipleFiles, "field 'rvMultipleFiles'", RecyclerView.class);
    target.rowFooterLoveable = Utils.findRequiredView(view, R.id.row_footer_loveable, "field 'rowFooterLoveable'");
    target.textViewRepost = Utils.findRequiredViewAsType(view, R.id.text_view_repost, "field 'textViewRepost'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedListAdapter.FileViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on, a repeated unbind throws instead of nulling fields a second time.
    this.target = null;

    target.templateHeader = null;
    target.headerDecor = null;
    target.templateFooter = null;
    target.footerDecor = null;
    target.text = null;
    target.readMore = null;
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
    target.rvMultipleFiles = null;
    target.rowFooterLoveable = null;
    target.textViewRepost = null;

    // Runs after this layer's fields are cleared, so the header fields are released last.
    super.unbind();
  }
}
