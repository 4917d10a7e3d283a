/*
 * Finds the swipe layout, the list and the empty-state layout in the inflated view and assigns
 * them to the fragment's fields. A missing or mistyped view fails at bind time and names the
 * field. unbind nulls all three fields and drops the fragment reference.
 */
package co.norrilin.android.ui.group;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class GroupPendingRequestFragment_ViewBinding implements Unbinder {
  private GroupPendingRequestFragment target;

  public GroupPendingRequestFragment_ViewBinding(GroupPendingRequestFragment target, View source) {
    this.target = target;

    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'mListView'", RecyclerView.class);
    target.emptyRoot = Utils.findRequiredViewAsType(source, android.R.id.empty, "field 'emptyRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GroupPendingRequestFragment target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefresh = null;
    target.mListView = null;
    target.emptyRoot = null;
  }
}
