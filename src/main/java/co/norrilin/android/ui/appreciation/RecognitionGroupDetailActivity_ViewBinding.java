/*
 * Binds views in the recognition group detail layout to fields and handler methods of a
 * RecognitionGroupDetailActivity, on top of the bindings the parent class makes. The constructor
 * looks up each required view by id in the source view and stores typed views on the target's
 * fields. It also attaches Butterknife debouncing click listeners and one TextWatcher, which
 * forward events to the target's methods. Each view that gets a listener is also kept in a field
 * here so unbind can detach it later. unbind works once only: it clears the target's fields,
 * removes every listener added here, then lets the parent clear its own bindings.
 */
package co.norrilin.android.ui.appreciation;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.norrilin.android.ui.post.LoveableDetailActivity_ViewBinding;
import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.culture.fsconnect.R;

import org.apmem.tools.layouts.FlowLayout;

public class RecognitionGroupDetailActivity_ViewBinding extends LoveableDetailActivity_ViewBinding {
  /**
   * Activity whose fields were filled; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private RecognitionGroupDetailActivity target6;

  /**
   * Kept only so unbind can remove the click listener; the other View fields below serve the same
   * purpose for their own ids.
   */
  private View submitCommentView;

  private View recognitionImageView;

  private View shareButtonView;

  private View loveButtonView;

  private View authorPictureView;

  private View groupInfoView;

  private View closeReplyInfoView;

  private View commentButtonView;

  private View characterCounterView;

  private View totalViewersView;

  private View totalLikesView;

  /**
   * Held so unbind can pass the same instance to removeTextChangedListener, which removes a
   * watcher by reference.
   */
  private TextWatcher commentTextWatcher;

  private View commentInputView;

  public RecognitionGroupDetailActivity_ViewBinding(final RecognitionGroupDetailActivity target,
      View source) {
    // The parent binds its own views and listeners first; a missing id there or here aborts the
    // constructor with an exception.
    super(target, source);
    this.target6 = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method from the
    // description, when the id is absent; castView then throws if the view is not a Button. The
    // same view is reused for the click listener below.
    target.submitComment = Utils.castView(view = Utils.findRequiredView(source, R.id.submit_comment, "field 'submitComment' and method 'submitCommentClick'"), R.id.submit_comment, "field 'submitComment'", Button.class);
    submitCommentView = view;
    // Butterknife's debouncing listener ignores any click, on this or any other debounced view,
    // that comes before a runnable posted on the first click has run, so rapid double taps reach
    // submitCommentClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitCommentClick();
      }
    });
    // Views bound only as fields get no listener and so need no field of their own here; unbind
    // only nulls them on the target.
    target.ivTargetProfilePicture = Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture, "field 'ivTargetProfilePicture'", ImageView.class);
    target.ivValueIcon = Utils.findRequiredViewAsType(source, R.id.ivValueIcon, "field 'ivValueIcon'", ImageView.class);
    target.tvTargetNames = Utils.findRequiredViewAsType(source, R.id.tvTargetNames, "field 'tvTargetNames'", TextView.class);
    target.tvValueName = Utils.findRequiredViewAsType(source, R.id.tvValueName, "field 'tvValueName'", TextView.class);
    target.tvKeyBehaviour = Utils.findRequiredViewAsType(source, R.id.tvKeyBehaviour, "field 'tvKeyBehaviour'", TextView.class);
    // ivRecognition is both a field and a click target, so it follows the same pattern as
    // submitComment.
    target.ivRecognition = Utils.castView(view = Utils.findRequiredView(source, R.id.ivRecognition, "field 'ivRecognition' and method 'pictureClick'"), R.id.ivRecognition, "field 'ivRecognition'", ImageView.class);
    recognitionImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pictureClick();
      }
    });
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.clImageRecognitionContainer = Utils.findRequiredViewAsType(source, R.id.clImageRecognitionContainer, "field 'clImageRecognitionContainer'", RelativeLayout.class);
    target.pbImageRecognition = Utils.findRequiredViewAsType(source, R.id.pbImageRecognition, "field 'pbImageRecognition'", ProgressBar.class);
    target.ivRefreshImageRecognition = Utils.findRequiredViewAsType(source, R.id.ivRefreshImageRecognition, "field 'ivRefreshImageRecognition'", ImageView.class);
    target.llContainerSpecificContribution = Utils.findRequiredViewAsType(source, R.id.llContainerSpecificContribution, "field 'llContainerSpecificContribution'", LinearLayout.class);
    target.llContainerSkills = Utils.findRequiredViewAsType(source, R.id.llContainerSkills, "field 'llContainerSkills'", LinearLayout.class);
    target.flSkills = Utils.findRequiredViewAsType(source, R.id.flSkills, "field 'flSkills'", FlowLayout.class);
    target.shareButton = Utils.castView(view = Utils.findRequiredView(source, R.id.share_button, "field 'shareButton' and method 'shareLink'"), R.id.share_button, "field 'shareButton'", LinearLayout.class);
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLink();
      }
    });
    target.loveButton = Utils.castView(view = Utils.findRequiredView(source, R.id.love_button, "field 'loveButton' and method 'loveButtonClick'"), R.id.love_button, "field 'loveButton'", NewLoveButton.class);
    loveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loveButtonClick();
      }
    });
    // author_picture only triggers a method and is not stored on the target, so unbind just
    // detaches its listener.
    view = Utils.findRequiredView(source, R.id.author_picture, "method 'authorPictureClick'");
    authorPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authorPictureClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.group_info_container, "method 'groupClick'");
    groupInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.groupClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_close_reply_info, "method 'closeReplyInfoBox'");
    closeReplyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeReplyInfoBox();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_button, "method 'commentButtonClick'");
    commentButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_comment_character_counter_container, "method 'commentCharacterCounterClick'");
    characterCounterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentCharacterCounterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.total_viewers, "method 'onTotalViewersClick'");
    totalViewersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTotalViewersClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.total_loves, "method 'onTotalLikesClick'");
    totalLikesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTotalLikesClick();
      }
    });
    // The view is found as a plain View and cast to TextView when the watcher is added; a view
    // that is not a TextView would fail that cast with ClassCastException.
    view = Utils.findRequiredView(source, R.id.comment_input, "method 'commentInputAfterTextChanged' and method 'commentInputTextChanged'");
    commentInputView = view;
    commentTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        // castParam casts the Editable to the handler's CharSequence parameter; an Editable is
        // always a CharSequence, so this cast cannot fail.
        target.commentInputAfterTextChanged(Utils.castParam(p0, "afterTextChanged", 0, "commentInputAfterTextChanged", 0, CharSequence.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Runs on every edit before afterTextChanged, passing only the current text; the start and
        // count values are dropped.
        target.commentInputTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(commentTextWatcher);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field so the rest of unbind can still reach
    // it.
    RecognitionGroupDetailActivity target = this.target6;
    // A second unbind finds target6 null and throws instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target6 = null;

    // Nulling the target's fields lets the activity stop holding the view tree once unbinding is
    // done.
    target.submitComment = null;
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
    target.shareButton = null;
    target.loveButton = null;

    // The anonymous listeners capture the target, so detaching them drops each view's reference
    // back to the activity.
    submitCommentView.setOnClickListener(null);
    submitCommentView = null;
    recognitionImageView.setOnClickListener(null);
    recognitionImageView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    loveButtonView.setOnClickListener(null);
    loveButtonView = null;
    authorPictureView.setOnClickListener(null);
    authorPictureView = null;
    groupInfoView.setOnClickListener(null);
    groupInfoView = null;
    closeReplyInfoView.setOnClickListener(null);
    closeReplyInfoView = null;
    commentButtonView.setOnClickListener(null);
    commentButtonView = null;
    characterCounterView.setOnClickListener(null);
    characterCounterView = null;
    totalViewersView.setOnClickListener(null);
    totalViewersView = null;
    totalLikesView.setOnClickListener(null);
    totalLikesView = null;
    ((TextView) commentInputView).removeTextChangedListener(commentTextWatcher);
    commentTextWatcher = null;
    commentInputView = null;

    // The parent is unbound last, after this class has finished with the fields it added.
    super.unbind();
  }
}
