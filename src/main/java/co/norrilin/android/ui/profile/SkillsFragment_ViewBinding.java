/*
 * Connects a SkillsFragment to the list view, recycler view and empty view of its inflated layout.
 * unbind clears those fields and may run only once.
 */
package co.norrilin.android.ui.profile;

import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class SkillsFragment_ViewBinding implements Unbinder {
  private SkillsFragment target;

  public SkillsFragment_ViewBinding(SkillsFragment target, View source) {
    this.target = target;

    // All three lookups are required, so the layout must contain listView and recyclerView of the
    // expected types plus a view with id empty, or binding throws.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    SkillsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mRecyclerView = null;
    target.emptyView = null;
  }
}
