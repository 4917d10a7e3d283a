/*
 * Binds LabelFeedActivity's four view fields. Each one is looked up by id in the source view, and
 * any view that is missing or has the wrong type makes the lookup throw. unbind nulls the same
 * fields and then lets the base binding clear its own. A second unbind throws, because the
 * activity reference is cleared on the first call.
 */
package co.norrilin.android.ui.feed;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import co.norrilin.android.ui.BaseActivity_ViewBinding;
import co.norrilin.android.ui.widget.FabImageView;
import co.norrilin.culture.fsconnect.R;

import com.ogaclejapan.arclayout.ArcLayout;

public class LabelFeedActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LabelFeedActivity activity;

  public LabelFeedActivity_ViewBinding(LabelFeedActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    activity.containerSegmentedHr = Utils.findRequiredViewAsType(source, R.id.container_segmented_hr, "field 'containerSegmentedHr'", LinearLayout.class);
    activity.arcLayout = Utils.findRequiredViewAsType(source, R.id.arc_layout, "field 'arcLayout'", ArcLayout.class);
    activity.mMenuFrame = Utils.findRequiredView(source, R.id.frame_menu, "field 'mMenuFrame'");
    activity.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FabImageView.class);
  }

  @Override
  public void unbind() {
    LabelFeedActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The activity reference is cleared first, so any later unbind call finds null and fails fast.
    this.activity = null;

    activity.containerSegmentedHr = null;
    activity.arcLayout = null;
    activity.mMenuFrame = null;
    activity.fab = null;

    super.unbind();
  }
}
