/*
 * Binds three optional views of a feed row holder and clears them on unbind; unlike required
 * lookups, each of them is left null when the layout lacks its id.
 */
package co.norrilin.android.ui.feed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class FeedListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeedListAdapter.ViewHolder target;

  public FeedListAdapter$ViewHolder_ViewBinding(FeedListAdapter.ViewHolder target, View view) {
    this.target = target;

    // findOptionalViewAsType returns null when label_container is absent, but still throws if the
    // view it finds is not a LinearLayout.
    target.mLabelContainer = Utils.findOptionalViewAsType(view, R.id.label_container, "field 'mLabelContainer'", LinearLayout.class);
    // A plain findViewById gives null when more_comments is absent, with no error and no cast
    // check.
    target.mMoreCommentsView = view.findViewById(R.id.more_comments);
    target.mCommentsInfo = Utils.findOptionalViewAsType(view, R.id.comments_info, "field 'mCommentsInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedListAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // No parent unbind follows, since this class implements Unbinder directly rather than
    // extending another binding.
    this.target = null;

    target.mLabelContainer = null;
    target.mMoreCommentsView = null;
    target.mCommentsInfo = null;
  }
}
