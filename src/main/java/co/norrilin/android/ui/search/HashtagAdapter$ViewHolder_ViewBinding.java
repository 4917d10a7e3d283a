/*
 * Attaches a hashtag row's name and count text views to its holder by id and detaches them on
 * unbind; unbinding twice throws since the target reference is cleared the first time.
 */
package co.norrilin.android.ui.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class HashtagAdapter$ViewHolder_ViewBinding implements Unbinder {

  private HashtagAdapter.ViewHolder target;

  public HashtagAdapter$ViewHolder_ViewBinding(HashtagAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both views must exist in the row layout, including in compact mode, where count is only
    // hidden and not removed.
    target.name = Utils
        .findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.count = Utils
        .findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
  }

  @Override
  public void unbind() {
    HashtagAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.name = null;
    target.count = null;
  }
}
