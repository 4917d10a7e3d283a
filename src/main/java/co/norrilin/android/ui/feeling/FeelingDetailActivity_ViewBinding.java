/*
 * Binds the feeling detail screen's views from a source hierarchy into FeelingDetailActivity's
 * fields and routes clicks and comment-input text changes to the activity's handler methods. The
 * parent binding is constructed first and binds the views it declares. Each view that gets a
 * listener is also kept in a private field, so unbind can detach exactly those listeners later.
 * unbind must run at most once: it clears the activity's fields, removes every listener and the
 * text watcher, and then lets the parent clear its own bindings.
 */
package co.norrilin.android.ui.feeling;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.norrilin.android.ui.post.BaseDetailActivity_ViewBinding;
import co.norrilin.culture.fsconnect.R;

public class FeelingDetailActivity_ViewBinding extends BaseDetailActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private FeelingDetailActivity target;

  /**
   * Each of these View fields exists so unbind can reach the view again and remove the listener
   * attached in the constructor.
   */
  private View tapToShareFeelingView;

  private View groupInfoContainerView;

  private View submitCommentView;

  private View shareButtonView;

  private View commentButtonView;

  /**
   * Author picture, close-reply icon, character counter and total viewers have no field on the
   * activity and are bound only for their click methods, so these references are the only handle
   * unbind has on them.
   */
  private View authorPictureView;

  private View closeReplyInfoView;

  private View commentCharacterCounterView;

  private View totalViewersView;

  private View commentInputView;

  /**
   * The same watcher instance must be passed to removeTextChangedListener, so it is stored rather
   * than recreated.
   */
  private TextWatcher commentInputTextWatcher;

  public FeelingDetailActivity_ViewBinding(final FeelingDetailActivity target, View source) {
    // The parent binds first, so its views are already assigned when this subclass's lookups run.
    super(target, source);

    this.target = target;

    // Reused for each lookup that also attaches a listener, then copied into the matching private
    // field.
    View view;
    target.container = Utils.findRequiredView(source, R.id.feeling_header, "field 'container'");
    target.sticker = Utils.findRequiredViewAsType(source, R.id.feeling_icon, "field 'sticker'", ImageView.class);
    target.feelingName = Utils.findRequiredViewAsType(source, R.id.feeling_name, "field 'feelingName'", TextView.class);
    target.reasonText = Utils.findRequiredViewAsType(source, R.id.reason_text, "field 'reasonText'", TextView.class);
    target.mTapToShareFeelingContainer = Utils.findRequiredView(source, R.id.tap_to_share_feeling_container, "field 'mTapToShareFeelingContainer'");
    // The description string only names the field and method in the error message raised when the
    // layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.tap_to_share_feeling, "field 'mTapToShareFeelingButton' and method 'onTapToShareClick'");
    // castView also checks the view's class, so a layout that defines this id as something other
    // than a Button fails here at bind time.
    target.mTapToShareFeelingButton = Utils.castView(view, R.id.tap_to_share_feeling, "field 'mTapToShareFeelingButton'", Button.class);
    tapToShareFeelingView = view;
    // The debouncing listener drops a click that arrives before an earlier debounced click has
    // been handled, so a rapid double tap calls onTapToShareClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTapToShareClick();
      }
    });
    target.mLockIcon = Utils.findRequiredView(source, R.id.lock_icon, "field 'mLockIcon'");
    view = Utils.findRequiredView(source, R.id.group_info_container, "field 'groupInfoContainer' and method 'groupClick'");
    target.groupInfoContainer = view;
    groupInfoContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.groupClick();
      }
    });
    target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    target.textViewRepost = Utils.findRequiredViewAsType(source, R.id.text_view_repost, "field 'textViewRepost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_comment, "field 'submitComment' and method 'submitCommentClick'");
    target.submitComment = Utils.castView(view, R.id.submit_comment, "field 'submitComment'", Button.class);
    submitCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitCommentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_button, "field 'shareButton' and method 'shareLink'");
    target.shareButton = Utils.castView(view, R.id.share_button, "field 'shareButton'", LinearLayout.class);
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_button, "field 'commentButton' and method 'commentButtonClick'");
    target.commentButton = Utils.castView(view, R.id.comment_button, "field 'commentButton'", LinearLayout.class);
    commentButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commentButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.author_picture, "method 'authorPictureClick'");
    authorPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.authorPictureClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_close_reply_info, "method 'closeReplyInfoBox'");
    closeReplyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeReplyInfoBox();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_comment_character_counter_container, "method 'commentCharacterCounterClick'");
    commentCharacterCounterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commentCharacterCounterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.total_viewers, "method 'onTotalViewersClick'");
    totalViewersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTotalViewersClick();
      }
    });
    // The comment input is looked up as a plain View but cast to TextView when the watcher is
    // attached, so the layout must use a TextView or a subclass for this id.
    view = Utils.findRequiredView(source, R.id.comment_input, "method 'commentInputAfterTextChanged' and method 'commentInputTextChanged'");
    commentInputView = view;
    commentInputTextWatcher = new TextWatcher() {
      // No method is bound to beforeTextChanged, so it stays empty.
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int count, int after) {
        // Only the new text is forwarded; start, count and after are discarded.
        target.commentInputTextChanged(s);
      }

      @Override
      public void afterTextChanged(Editable s) {
        // castParam checks the Editable against CharSequence before handing it to the activity.
        target.commentInputAfterTextChanged(Utils.castParam(s, "afterTextChanged", 0, "commentInputAfterTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(commentInputTextWatcher);
  }

  @Override
  public void unbind() {
    FeelingDetailActivity target = this.target;
    // A second unbind throws instead of dereferencing already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even a partially failed unbind makes a repeated call hit
    // the guard above.
    this.target = null;

    target.container = null;
    target.sticker = null;
    target.feelingName = null;
    target.reasonText = null;
    target.mTapToShareFeelingContainer = null;
    target.mTapToShareFeelingButton = null;
    target.mLockIcon = null;
    target.groupInfoContainer = null;
    target.groupName = null;
    target.textViewRepost = null;
    target.submitComment = null;
    target.shareButton = null;
    target.commentButton = null;

    // Removing each listener drops the anonymous callback that holds the activity, so the views no
    // longer keep it reachable.
    tapToShareFeelingView.setOnClickListener(null);
    tapToShareFeelingView = null;
    groupInfoContainerView.setOnClickListener(null);
    groupInfoContainerView = null;
    submitCommentView.setOnClickListener(null);
    submitCommentView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    commentButtonView.setOnClickListener(null);
    commentButtonView = null;
    authorPictureView.setOnClickListener(null);
    authorPictureView = null;
    closeReplyInfoView.setOnClickListener(null);
    closeReplyInfoView = null;
    commentCharacterCounterView.setOnClickListener(null);
    commentCharacterCounterView = null;
    totalViewersView.setOnClickListener(null);
    totalViewersView = null;
    ((TextView) commentInputView).removeTextChangedListener(commentInputTextWatcher);
    commentInputTextWatcher = null;
    commentInputView = null;

    // The parent clears its bindings last, after every view of this subclass is released.
    super.unbind();
  }
}
