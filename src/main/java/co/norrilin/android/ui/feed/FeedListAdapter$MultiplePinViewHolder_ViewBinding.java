/*
 * Binds the four views of a multiple-pin feed row to its holder's fields by id and clears them on
 * unbind. Unlike the sibling bindings it implements Unbinder directly with no parent binding, so
 * its constructor and unbind do all the binding work themselves.
 */
package co.norrilin.android.ui.feed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class FeedListAdapter$MultiplePinViewHolder_ViewBinding implements Unbinder {
  private FeedListAdapter.MultiplePinViewHolder target;

  public FeedListAdapter$MultiplePinViewHolder_ViewBinding(FeedListAdapter.MultiplePinViewHolder target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
    target.tvFooter = Utils.findRequiredViewAsType(source, R.id.tvFooter, "field 'tvFooter'", TextView.class);
    // container is fetched as a plain View, so only its presence is checked, not its type.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
  }

  @Override
  public void unbind() {
    FeedListAdapter.MultiplePinViewHolder target = this.target;
    // Unbinding twice throws here rather than silently repeating the nulling.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvHeader = null;
    target.tvFooter = null;
    target.container = null;
  }
}
