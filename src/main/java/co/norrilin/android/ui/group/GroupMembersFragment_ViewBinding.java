/*
 * Finds the list, the search box and the swipe layout in the inflated fragment view and assigns
 * them to the fragment's fields. A missing or wrongly typed view fails at bind time with the
 * quoted field name. unbind nulls the fields and drops the fragment reference.
 */
package co.norrilin.android.ui.group;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.android.ui.widget.CustomEditText;
import co.norrilin.culture.fsconnect.R;

public class GroupMembersFragment_ViewBinding implements Unbinder {
  private GroupMembersFragment target;

  public GroupMembersFragment_ViewBinding(GroupMembersFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'mListView'", RecyclerView.class);
    target.mSearchInput = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'mSearchInput'", CustomEditText.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GroupMembersFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mSearchInput = null;
    target.swipeRefresh = null;
  }
}
