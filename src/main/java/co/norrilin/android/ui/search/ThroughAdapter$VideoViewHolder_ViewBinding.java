/*
 * Binds a video row holder's caption, thumbnail picture, play button, read-more link and totals
 * bar to child views of its layout, after the parent binding has run with the same target and
 * source. unbind nulls those eight fields and then calls the parent unbind; calling it twice
 * throws.
 */
package co.norrilin.android.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class ThroughAdapter$VideoViewHolder_ViewBinding extends ThroughAdapter$AuthoredViewHolder_ViewBinding {
  private ThroughAdapter.VideoViewHolder target;

  public ThroughAdapter$VideoViewHolder_ViewBinding(ThroughAdapter.VideoViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // These are required lookups: a missing id, or a view of another class, throws an
    // IllegalStateException naming the quoted field.
    target.readMore = Utils.findRequiredViewAsType(source, R.id.text_view_read_more, "field 'readMore'", TextView.class);
    target.caption = Utils.findRequiredViewAsType(source, R.id.caption, "field 'caption'", TextView.class);
    target.picture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'picture'", ImageView.class);
    // The field is named playButton, but it is looked up under the photo_play_button id.
    target.playButton = Utils.findRequiredViewAsType(source, R.id.photo_play_button, "field 'playButton'", ImageView.class);
    // This lookup is untyped, so totalBar may be any View.
    target.totalBar = Utils.findRequiredView(source, R.id.total_bar, "field 'totalBar'");
    target.totalLoves = Utils.findRequiredViewAsType(source, R.id.total_loves, "field 'totalLoves'", TextView.class);
    target.totalComments = Utils.findRequiredViewAsType(source, R.id.total_comments, "field 'totalComments'", TextView.class);
    target.totalViewers = Utils.findRequiredViewAsType(source, R.id.total_viewers, "field 'totalViewers'", TextView.class);
  }

  @Override
  public void unbind() {
    ThroughAdapter.VideoViewHolder target = this.target;
    // Guards against a second unbind, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.readMore = null;
    target.caption = null;
    target.picture = null;
    target.playButton = null;
    target.totalBar = null;
    target.totalLoves = null;
    target.totalComments = null;
    target.totalViewers = null;

    super.unbind();
  }
}
