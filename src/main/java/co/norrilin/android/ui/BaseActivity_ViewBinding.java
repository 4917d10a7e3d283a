/*
 * Binds BaseActivity's two toolbar views from the given root and clears them on unbind. A second
 * unbind() throws IllegalStateException because the target has already been nulled.
 */
package co.norrilin.android.ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    // Both lookups are optional, so either field may be null on layouts without these ids.
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar_real, "field 'mToolbar'", Toolbar.class);
    target.mToolbarShadow = source.findViewById(R.id.toolbar_shadow);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mToolbarShadow = null;
  }
}
