/*
 * Connects the fragment's recyclerView and emptyView fields to views in the inflated layout and
 * clears them again on unbind; the lookup fails if either id is absent or recyclerView has the
 * wrong type.
 */
package co.norrilin.android.ui.profile;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class ValuesFragment_ViewBinding implements Unbinder {

  private ValuesFragment target;

  public ValuesFragment_ViewBinding(ValuesFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
        RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    ValuesFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
  }
}
