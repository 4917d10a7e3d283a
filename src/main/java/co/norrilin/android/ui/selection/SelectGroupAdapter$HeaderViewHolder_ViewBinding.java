/*
 * ButterKnife binding for the header row's holder. It looks up the single header TextView by id
 * and throws if it is missing, and unbind nulls it, throwing if called twice.
 */
package co.norrilin.android.ui.selection;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class SelectGroupAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private SelectGroupAdapter.HeaderViewHolder target;

  public SelectGroupAdapter$HeaderViewHolder_ViewBinding(SelectGroupAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.textViewHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'textViewHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectGroupAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewHeader = null;
  }
}
