/*
 * Binds a text post's body text, read-more label and loves/comments/viewers counter bar after the
 * authored-header views. The body text id resolves through the imported library R class, while the
 * other ids name the app R in full. unbind nulls the six fields in constructor order, then hands
 * over to the parent unbind.
 */
package co.norrilin.android.ui.search;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.internal.Utils;

public class ThroughAdapter$PostViewHolder_ViewBinding extends ThroughAdapter$AuthoredViewHolder_ViewBinding {
  private ThroughAdapter.PostViewHolder target;

  public ThroughAdapter$PostViewHolder_ViewBinding(ThroughAdapter.PostViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    // From here on each id is qualified with the app R, because the bare R import points at the
    // library class.
    target.readMore = Utils.findRequiredViewAsType(source, co.norrilin.culture.fsconnect.R.id.text_view_read_more, "field 'readMore'", TextView.class);
    target.totalBar = Utils.findRequiredView(source, co.norrilin.culture.fsconnect.R.id.total_bar, "field 'totalBar'");
    target.totalLoves = Utils.findRequiredViewAsType(source, co.norrilin.culture.fsconnect.R.id.total_loves, "field 'totalLoves'", TextView.class);
    target.totalComments = Utils.findRequiredViewAsType(source, co.norrilin.culture.fsconnect.R.id.total_comments, "field 'totalComments'", TextView.class);
    target.totalViewers = Utils.findRequiredViewAsType(source, co.norrilin.culture.fsconnect.R.id.total_viewers, "field 'totalViewers'", TextView.class);
  }

  @Override
  public void unbind() {
    ThroughAdapter.PostViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.readMore = null;
    target.totalBar = null;
    target.totalLoves = null;
    target.totalComments = null;
    target.totalViewers = null;

    // The parent then clears the shared header fields and its own target, completing the unbind.
    super.unbind();
  }
}
