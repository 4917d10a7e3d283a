/*
 * Binds the link preview views (description, picture, divider, info block, title, domain,
 * description frame) and the loves/comments/viewers counter bar onto the link holder after the
 * authored-header binding. All are required lookups, so each id must exist in the item layout with
 * a compatible view type. unbind nulls the same eleven fields and then defers to the parent unbind
 * for the header views.
 */
package co.norrilin.android.ui.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class ThroughAdapter$LinkViewHolder_ViewBinding extends ThroughAdapter$AuthoredViewHolder_ViewBinding {
  private ThroughAdapter.LinkViewHolder target;

  public ThroughAdapter$LinkViewHolder_ViewBinding(ThroughAdapter.LinkViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.picture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'picture'", ImageView.class);
    // Bound as plain View, so any view type is accepted for the divider and, on the next line, the
    // info block.
    target.linkImageDivider = Utils.findRequiredView(source, R.id.link_image_divider, "field 'linkImageDivider'");
    target.linkInfo = Utils.findRequiredView(source, R.id.link_info, "field 'linkInfo'");
    // The title id comes from the library R class named in full, while the other ids here come
    // from the imported app R.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.domain = Utils.findRequiredViewAsType(source, R.id.domain, "field 'domain'", TextView.class);
    target.totalBar = Utils.findRequiredView(source, R.id.total_bar, "field 'totalBar'");
    target.totalLoves = Utils.findRequiredViewAsType(source, R.id.total_loves, "field 'totalLoves'", TextView.class);
    target.totalComments = Utils.findRequiredViewAsType(source, R.id.total_comments, "field 'totalComments'", TextView.class);
    target.totalViewers = Utils.findRequiredViewAsType(source, R.id.total_viewers, "field 'totalViewers'", TextView.class);
    target.linkDescriptionFrame = Utils.findRequiredViewAsType(source, R.id.frame_link_description, "field 'linkDescriptionFrame'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ThroughAdapter.LinkViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description = null;
    target.picture = null;
    target.linkImageDivider = null;
    target.linkInfo = null;
    target.title = null;
    target.domain = null;
    target.totalBar = null;
    target.totalLoves = null;
    target.totalComments = null;
    target.totalViewers = null;
    target.linkDescriptionFrame = null;

    // After this level is cleared, the parent clears the author header fields and its own target.
    super.unbind();
  }
}
