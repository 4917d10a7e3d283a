/*
 * Binds the fields of the holder used for unknown rows: a text view with a read-more link, the
 * totals bar with love, comment and viewer counts, a container layout and an update button. The
 * parent binding runs first, then each id is resolved and stored on the holder. unbind nulls the
 * same fields in the same order before calling the parent unbind.
 */
package co.norrilin.android.ui.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.internal.Utils;

import co.norrilin.android.ui.widget.DefaultButton;

public class ThroughAdapter$UnknownViewHolder_ViewBinding extends ThroughAdapter$AuthoredViewHolder_ViewBinding {
  private ThroughAdapter.UnknownViewHolder target;

  public ThroughAdapter$UnknownViewHolder_ViewBinding(ThroughAdapter.UnknownViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // This id comes from the imported butterknife.R, while every other lookup in this constructor
    // uses fully qualified co.norrilin.culture.fsconnect.R ids.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.readMore = Utils.findRequiredViewAsType(source, co.norrilin.culture.fsconnect.R.id.text_view_read_more, "field 'readMore'", TextView.class);
    target.totalBar = Utils.findRequiredView(source, co.norrilin.culture.fsconnect.R.id.total_bar, "field 'totalBar'");
    target.totalLoves = Utils.findRequiredViewAsType(source, co.norrilin.culture.fsconnect.R.id.total_loves, "field 'totalLoves'", TextView.class);
    target.totalComments = Utils.findRequiredViewAsType(source, co.norrilin.culture.fsconnect.R.id.total_comments, "field 'totalComments'", TextView.class);
    target.totalViewers = Utils.findRequiredViewAsType(source, co.norrilin.culture.fsconnect.R.id.total_viewers, "field 'totalViewers'", TextView.class);
    target.frameUnknownContainer = Utils.findRequiredViewAsType(source, co.norrilin.culture.fsconnect.R.id.frame_unknown_container, "field 'frameUnknownContainer'", LinearLayout.class);
    // DefaultButton is an app widget class, so the type check requires the view under
    // button_update to be a DefaultButton or a subclass of it.
    target.buttonUpdate = Utils.findRequiredViewAsType(source, co.norrilin.culture.fsconnect.R.id.button_update, "field 'buttonUpdate'", DefaultButton.class);
    // container is stored as a plain View, so any view type is accepted under that id.
    target.container = Utils.findRequiredView(source, co.norrilin.culture.fsconnect.R.id.container, "field 'container'");
  }

  @Override
  public void unbind() {
    ThroughAdapter.UnknownViewHolder target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.readMore = null;
    target.totalBar = null;
    target.totalLoves = null;
    target.totalComments = null;
    target.totalViewers = null;
    target.frameUnknownContainer = null;
    target.buttonUpdate = null;
    target.container = null;

    super.unbind();
  }
}
