package co.norrilin.android.ui.search;

import android.view.View;
import android.widget.AdapterView;

import butterknife.internal.Utils;

import co.norrilin.android.ui.SearchPostListFragment_ViewBinding;

/**
 * Adds SearchThroughFragment's item-click wiring on top of the bindings its SearchPostListFragment
 * parent sets up in super. The constructor requires android.R.id.list and sends each tapped
 * position to listItemClick. unbind removes the listener and forgets the fragment before the
 * parent unbinds. A repeated unbind throws IllegalStateException.
 */
public class SearchThroughFragment_ViewBinding extends SearchPostListFragment_ViewBinding {
  private SearchThroughFragment target;

  private View listView;

  public SearchThroughFragment_ViewBinding(final SearchThroughFragment target, View source) {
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
