/*
 * Binds the views of one multiple-media feed row to the fields of its view holder by looking each
 * one up by resource id inside the row's root view, and later clears those fields again. The
 * constructor first lets the parent binding run, then fills this holder's own fields. unbind
 * reverses that order: it nulls this class's fields before handing over to the parent's unbind.
 * Each instance binds one holder and can be unbound only once.
 */
package co.norrilin.android.ui.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.android.v2.widget.WrapContentViewPager;
import co.norrilin.culture.fsconnect.R;

import me.relex.circleindicator.CircleIndicator;

public class FeedListAdapter$MultipleMediaViewHolder_ViewBinding extends FeedListAdapter$AuthoredViewHolder_ViewBinding {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private FeedListAdapter.MultipleMediaViewHolder target;

  public FeedListAdapter$MultipleMediaViewHolder_ViewBinding(FeedListAdapter.MultipleMediaViewHolder target, View source) {
    // Java requires the parent constructor to run first, so whatever the parent binding sets up is
    // in place before this class's own lookups.
    super(target, source);

    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. Butter Knife's
    // Utils throws IllegalStateException, naming the quoted field, if the id is missing or the
    // view has another type, so a layout lacking any of these ids fails when the holder is created
    // rather than when a field is later used.
    target.templateHeader = Utils.findRequiredViewAsType(source, R.id.template_header, "field 'templateHeader'", LinearLayout.class);
    target.headerDecor = Utils.findRequiredViewAsType(source, R.id.header_decor, "field 'headerDecor'", ImageView.class);
    target.templateFooter = Utils.findRequiredViewAsType(source, R.id.template_footer, "field 'templateFooter'", LinearLayout.class);
    target.footerDecor = Utils.findRequiredViewAsType(source, R.id.footer_decor, "field 'footerDecor'", ImageView.class);
    target.readMore = Utils.findRequiredViewAsType(source, R.id.text_view_read_more, "field 'readMore'", TextView.class);
    target.caption = Utils.findRequiredViewAsType(source, R.id.caption, "field 'caption'", TextView.class);
    target.vpSlider = Utils.findRequiredViewAsType(source, R.id.vpSlider, "field 'vpSlider'", WrapContentViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.tvImageCounter = Utils.findRequiredViewAsType(source, R.id.tvImageCounter, "field 'tvImageCounter'", TextView.class);
    // findRequiredView takes no class, so totalBar, editedIcon, loveButtonIcon and
    // rowFooterLoveable are only checked for presence, not for type.
    target.totalBar = Utils.findRequiredView(source, R.id.total_bar, "field 'totalBar'");
    target.totalLoves = Utils.findRequiredViewAsType(source, R.id.total_loves, "field 'totalLoves'", TextView.class);
    target.totalComments = Utils.findRequiredViewAsType(source, R.id.total_comments, "field 'totalComments'", TextView.class);
    target.totalViewers = Utils.findRequiredViewAsType(source, R.id.total_viewers, "field 'totalViewers'", TextView.class);
    target.editedIcon = Utils.findRequiredView(source, R.id.edited, "field 'editedIcon'");
    target.loveButton = Utils.findRequiredViewAsType(source, R.id.love_button, "field 'loveButton'", NewLoveButton.class);
    target.commentButton = Utils.findRequiredViewAsType(source, R.id.comment_button, "field 'commentButton'", LinearLayout.class);
    target.shareButton = Utils.findRequiredViewAsType(source, R.id.share_button, "field 'shareButton'", LinearLayout.class);
    target.loveButtonIcon = Utils.findRequiredView(source, R.id.love_icon, "field 'loveButtonIcon'");
    target.comments = Utils.findRequiredViewAsType(source, R.id.comments, "field 'comments'", LinearLayout.class);
    target.rowFooterLoveable = Utils.findRequiredView(source, R.id.row_footer_loveable, "field 'rowFooterLoveable'");
    target.textViewRepost = Utils.findRequiredViewAsType(source, R.id.text_view_repost, "field 'textViewRepost'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedListAdapter.MultipleMediaViewHolder target = this.target;
    // A repeated call finds target already null and fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the nulling below means that nulling runs at most once per
    // binding.
    this.target = null;

    target.templateHeader = null;
    target.headerDecor = null;
    target.templateFooter = null;
    target.footerDecor = null;
    target.readMore = null;
    target.caption = null;
    target.vpSlider = null;
    target.indicator = null;
    target.tvImageCounter = null;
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

    // The parent binding clears its own fields last, mirroring the constructor, where it bound
    // first.
    super.unbind();
  }
}
