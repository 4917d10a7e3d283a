/*
 * Binds the photo item's caption, picture, a progress bar and refresh button, and the
 * loves/comments/viewers counter bar onto the photo holder after the authored-header views. The
 * constructor and unbind touch the same eight fields in the same order. unbind ends by letting the
 * parent clear the header views, so one call releases every view reference these bindings gave the
 * holder.
 */
package co.norrilin.android.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class ThroughAdapter$PhotoViewHolder_ViewBinding extends ThroughAdapter$AuthoredViewHolder_ViewBinding {
  private ThroughAdapter.PhotoViewHolder target;

  public ThroughAdapter$PhotoViewHolder_ViewBinding(ThroughAdapter.PhotoViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.caption = Utils.findRequiredViewAsType(source, R.id.caption, "field 'caption'", TextView.class);
    target.picture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'picture'", ImageView.class);
    target.totalBar = Utils.findRequiredView(source, R.id.total_bar, "field 'totalBar'");
    target.totalLoves = Utils.findRequiredViewAsType(source, R.id.total_loves, "field 'totalLoves'", TextView.class);
    target.totalComments = Utils.findRequiredViewAsType(source, R.id.total_comments, "field 'totalComments'", TextView.class);
    target.totalViewers = Utils.findRequiredViewAsType(source, R.id.total_viewers, "field 'totalViewers'", TextView.class);
    // The progress bar must be a ProgressBar in the layout, or the typed lookup throws.
    target.photoProgressBar = Utils.findRequiredViewAsType(source, R.id.photo_progress_bar, "field 'photoProgressBar'", ProgressBar.class);
    // Bound as plain View, so the refresh control may be any view type.
    target.refreshButton = Utils.findRequiredView(source, R.id.refresh_button, "field 'refreshButton'");
  }

  @Override
  public void unbind() {
    ThroughAdapter.PhotoViewHolder target = this.target;
    // Fails on a second unbind because the first call nulled this level's target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.caption = null;
    target.picture = null;
    target.totalBar = null;
    target.totalLoves = null;
    target.totalComments = null;
    target.totalViewers = null;
    target.photoProgressBar = null;
    target.refreshButton = null;

    super.unbind();
  }
}
