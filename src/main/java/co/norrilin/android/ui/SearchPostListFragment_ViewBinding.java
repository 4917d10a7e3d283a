/*
 * Fills and clears the view fields of SearchPostListFragment. That fragment's onDestroyView calls
 * unbind through the Unbinder that ButterKnife.bind returned in onCreateView.
 */
package co.norrilin.android.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.android.ui.widget.listview.pagination.PagingListView;
import co.norrilin.culture.fsconnect.R;

public class SearchPostListFragment_ViewBinding implements Unbinder {
  private SearchPostListFragment target;

  public SearchPostListFragment_ViewBinding(SearchPostListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type; the quoted field
    // name appears in that error.
    target.mEmptyView = Utils.findRequiredViewAsType(source, android.R.id.empty, "field 'mEmptyView'", ViewGroup.class);
    target.mEmptyTitle = Utils.findRequiredViewAsType(source, R.id.empty_search_title, "field 'mEmptyTitle'", TextView.class);
    target.mEmptyMessage = Utils.findRequiredViewAsType(source, R.id.empty_search_message, "field 'mEmptyMessage'", TextView.class);
    target.mList = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'mList'", PagingListView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SearchPostListFragment target = this.target;
    // A second unbind throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets go of the destroyed views while the fragment itself lives on.
    target.mEmptyView = null;
    target.mEmptyTitle = null;
    target.mEmptyMessage = null;
    target.mList = null;
    target.mLoading = null;
  }
}
