/*
 * Binds the optional recyclerView of a SelectFilterProfileActivity on top of the bindings made by
 * BaseActivity_ViewBinding, and releases both in unbind.
 */
package co.norrilin.android.ui.profile;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import co.norrilin.android.ui.BaseActivity_ViewBinding;
import co.norrilin.culture.fsconnect.R;

public final class SelectFilterProfileActivity_ViewBinding extends BaseActivity_ViewBinding {

  private SelectFilterProfileActivity target;

  public SelectFilterProfileActivity_ViewBinding(SelectFilterProfileActivity target,
      View source) {
    super(target, source);
    this.target = target;
    // An optional lookup: if the layout has no recyclerView id, the field is set to null instead
    // of throwing.
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerView,
        "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectFilterProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // The superclass bindings are released after this class's own field.
    super.unbind();
  }
}
