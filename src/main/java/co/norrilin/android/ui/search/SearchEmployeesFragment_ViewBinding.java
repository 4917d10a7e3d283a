/*
 * Connects SearchEmployeesFragment's list to its click handler through ButterKnife. The
 * constructor looks up android.R.id.list, failing if the layout lacks it, and forwards each tapped
 * position to listItemClick. unbind removes the click listener and the fragment reference so the
 * list no longer holds the fragment. A second unbind throws IllegalStateException.
 */
package co.norrilin.android.ui.search;

import android.view.View;
import android.widget.AdapterView;

import butterknife.internal.Utils;

import co.norrilin.android.ui.CommonListFragment_ViewBinding;

public class SearchEmployeesFragment_ViewBinding extends CommonListFragment_ViewBinding {
  private SearchEmployeesFragment target;

  private View listView;

  public SearchEmployeesFragment_ViewBinding(final SearchEmployeesFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, android.R.id.list, "method 'listItemClick'");
    listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.listItemClick(position);
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ((AdapterView<?>) listView).setOnItemClickListener(null);
    listView = null;

    super.unbind();
  }
}
