/*
 * Binds PickReasonActivity's six required views (icon, bold name text, reason container, scroll
 * content, loading spinner and root layout) from the source hierarchy, checking each view's type
 * against its field. unbind nulls them once, then lets the parent clear its own views.
 */
package co.norrilin.android.ui.feeling;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.internal.Utils;

import co.norrilin.android.ui.BaseActivity_ViewBinding;
import co.norrilin.android.ui.widget.font.HappyBoldTextView;
import co.norrilin.culture.fsconnect.R;

public class PickReasonActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PickReasonActivity target;

  public PickReasonActivity_ViewBinding(PickReasonActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of another class fails here at bind time, not later when the activity
    // uses the field.
    target.mFeelingIcon = Utils.findRequiredViewAsType(source, R.id.feeling_icon, "field 'mFeelingIcon'", ImageView.class);
    target.mFeelingName = Utils.findRequiredViewAsType(source, R.id.feeling_name, "field 'mFeelingName'", HappyBoldTextView.class);
    target.mReasonContainer = Utils.findRequiredViewAsType(source, R.id.reason_container, "field 'mReasonContainer'", LinearLayout.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", ScrollView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
    target.mRootContent = Utils.findRequiredViewAsType(source, R.id.root_content, "field 'mRootContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PickReasonActivity target = this.target;
    // A second unbind throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFeelingIcon = null;
    target.mFeelingName = null;
    target.mReasonContainer = null;
    target.mContent = null;
    target.mLoading = null;
    target.mRootContent = null;

    super.unbind();
  }
}
