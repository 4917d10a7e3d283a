/*
 * Binds only a see-more label and a content frame for a pinned post, on top of the authored-header
 * views bound by the parent constructor. It has no counter bar fields, so unbind clears just these
 * two before the parent clears the header views.
 */
package co.norrilin.android.ui.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class ThroughAdapter$PinPostViewHolder_ViewBinding extends ThroughAdapter$AuthoredViewHolder_ViewBinding {
  private ThroughAdapter.PinPostViewHolder target;

  public ThroughAdapter$PinPostViewHolder_ViewBinding(ThroughAdapter.PinPostViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.seeMoreTextView = Utils.findRequiredViewAsType(source, R.id.text_view_see_more, "field 'seeMoreTextView'", TextView.class);
    // The view under this id must be a ViewGroup in the layout, or the lookup throws.
    target.contentContainerFrame = Utils.findRequiredViewAsType(source, R.id.frame_content_container, "field 'contentContainerFrame'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ThroughAdapter.PinPostViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seeMoreTextView = null;
    target.contentContainerFrame = null;

    super.unbind();
  }
}
