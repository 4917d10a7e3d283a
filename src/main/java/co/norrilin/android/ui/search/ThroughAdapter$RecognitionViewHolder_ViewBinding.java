/*
 * Binds a recognition row holder's view fields to child views in its layout: the same single views
 * as the group holder, plus four lists of profile image views. Each list field
 * ivTargetProfilePictureN gathers N image views whose ids end in _1 through _N; for example,
 * ivTargetProfilePicture3 takes ids 3_1, 3_2 and 3_3. The constructor lets the parent binding run
 * first with the same target and source. unbind clears every field set here and then calls the
 * parent unbind, and only one unbind per binding is allowed.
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

public class ThroughAdapter$RecognitionViewHolder_ViewBinding extends ThroughAdapter$AuthoredViewHolder_ViewBinding {
  /**
   * Target holder; null once unbind has run.
   */
  private ThroughAdapter.RecognitionViewHolder target;

  public ThroughAdapter$RecognitionViewHolder_ViewBinding(ThroughAdapter.RecognitionViewHolder target,
      View source) {
    // The parent binding works on the same target and source before any field here is assigned.
    super(target, source);

    this.target = target;

    // Each required lookup throws an IllegalStateException naming the quoted field when the id is
    // missing, so a layout that lacks any of these ids fails when the binding is built, not later
    // when the holder is used.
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
    target.flSkills = Utils.findRequiredViewAsType(source, R.id.flSkills, "field 'flSkills'", FlowLayout.class);
    // Both lookups are required, so neither result can be null, and listFilteringNull yields a
    // list of exactly two image views, in the order of ids _1 then _2.
    target.ivTargetProfilePicture2 = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture2_1, "field 'ivTargetProfilePicture2'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture2_2, "field 'ivTargetProfilePicture2'", ImageView.class));
    // Three views, 3_1 to 3_3, each of which must exist. The quoted name in any error is the list
    // field, so a missing 3_2 is reported as 'ivTargetProfilePicture3' rather than by its own id.
    target.ivTargetProfilePicture3 = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture3_1, "field 'ivTargetProfilePicture3'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture3_2, "field 'ivTargetProfilePicture3'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture3_3, "field 'ivTargetProfilePicture3'", ImageView.class));
    // Four views, 4_1 through 4_4, following the same pattern; the list order matches the id
    // suffixes.
    target.ivTargetProfilePicture4 = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture4_1, "field 'ivTargetProfilePicture4'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture4_2, "field 'ivTargetProfilePicture4'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture4_3, "field 'ivTargetProfilePicture4'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture4_4, "field 'ivTargetProfilePicture4'", ImageView.class));
    // Five views, 5_1 through 5_5. Across the four lists this adds 2 + 3 + 4 + 5 = 14 required
    // image lookups on top of the single fields above.
    target.ivTargetProfilePicture5 = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture5_1, "field 'ivTargetProfilePicture5'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture5_2, "field 'ivTargetProfilePicture5'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture5_3, "field 'ivTargetProfilePicture5'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture5_4, "field 'ivTargetProfilePicture5'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture5_5, "field 'ivTargetProfilePicture5'", ImageView.class));
  }

  @Override
  public void unbind() {
    ThroughAdapter.RecognitionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind throws "Bindings already cleared."
    // instead of running again.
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
    // The list fields are dropped as whole references; the image views inside them are not cleared
    // one by one.
    target.ivTargetProfilePicture2 = null;
    target.ivTargetProfilePicture3 = null;
    target.ivTargetProfilePicture4 = null;
    target.ivTargetProfilePicture5 = null;

    // The parent unbind comes last, after all of this class's fields are nulled.
    super.unbind();
  }
}
