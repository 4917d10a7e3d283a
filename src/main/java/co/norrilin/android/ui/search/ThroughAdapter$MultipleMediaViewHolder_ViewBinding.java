/*
 * Binds a multi-media item: a caption with a read-more label, a WrapContentViewPager slider with a
 * CircleIndicator and an image counter label, and the loves/comments/viewers counter bar. The
 * parent binds the authored-header views first. The slider and indicator lookups are typed to
 * those widget classes, so the layout must declare those widgets or subclasses under these ids.
 * unbind releases these fields, then the parent releases the header ones.
 */
package co.norrilin.android.ui.search;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.norrilin.android.v2.widget.WrapContentViewPager;
import co.norrilin.culture.fsconnect.R;

import me.relex.circleindicator.CircleIndicator;

public class ThroughAdapter$MultipleMediaViewHolder_ViewBinding extends ThroughAdapter$AuthoredViewHolder_ViewBinding {
  private ThroughAdapter.MultipleMediaViewHolder target;

  public ThroughAdapter$MultipleMediaViewHolder_ViewBinding(
      ThroughAdapter.MultipleMediaViewHolder target, View source) {
    super(target, source);
    this.target = target;

    target.readMore = Utils.findRequiredViewAsType(source, R.id.text_view_read_more, "field 'readMore'", TextView.class);
    target.caption = Utils.findRequiredViewAsType(source, R.id.caption, "field 'caption'", TextView.class);
    // If the view under vpSlider is not a WrapContentViewPager or a subclass of it, the typed
    // lookup throws when the holder is built.
    target.vpSlider = Utils.findRequiredViewAsType(source, R.id.vpSlider, "field 'vpSlider'", WrapContentViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.tvImageCounter = Utils.findRequiredViewAsType(source, R.id.tvImageCounter, "field 'tvImageCounter'", TextView.class);
    target.totalBar = Utils.findRequiredView(source, R.id.total_bar, "field 'totalBar'");
    target.totalLoves = Utils.findRequiredViewAsType(source, R.id.total_loves, "field 'totalLoves'", TextView.class);
    target.totalComments = Utils.findRequiredViewAsType(source, R.id.total_comments, "field 'totalComments'", TextView.class);
    target.totalViewers = Utils.findRequiredViewAsType(source, R.id.total_viewers, "field 'totalViewers'", TextView.class);
  }

  @Override
  public void unbind() {
    ThroughAdapter.MultipleMediaViewHolder target = this.target;
    // A repeat unbind fails here, since the first call set this level's target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.readMore = null;
    target.caption = null;
    target.vpSlider = null;
    target.indicator = null;
    target.tvImageCounter = null;
    target.totalBar = null;
    target.totalLoves = null;
    target.totalComments = null;
    target.totalViewers = null;

    // Called last, so the header views are released only after this holder's own fields.
    super.unbind();
  }
}
