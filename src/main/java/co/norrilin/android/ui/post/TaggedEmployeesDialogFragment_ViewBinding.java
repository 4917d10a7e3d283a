/*
 * Binds the dialog's list to mListView and adds an item-click listener that forwards the clicked
 * position to setOnItemClick, then undoes both on unbind. The list view is also kept in its own
 * field, so unbind can remove the listener after the target reference is cleared.
 */
package co.norrilin.android.ui.post;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class TaggedEmployeesDialogFragment_ViewBinding implements Unbinder {
  private TaggedEmployeesDialogFragment target;

  private View listView;

  public TaggedEmployeesDialogFragment_ViewBinding(TaggedEmployeesDialogFragment target,
      View source) {
    this.target = target;

    // The list is required, and the description names both the field and the method, so a failed
    // lookup reports both.
    View listRoot = Utils.findRequiredView(source, R.id.list, "field 'mListView' and method 'setOnItemClick'");
    target.mListView = Utils.castView(listRoot, R.id.list, "field 'mListView'", ListView.class);
    listView = listRoot;
    ((AdapterView<?>) listRoot).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is forwarded; the row view and item id are ignored.
        target.setOnItemClick(p2);
      }
    });
  }

  @Override
  public void unbind() {
    TaggedEmployeesDialogFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Removing the click listener also drops the listener's captured reference to target.
    target.mListView = null;

    ((AdapterView<?>) listView).setOnItemClickListener(null);
    listView = null;
  }
}
