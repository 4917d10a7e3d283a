/*
 * Binds the required LinearLayout with id container into FeelingSelectionActivity.mLayoutContainer
 * after the parent binding runs, and clears it on unbind.
 */
package co.norrilin.android.ui.feeling;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import co.norrilin.android.ui.BaseActivity_ViewBinding;
import co.norrilin.culture.fsconnect.R;

public class FeelingSelectionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FeelingSelectionActivity target;

  public FeelingSelectionActivity_ViewBinding(FeelingSelectionActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mLayoutContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mLayoutContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeelingSelectionActivity target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutContainer = null;

    super.unbind();
  }
}
