/*
 * Binds the row views of a recognition-group feed item into the holder's fields, and clears them
 * again later. The constructor first lets the parent binding fill the shared authored-post fields.
 * It then looks up each id in the row's view tree with Butter Knife's Utils and stores each result
 * on the holder. unbind reverses this: it clears this binding's fields, then hands over to the
 * parent binding's unbind. One instance serves one bind and one unbind; a second unbind throws.
 */
package co.norrilin.android.ui.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.culture.fsconnect.R;

import org.apmem.tools.layouts.FlowLayout;

public class FeedListAdapter$RecognitionGroupViewHolder_ViewBinding extends FeedListAdapter$AuthoredViewHolder_ViewBinding {
  /**
   * Typed as the recognition-group holder so unbind can reach its fields. It becomes null once
   * unbound, which is what makes a second unbind fail.
   */
  private FeedListAdapter.RecognitionGroupViewHolder target;

  public FeedListAdapter$RecognitionGroupViewHolder_ViewBinding(
      FeedListAdapter.RecognitionGroupViewHolder target, View view) {
    // Java runs the parent constructor first, so the parent's fields are already bound on the
    // holder before any lookup below.
    super(target, view);
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field, such as "field
    // 'totalBar'", when the id is missing from the layout. A row layout that lacks any of these
    // ids fails here rather than leaving a null field.
    target.totalBar = Utils.findRequiredView(view, R.id.total_bar, "field 'totalBar'");
    // The AsType form also casts, and throws the same exception if the view it finds is not a
    // TextView. Plain findRequiredView, as above, returns an untyped View.
    target.totalLoves = Utils.findRequiredViewAsType(view, R.id.total_loves, "field 'totalLoves'", TextView.class);
    target.totalComments = Utils.findRequiredViewAsType(view, R.id.total_comments, "field 'totalComments'", TextView.class);
    target.totalViewers = Utils.findRequiredViewAsType(view, R.id.total_viewers, "field 'totalViewers'", TextView.class);
    target.editedIcon = Utils.findRequiredView(view, R.id.edited, "field 'editedIcon'");
    target.comments = Utils.findRequiredViewAsType(view, R.id.comments, "field 'comments'", LinearLayout.class);
    target.loveButton = Utils.findRequiredViewAsType(view, R.id.love_button, "field 'loveButton'", NewLoveButton.class);
    target.commentButton = Utils.findRequiredViewAsType(view, R.id.comment_button, "field 'commentButton'", LinearLayout.class);
    target.shareButton = Utils.findRequiredViewAsType(view, R.id.share_button, "field 'shareButton'", LinearLayout.class);
    target.loveButtonIcon = Utils.findRequiredView(view, R.id.love_icon, "field 'loveButtonIcon'");
    target.rowFooterLoveable = Utils.findRequiredView(view, R.id.row_footer_loveable, "field 'rowFooterLoveable'");
    target.textViewRepost = Utils.findRequiredViewAsType(view, R.id.text_view_repost, "field 'textViewRepost'", TextView.class);
    target.ivTargetProfilePicture = Utils.findRequiredViewAsType(view, R.id.ivTargetProfilePicture, "field 'ivTargetProfilePicture'", ImageView.class);
    target.ivValueIcon = Utils.findRequiredViewAsType(view, R.id.ivValueIcon, "field 'ivValueIcon'", ImageView.class);
    target.tvTargetNames = Utils.findRequiredViewAsType(view, R.id.tvTargetNames, "field 'tvTargetNames'", TextView.class);
    target.tvValueName = Utils.findRequiredViewAsType(view, R.id.tvValueName, "field 'tvValueName'", TextView.class);
    target.tvKeyBehaviour = Utils.findRequiredViewAsType(view, R.id.tvKeyBehaviour, "field 'tvKeyBehaviour'", TextView.class);
    target.ivRecognition = Utils.findRequiredViewAsType(view, R.id.ivRecognition, "field 'ivRecognition'", ImageView.class);
    target.tvComment = Utils.findRequiredViewAsType(view, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.clImageRecognitionContainer = Utils.findRequiredViewAsType(view, R.id.clImageRecognitionContainer, "field 'clImageRecognitionContainer'", RelativeLayout.class);
    target.pbImageRecognition = Utils.findRequiredViewAsType(view, R.id.pbImageRecognition, "field 'pbImageRecognition'", ProgressBar.class);
    target.ivRefreshImageRecognition = Utils.findRequiredViewAsType(view, R.id.ivRefreshImageRecognition, "field 'ivRefreshImageRecognition'", ImageView.class);
    target.llContainerSpecificContribution = Utils.findRequiredViewAsType(view, R.id.llContainerSpecificContribution, "field 'llContainerSpecificContribution'", LinearLayout.class);
    target.llContainerSkills = Utils.findRequiredViewAsType(view, R.id.llContainerSkills, "field 'llContainerSkills'", LinearLayout.class);
    target.flSkills = Utils.findRequiredViewAsType(view, R.id.flSkills, "field 'flSkills'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    FeedListAdapter.RecognitionGroupViewHolder target = this.target;
    // A null target means unbind already ran on this binding, so a second call throws instead of
    // passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first; the local copy above keeps the holder reachable for the field resets below.
    this.target = null;

    // Nulling each view field lets the holder drop its references to the row's views once unbound.
    target.totalBar = null;
    target.totalLoves = null;
    target.totalComments = null;
    target.totalViewers = null;
    target.editedIcon = null;
    target.comments = null;
    target.loveButton = null;
    target.commentButton = null;
    target.shareButton = null;
    target.loveButtonIcon = null;
    target.rowFooterLoveable = null;
    target.textViewRepost = null;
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

    // Runs only after this class's fields are cleared, so the parent binding's unbind comes last,
    // mirroring the constructor, where the parent ran first.
    super.unbind();
  }
}
