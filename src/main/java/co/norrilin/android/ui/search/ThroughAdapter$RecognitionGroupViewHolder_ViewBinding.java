/*
 * Binds the view fields of a recognition-group row holder to child views of its inflated layout,
 * and clears them again. The constructor first lets the parent binding run with the same target
 * and source, then looks up each child by resource id and stores it on the holder. unbind nulls
 * those fields and then hands off to the parent's unbind. A binding can be unbound only once,
 * because a second call finds its target reference already null and throws.
 */
package co.norrilin.android.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

import org.apmem.tools.layouts.FlowLayout;

public class ThroughAdapter$RecognitionGroupViewHolder_ViewBinding extends ThroughAdapter$AuthoredViewHolder_ViewBinding {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which also marks the binding
   * as already unbound.
   */
  private ThroughAdapter.RecognitionGroupViewHolder target;

  public ThroughAdapter$RecognitionGroupViewHolder_ViewBinding(ThroughAdapter.RecognitionGroupViewHolder target,
      View source) {
    // The parent binding runs first, so if one of its lookups fails, construction stops before any
    // field here is set.
    super(target, source);

    this.target = target;

    // totalBar is kept as a plain View, so it gets no type check. Each lookup throws an
    // IllegalStateException naming the quoted field if the id is absent from source, and the typed
    // lookups also throw if the view found is not of the given class.
    target.totalBar = Utils.findRequiredView(source, R.id.total_bar, "field 'totalBar'");
    target.totalLoves = Utils.findRequiredViewAsType(source, R.id.total_loves, "field 'totalLoves'", TextView.class);
    target.totalComments = Utils.findRequiredViewAsType(source, R.id.total_comments, "field 'totalComments'", TextView.class);
    target.totalViewers = Utils.findRequiredViewAsType(source, R.id.total_viewers, "field 'totalViewers'", TextView.class);
    target.ivTargetProfilePicture = Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture, "field 'ivTargetProfilePicture'", ImageView.class);
    target.ivValueIcon = Utils.findRequiredViewAsType(source, R.id.ivValueIcon, "field 'ivValueIcon'", ImageView.class);
    target.tvTargetNames = Utils.findRequiredViewAsType(source, R.id.tvTargetNames, "field 'tvTargetNames'", TextView.class);
    target.tvValueName = Utils.findRequiredViewAsType(source, R.id.tvValueName, "field 'tvValueName'", TextView.class);
    target.tvKeyBehaviour = Utils.findRequiredViewAsType(source, R.id.tvKeyBehaviour, "field 'tvKeyBehaviour'", TextView.class);
    target.ivRecognition = Utils.findRequiredViewAsType(source, R.id.ivRecognition, "field 'ivRecognition'", ImageView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.clImageRecognitionContainer = Utils.findRequiredViewAsType(source, R.id.clImageRecognitionContainer, "field 'clImageRecognitionContainer'", RelativeLayout.class);
    target.pbImageRecognition = Utils.findRequiredViewAsType(source, R.id.pbImageRecognition, "field 'pbImageRecognition'", ProgressBar.class);
    target.ivRefreshImageRecognition = Utils.findRequiredViewAsType(source, R.id.ivRefreshImageRecognition, "field 'ivRefreshImageRecognition'", ImageView.class);
    target.llContainerSpecificContribution = Utils.findRequiredViewAsType(source, R.id.llContainerSpecificContribution, "field 'llContainerSpecificContribution'", LinearLayout.class);
    target.llContainerSkills = Utils.findRequiredViewAsType(source, R.id.llContainerSkills, "field 'llContainerSkills'", LinearLayout.class);
    // FlowLayout comes from the org.apmem library, so the view under R.id.flSkills must be that
    // class or the type check throws.
    target.flSkills = Utils.findRequiredViewAsType(source, R.id.flSkills, "field 'flSkills'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the field be cleared while the holder's references are still reachable
    // for nulling.
    ThroughAdapter.RecognitionGroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind hit the null check above
    // instead of running a second time.
    this.target = null;

    target.totalBar = null;
    target.totalLoves = null;
    target.totalComments = null;
    target.totalViewers = null;
    target.ivTargetProfilePicture = null;
    target.ivValueIcon = null;
    target.tvTargetNames = null;
    target.tvValueName = null;
    target.tvKeyBehaviour = null;
    target.ivRecognition = null;
    target.tvComment = null;
    target.clImageRecognitionContainer = null;
    target.pbImageRecognition = null;
    target.ivRefreshImageRecognition = null;
    target.llContainerSpecificContribution = null;
    target.llContainerSkills = null;
    target.flSkills = null;

    // The parent unbind runs last, after this binding's own fields are released.
    super.unbind();
  }
}
