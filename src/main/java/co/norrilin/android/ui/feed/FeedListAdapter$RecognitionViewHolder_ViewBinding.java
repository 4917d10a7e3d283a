/*
 * Binds the row views of a single-recognition feed item. It looks up the same twenty-five ids as
 * the group-row binding, plus four lists of profile-picture ImageViews holding two, three, four
 * and five entries. The constructor lets the parent binding run first, then fills each holder
 * field through Butter Knife's Utils lookups. unbind clears those fields before handing over to
 * the parent's unbind. Holder and binding are paired through the target field, and one binding
 * supports a single unbind.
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

public class FeedListAdapter$RecognitionViewHolder_ViewBinding extends FeedListAdapter$AuthoredViewHolder_ViewBinding {
  /**
   * Holds the holder until unbind; a non-null value is the only thing that lets unbind proceed,
   * and unbind sets it to null.
   */
  private FeedListAdapter.RecognitionViewHolder target;

  public FeedListAdapter$RecognitionViewHolder_ViewBinding(
      FeedListAdapter.RecognitionViewHolder target, View view) {
    // The parent constructor runs before anything here, so the fields it binds are set before the
    // lookups below.
    super(target, view);
    this.target = target;

    // A required lookup throws IllegalStateException with the quoted field name if the id is
    // absent from the row's layout. A layout missing any id below therefore fails the whole bind.
    target.totalBar = Utils.findRequiredView(view, R.id.total_bar, "field 'totalBar'");
    target.totalLoves = Utils.findRequiredViewAsType(view, R.id.total_loves, "field 'totalLoves'", TextView.class);
    target.totalComments = Utils.findRequiredViewAsType(view, R.id.total_comments, "field 'totalComments'", TextView.class);
    target.totalViewers = Utils.findRequiredViewAsType(view, R.id.total_viewers, "field 'totalViewers'", TextView.class);
    target.editedIcon = Utils.findRequiredView(view, R.id.edited, "field 'editedIcon'");
    target.comments = Utils.findRequiredViewAsType(view, R.id.comments, "field 'comments'", LinearLayout.class);
    // Besides finding the view, the AsType lookup checks that it is a NewLoveButton and throws the
    // same exception if not.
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
    // listFilteringNull gathers the views into a list and drops null entries. Each
    // findRequiredViewAsType here either returns a view or throws, so nothing is dropped and the
    // list holds two entries in id order, _1 then _2. Every element's message reuses the list's
    // field name, so a missing ivTargetProfilePicture2_2 is reported as "field
    // 'ivTargetProfilePicture2'".
    target.ivTargetProfilePicture2 = Utils.listFilteringNull(new ImageView[]{Utils.findRequiredViewAsType(view, R.id.ivTargetProfilePicture2_1, "field 'ivTargetProfilePicture2'", ImageView.class), Utils.findRequiredViewAsType(view, R.id.ivTargetProfilePicture2_2, "field 'ivTargetProfilePicture2'", ImageView.class)});
    // Three entries; the list index is the id suffix minus one, so ivTargetProfilePicture3_3 sits
    // at index 2.
    target.ivTargetProfilePicture3 = Utils.listFilteringNull(new ImageView[]{Utils.findRequiredViewAsType(view, R.id.ivTargetProfilePicture3_1, "field 'ivTargetProfilePicture3'", ImageView.class), Utils.findRequiredViewAsType(view, R.id.ivTargetProfilePicture3_2, "field 'ivTargetProfilePicture3'", ImageView.class), Utils.findRequiredViewAsType(view, R.id.ivTargetProfilePicture3_3, "field 'ivTargetProfilePicture3'", ImageView.class)});
    target.ivTargetProfilePicture4 = Utils.listFilteringNull(new ImageView[]{Utils.findRequiredViewAsType(view, R.id.ivTargetProfilePicture4_1, "field 'ivTargetProfilePicture4'", ImageView.class), Utils.findRequiredViewAsType(view, R.id.ivTargetProfilePicture4_2, "field 'ivTargetProfilePicture4'", ImageView.class), Utils.findRequiredViewAsType(view, R.id.ivTargetProfilePicture4_3, "field 'ivTargetProfilePicture4'", ImageView.class), Utils.findRequiredViewAsType(view, R.id.ivTargetProfilePicture4_4, "field 'ivTargetProfilePicture4'", ImageView.class)});
    // Five entries, index 0 to 4. A missing one of these five ids fails the entire bind, even
    // though the other lists are already set.
    target.ivTargetProfilePicture5 = Utils.listFilteringNull(new ImageView[]{Utils.findRequiredViewAsType(view, R.id.ivTargetProfilePicture5_1, "field 'ivTargetProfilePicture5'", ImageView.class), Utils.findRequiredViewAsType(view, R.id.ivTargetProfilePicture5_2, "field 'ivTargetProfilePicture5'", ImageView.class), Utils.findRequiredViewAsType(view, R.id.ivTargetProfilePicture5_3, "field 'ivTargetProfilePicture5'", ImageView.class), Utils.findRequiredViewAsType(view, R.id.ivTargetProfilePicture5_4, "field 'ivTargetProfilePicture5'", ImageView.class), Utils.findRequiredViewAsType(view, R.id.ivTargetProfilePicture5_5, "field 'ivTargetProfilePicture5'", ImageView.class)});
  }

  @Override
  public void unbind() {
    FeedListAdapter.RecognitionViewHolder target = this.target;
    // Null here means this binding was already unbound, so a repeated unbind throws instead of
    // being ignored.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the field resets; the local variable keeps the holder in reach for them.
    this.target = null;

    // Each field goes back to null so the holder stops referencing the row's views after unbind.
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
    // The list fields are dropped whole; the lists are not emptied, so any other reference to one
    // keeps its views reachable.
    target.ivTargetProfilePicture2 = null;
    target.ivTargetProfilePicture3 = null;
    target.ivTargetProfilePicture4 = null;
    target.ivTargetProfilePicture5 = null;

    // Called last so the parent binding's unbind runs after this class's fields are cleared,
    // reversing the constructor's order.
    super.unbind();
  }
}
