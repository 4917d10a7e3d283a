/*
 * Binds SearchPostGroupActivity's mPager to R.id.pager and fails if that view is missing or is not
 * a ViewPager. unbind clears the field, and calling it twice throws.
 */
package co.norrilin.android.ui.search;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import co.norrilin.android.ui.BaseActivity_ViewBinding;
import co.norrilin.culture.fsconnect.R;

public class SearchPostGroupActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchPostGroupActivity target;

  public SearchPostGroupActivity_ViewBinding(SearchPostGroupActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // A local copy is used so the binding's reference can be cleared before the activity's field
    // is reset.
    SearchPostGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;

    super.unbind();
  }
}
