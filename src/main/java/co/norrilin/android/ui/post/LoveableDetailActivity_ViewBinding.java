/*
 * Binds the love-count label and love button of LoveableDetailActivity on top of the views bound
 * by BaseDetailActivity_ViewBinding, and clears them again on unbind. findRequiredViewAsType
 * throws if a view is missing or has another type.
 */
package co.norrilin.android.ui.post;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.culture.fsconnect.R;

public class LoveableDetailActivity_ViewBinding extends BaseDetailActivity_ViewBinding {
  private LoveableDetailActivity target5;

  public LoveableDetailActivity_ViewBinding(LoveableDetailActivity target5, View source) {
    super(target5, source);

    this.target5 = target5;

    target5.mTotalLoves = Utils.findRequiredViewAsType(source, R.id.total_loves, "field 'mTotalLoves'", TextView.class);
    target5.mLoveButton = Utils.findRequiredViewAsType(source, R.id.love_button, "field 'mLoveButton'", NewLoveButton.class);
  }

  @Override
  public void unbind() {
    LoveableDetailActivity target5 = this.target5;
    // A second unbind throws because target5 was nulled on the first. This class clears its own
    // fields before the parent clears its own.
    if (target5 == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target5 = null;

    target5.mTotalLoves = null;
    target5.mLoveButton = null;

    super.unbind();
  }
}
