/*
 * Connects a SelectProfileFilterRecyclerViewAdapter.ViewHolder to its row views: the container as
 * a plain View and the label as a TextView. unbind clears both fields and throws if called twice.
 */
package co.norrilin.android.ui.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class SelectProfileFilterRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectProfileFilterRecyclerViewAdapter.ViewHolder target;

  public SelectProfileFilterRecyclerViewAdapter$ViewHolder_ViewBinding(SelectProfileFilterRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The container lookup has no type check, while the label must be a TextView or the lookup
    // throws.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectProfileFilterRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.label = null;
  }
}
