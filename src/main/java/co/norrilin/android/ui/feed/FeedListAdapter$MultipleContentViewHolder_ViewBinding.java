/*
 * Extends the authored-row binding with the views of a multi-media post: the template header and
 * footer with their decor images, a read-more link and caption, and a media area. The media area
 * holds a WrapContentViewPager slider, a CircleIndicator, an image counter and a nested
 * RecyclerView. Counters, love, comment and share controls, comments, the footer and repost text
 * are bound as well. The parent constructor binds the shared header before these lookups run.
 * Every lookup here is required, so each layout used with this holder must contain every id with a
 * compatible view type. unbind clears this layer's fields and then passes control to the parent.
 */
package co.norrilin.android.ui.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.android.v2.widget.WrapContentViewPager;
import co.norrilin.culture.fsconnect.R;

import me.relex.circleindicator.CircleIndicator;

public class FeedListAdapter$MultipleContentViewHolder_ViewBinding extends FeedListAdapter$AuthoredViewHolder_ViewBinding {
  /**
   * This is the same holder as the parent binding's reference, typed as MultipleContentViewHolder
   * so its media fields can be set.
   */
  private FeedListAdapter.MultipleContentViewHolder target;

  public FeedListAdapter$MultipleContentViewHolder_ViewBinding(
      FeedListAdapter.MultipleContentViewHolder target, View view) {
    super(target, view);
    this.target = target;

    target.templateHeader = Utils.findRequiredViewAsType(view, R.id.template_header, "field 'templateHeader'", LinearLayout.class);
    target.headerDecor = Utils.findRequiredViewAsType(view, R.id.header_decor, "field 'headerDecor'", ImageView.class);
    target.templateFooter = Utils.findRequiredViewAsType(view, R.id.template_footer, "field 'templateFooter'", LinearLayout.class);
    target.footerDecor = Utils.findRequiredViewAsType(view, R.id.footer_decor, "field 'footerDecor'", ImageView.class);
    target.readMore = Utils.findRequiredViewAsType(view, R.id.text_view_read_more, "field 'readMore'", TextView.class);
    target.caption = Utils.findRequiredViewAsType(view, R.id.caption, "field 'caption'", TextView.class);
    // The slider, rootMedia container, indicator and counter are bound together. The indicator and
    // counter are separate views, so code showing one must hide the other itself.
    target.vpSlider = Utils.findRequiredViewAsType(view, R.id.vpSlider, "field 'vpSlider'", WrapContentViewPager.class);
    target.rootMedia = Utils.findRequiredViewAsType(view, R.id.rootMedia, "field 'rootMedia'", LinearLayout.class);
    target.indicator = Utils.findRequiredViewAsType(view, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.tvImageCounter = Utils.findRequiredViewAsType(view, R.id.tvImageCounter, "field 'tvImageCounter'", TextView.class);
    target.totalBar = Utils.findRequiredView(view, R.id.total_bar, "field 'totalBar'");
    target.totalLoves = Utils.findRequiredViewAsType(view, R.id.total_loves, "field 'totalLoves'", TextView.class);
    target.totalComments = Utils.findRequiredViewAsType(view, R.id.total_comments, "field 'totalComments'", TextView.class);
    target.totalViewers = Utils.findRequiredViewAsType(view, R.id.total_viewers, "field 'totalViewers'", TextView.class);
    target.editedIcon = Utils.findRequiredView(view, R.id.edited, "field 'editedIcon'");
    // This row binds both the pager and rvMultipleFiles, so its layout must contain both. Code
    // choosing between them has to set visibility on each.
    target.rvMultipleFiles = Utils.findRequiredViewAsType(view, R.id.rvMultipleFiles, "field 'rvMultipleFiles'", RecyclerView.class);
    target.loveButton = Utils.findRequiredViewAsType(view, R.id.love_button, "field 'loveButton'", NewLoveButton.class);
    target.commentButton = Utils.findRequiredViewAsType(view, R.id.comment_button, "field 'commentButton'", LinearLayout.class);
    target.shareButton = Utils.findRequiredViewAsType(view, R.id.share_button, "field 'shareButton'", LinearLayout.class);
    target.loveButtonIcon = Utils.findRequiredView(view, R.id.love_icon, "field 'loveButtonIcon'");
    target.comments = Utils.findRequiredViewAsType(view, R.id.comments, "field 'comments'", LinearLayout.class);
    target.rowFooterLoveable = Utils.findRequiredView(view, R.id.row_footer_loveable, "field 'rowFooterLoveable'");
    // goneIndicator is held as a plain View. It is required, so the layout must contain it even
    // when it stays hidden.
    target.goneIndicator = Utils.findRequiredView(view, R.id.gone_indicator, "field 'goneIndicator'");
    target.textViewRepost = Utils.findRequiredViewAsType(view, R.id.text_view_repost, "field 'textViewRepost'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedListAdapter.MultipleContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With the reference cleared, a repeated call throws at the check above instead of nulling
    // fields again.
    this.target = null;

    target.templateHeader = null;
    target.headerDecor = null;
    target.templateFooter = null;
    target.footerDecor = null;
    target.readMore = null;
    target.caption = null;
    target.vpSlider = null;
    target.rootMedia = null;
    target.indicator = null;
    target.tvImageCounter = null;
    target.totalBar = null;
    target.totalLoves = null;
    target.totalComments = null;
    target.totalViewers = null;
    target.editedIcon = null;
    target.rvMultipleFiles = null;
    target.loveButton = null;
    target.commentButton = null;
    target.shareButton = null;
    target.loveButtonIcon = null;
    target.comments = null;
    target.rowFooterLoveable = null;
    target.goneIndicator = null;
    target.textViewRepost = null;

    // Runs after the media fields are cleared, so the shared header fields are released last.
    super.unbind();
  }
}
