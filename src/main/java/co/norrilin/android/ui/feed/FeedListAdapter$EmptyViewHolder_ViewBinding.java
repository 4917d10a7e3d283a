/*
 * Attaches the title and message text views to an EmptyViewHolder and clears them on unbind. It
 * implements Unbinder directly rather than extending the shared row binding, so no header views
 * are looked up and unbind has no parent to call. Both lookups are required, so a layout missing
 * either id fails at construction.
 */
package co.norrilin.android.ui.feed;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class FeedListAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private FeedListAdapter.EmptyViewHolder target;

  public FeedListAdapter$EmptyViewHolder_ViewBinding(FeedListAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.textViewMessage = Utils.findRequiredViewAsType(source, R.id.text_view_message, "field 'textViewMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedListAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.textViewMessage = null;
  }
}
