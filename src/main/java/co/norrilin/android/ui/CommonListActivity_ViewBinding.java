/*
 * Extends BaseActivity's bindings with the required list and loading views of CommonListActivity,
 * and clears both levels on unbind.
 */
package co.norrilin.android.ui;

import android.view.View;

import butterknife.internal.Utils;

import co.norrilin.android.ui.widget.listview.pagination.PagingListView;
import co.norrilin.culture.fsconnect.R;

public class CommonListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CommonListActivity target;

  public CommonListActivity_ViewBinding(CommonListActivity target, View source) {
    // The superclass binds the toolbar views first; this class then binds its own required views.
    super(target, source);

    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'mList'", PagingListView.class);
    target.mLoading = Utils.findRequiredView(source, R.id.loading, "field 'mLoading'");
  }

  @Override
  public void unbind() {
    CommonListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.mLoading = null;

    // The subclass fields are nulled first, then the superclass clears the toolbar fields and its
    // own target.
    super.unbind();
  }
}
