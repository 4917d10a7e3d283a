/*
 * Binds the file item's text, its counter bar (loves, comments, viewers) and the file attachment
 * row (container, name, size, icon) onto the holder after the authored-header views are bound. The
 * lookups use two R classes. text resolves through the imported library R, while the rest name the
 * app's R in full, so each table must define the ids used with it. unbind clears these fields
 * before calling the parent unbind.
 */
package co.norrilin.android.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.internal.Utils;

public class ThroughAdapter$FileViewHolder_ViewBinding extends ThroughAdapter$AuthoredViewHolder_ViewBinding {
  private ThroughAdapter.FileViewHolder target;

  public ThroughAdapter$FileViewHolder_ViewBinding(ThroughAdapter.FileViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.totalBar = Utils.findRequiredView(source, co.norrilin.culture.fsconnect.R.id.total_bar, "field 'totalBar'");
    target.totalLoves = Utils.findRequiredViewAsType(source, co.norrilin.culture.fsconnect.R.id.total_loves, "field 'totalLoves'", TextView.class);
    target.totalComments = Utils.findRequiredViewAsType(source, co.norrilin.culture.fsconnect.R.id.total_comments, "field 'totalComments'", TextView.class);
    target.totalViewers = Utils.findRequiredViewAsType(source, co.norrilin.culture.fsconnect.R.id.total_viewers, "field 'totalViewers'", TextView.class);
    // Typed as LinearLayout, so the attachment container in the layout must be a LinearLayout or a
    // subclass, or construction throws.
    target.frameFileContainer = Utils.findRequiredViewAsType(source, co.norrilin.culture.fsconnect.R.id.frame_file_container, "field 'frameFileContainer'", LinearLayout.class);
    target.textFileName = Utils.findRequiredViewAsType(source, co.norrilin.culture.fsconnect.R.id.text_file_name, "field 'textFileName'", TextView.class);
    target.textFileSize = Utils.findRequiredViewAsType(source, co.norrilin.culture.fsconnect.R.id.text_file_size, "field 'textFileSize'", TextView.class);
    target.imgFile = Utils.findRequiredViewAsType(source, co.norrilin.culture.fsconnect.R.id.imgFile, "field 'imgFile'", ImageView.class);
  }

  @Override
  public void unbind() {
    ThroughAdapter.FileViewHolder target = this.target;
    // A second unbind throws here because the first call already nulled this level's target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.totalBar = null;
    target.totalLoves = null;
    target.totalComments = null;
    target.totalViewers = null;
    target.frameFileContainer = null;
    target.textFileName = null;
    target.textFileSize = null;
    target.imgFile = null;

    // The parent then clears the header views and its own target, so one call releases every field
    // bound across both levels.
    super.unbind();
  }
}
