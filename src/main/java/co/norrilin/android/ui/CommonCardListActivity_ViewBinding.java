/*
 * Binds the list and loading views of CommonCardListActivity and clears them on unbind.
 */
package co.norrilin.android.ui;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class CommonCardListActivity_ViewBinding implements Unbinder {
  private CommonCardListActivity target;

  public CommonCardListActivity_ViewBinding(CommonCardListActivity target, View source) {
    this.target = target;

    // Required lookups throw with the quoted field name when the layout lacks either id, so the
    // layout must provide both. A second unbind() throws IllegalStateException.
    target.mList = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'mList'", ListView.class);
    target.mLoading = Utils.findRequiredView(source, R.id.loading, "field 'mLoading'");
  }

  @Override
  public void unbind() {
    CommonCardListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.mLoading = null;
  }
}
