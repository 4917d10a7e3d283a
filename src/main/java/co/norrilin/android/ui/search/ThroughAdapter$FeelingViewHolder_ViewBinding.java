/*
 * Binds the feeling item's icon, name, reason text, the comments/viewers counter bar and the share
 * prompt on top of the authored-header views. The parent constructor runs first and sets container
 * from the optional container lookup. This constructor then replaces it with the required feeling
 * header view, so after construction container holds the feeling header. unbind clears these
 * fields, then the parent level clears the shared ones, including container again.
 */
package co.norrilin.android.ui.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class ThroughAdapter$FeelingViewHolder_ViewBinding extends ThroughAdapter$AuthoredViewHolder_ViewBinding {
  private ThroughAdapter.FeelingViewHolder target;

  public ThroughAdapter$FeelingViewHolder_ViewBinding(ThroughAdapter.FeelingViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    // Overwrites the value the parent binding stored; for this holder a missing feeling header
    // throws instead of leaving container null.
    target.container = Utils.findRequiredView(source, R.id.feeling_header, "field 'container'");
    target.sticker = Utils.findRequiredViewAsType(source, R.id.feeling_icon, "field 'sticker'", ImageView.class);
    target.feelingName = Utils.findRequiredViewAsType(source, R.id.feeling_name, "field 'feelingName'", TextView.class);
    target.reasonText = Utils.findRequiredViewAsType(source, R.id.reason_text, "field 'reasonText'", TextView.class);
    target.totalBar = Utils.findRequiredView(source, R.id.total_bar, "field 'totalBar'");
    target.totalComments = Utils.findRequiredViewAsType(source, R.id.total_comments, "field 'totalComments'", TextView.class);
    target.totalViewers = Utils.findRequiredViewAsType(source, R.id.total_viewers, "field 'totalViewers'", TextView.class);
    // Cast to ViewGroup, so the view under this id must be a ViewGroup or the lookup throws.
    target.tapToShareFeelingContainer = Utils.findRequiredViewAsType(source, R.id.tap_to_share_feeling_container, "field 'tapToShareFeelingContainer'", ViewGroup.class);
    target.tapToShareFeelingButton = Utils.findRequiredViewAsType(source, R.id.tap_to_share_feeling, "field 'tapToShareFeelingButton'", Button.class);
  }

  @Override
  public void unbind() {
    ThroughAdapter.FeelingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.sticker = null;
    target.feelingName = null;
    target.reasonText = null;
    target.totalBar = null;
    target.totalComments = null;
    target.totalViewers = null;
    target.tapToShareFeelingContainer = null;
    target.tapToShareFeelingButton = null;

    // Runs after this level's fields are cleared; the parent then nulls the shared header views
    // and its own target.
    super.unbind();
  }
}
