/*
 * Connects the poll detail screen's views to fields on the activity, adding poll-specific views
 * after the base detail bindings done by the superclass constructor. Clickable views get debounced
 * listeners that forward to the activity's handlers. The comment input gets a text watcher that
 * forwards both change callbacks. Every view carrying a listener is also kept in a field here,
 * because unbind must detach those listeners later. Unbind clears the activity fields, detaches
 * the listeners and the watcher, then lets the superclass clear its own bindings.
 */
package co.norrilin.android.ui.poll;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.norrilin.android.ui.post.BaseDetailActivity_ViewBinding;
import co.norrilin.android.ui.widget.PollOptionGroup;
import co.norrilin.culture.fsconnect.R;

public class PollDetailActivity_ViewBinding extends BaseDetailActivity_ViewBinding {
  private PollDetailActivity target;

  /**
   * Views that received a listener, kept so unbind can detach it. The activity fields alone are
   * not enough, since several of these views have no field on the activity.
   */
  private View sendNotificationView;
  private View shareButtonView;
  private View commentButtonView;
  private View voteButtonView;
  private View submitCommentView;
  private View authorPictureView;
  private View groupInfoContainerView;
  private View tagWithContainerView;
  private View closeReplyInfoView;
  private View commentCharacterCounterView;
  private View totalViewersView;
  private View commentInputView;
  /**
   * The exact watcher instance added to the comment input, kept because removeTextChangedListener
   * only removes the object that was added.
   */
  private TextWatcher commentInputWatcher;

  public PollDetailActivity_ViewBinding(final PollDetailActivity target, View source) {
    // The superclass binds the shared detail views first; the poll-specific fields below are set
    // afterwards.
    super(target, source);

    this.target = target;

    // Reused scratch variable for each view that gets both a field and a listener, or a listener
    // only.
    View view;
    target.mQuestion = Utils.findRequiredViewAsType(source, R.id.question, "field 'mQuestion'", TextView.class);
    target.mOptions = Utils.findRequiredViewAsType(source, R.id.options, "field 'mOptions'", PollOptionGroup.class);
    // Fields bound together with a click handler use two steps: a plain required lookup, then
    // castView to the field's type. The same view object then receives the listener.
    view = Utils.findRequiredView(source, R.id.send_notification, "field 'mSendNotification' and method 'onSendNotificationClick'");
    target.mSendNotification = Utils.castView(view, R.id.send_notification, "field 'mSendNotification'", TextView.class);
    sendNotificationView = view;
    // Butter Knife's debouncing listener ignores further clicks on any debounced view until it
    // re-enables itself on the main thread, so a quick double tap calls onSendNotificationClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendNotificationClick();
      }
    });
    target.mTotalVotersView = Utils.findRequiredViewAsType(source, R.id.total_voters, "field 'mTotalVotersView'", TextView.class);
    target.totalVotersFrame = Utils.findRequiredViewAsType(source, R.id.frame_total_voters, "field 'totalVotersFrame'", ViewGroup.class);
    target.mDueDate = Utils.findRequiredViewAsType(source, R.id.poll_due_date, "field 'mDueDate'", TextView.class);
    target.ivClockPoll = Utils.findRequiredViewAsType(source, R.id.iv_clock_poll, "field 'ivClockPoll'", ImageView.class);
    target.mNote = Utils.findRequiredViewAsType(source, R.id.note, "field 'mNote'", TextView.class);
    target.mNoteSeparator = Utils.findRequiredView(source, R.id.note_separator, "field 'mNoteSeparator'");
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group_poll, "field 'mRadioGroup'", RadioGroup.class);
    target.radioOption = Utils.findRequiredViewAsType(source, R.id.radioOption, "field 'radioOption'", RadioButton.class);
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
    view = Utils.findRequiredView(source, R.id.button_vote, "field 'mVoteButton' and method 'onVoteButtonClick'");
    target.mVoteButton = Utils.castView(view, R.id.button_vote, "field 'mVoteButton'", Button.class);
    voteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVoteButtonClick();
      }
    });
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
    target.imgRibbonHeader = Utils.findRequiredViewAsType(source, R.id.image_ribbon_header, "field 'imgRibbonHeader'", ImageView.class);
    target.imgRibbonFooter = Utils.findRequiredViewAsType(source, R.id.image_ribbon_footer, "field 'imgRibbonFooter'", ImageView.class);
    // From here on, views bound only for a click have no activity field. The description string
    // names just the method, and the stored view field is the only reference this binding has to
    // them.
    view = Utils.findRequiredView(source, R.id.author_picture, "method 'authorPictureClick'");
    authorPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.authorPictureClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.group_info_container, "method 'groupClick'");
    groupInfoContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.groupClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tag_with_container, "method 'tagWithContainerClick'");
    tagWithContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tagWithContainerClick();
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
    // The comment input is looked up as a plain View and cast to TextView only when adding the
    // watcher, so a non-TextView at this id fails with ClassCastException at that cast.
    view = Utils.findRequiredView(source, R.id.comment_input, "method 'commentInputAfterTextChanged' and method 'commentInputTextChanged'");
    commentInputView = view;
    commentInputWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Only the new text is passed on; start, before and count are dropped.
        target.commentInputTextChanged(text);
      }

      // Left empty because no handler is bound to the before-change callback.
      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // castParam checks that the Editable is a CharSequence before handing it to the handler;
        // the numbers locate the parameter for the error message.
        target.commentInputAfterTextChanged(Utils.castParam(editable, "afterTextChanged", 0, "commentInputAfterTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(commentInputWatcher);
  }

  @Override
  public void unbind() {
    PollDetailActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind throw instead of touching the
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields the constructor assigned are cleared here; the click-only views had no activity
    // field to clear.
    target.mQuestion = null;
    target.mOptions = null;
    target.mSendNotification = null;
    target.mTotalVotersView = null;
    target.totalVotersFrame = null;
    target.mDueDate = null;
    target.ivClockPoll = null;
    target.mNote = null;
    target.mNoteSeparator = null;
    target.mRadioGroup = null;
    target.radioOption = null;
    target.shareButton = null;
    target.commentButton = null;
    target.mVoteButton = null;
    target.textViewRepost = null;
    target.submitComment = null;
    target.imgRibbonHeader = null;
    target.imgRibbonFooter = null;

    // Each listener is detached because the anonymous listeners hold the activity; the view is
    // then dropped from this binding.
    sendNotificationView.setOnClickListener(null);
    sendNotificationView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    commentButtonView.setOnClickListener(null);
    commentButtonView = null;
    voteButtonView.setOnClickListener(null);
    voteButtonView = null;
    submitCommentView.setOnClickListener(null);
    submitCommentView = null;
    authorPictureView.setOnClickListener(null);
    authorPictureView = null;
    groupInfoContainerView.setOnClickListener(null);
    groupInfoContainerView = null;
    tagWithContainerView.setOnClickListener(null);
    tagWithContainerView = null;
    closeReplyInfoView.setOnClickListener(null);
    closeReplyInfoView = null;
    commentCharacterCounterView.setOnClickListener(null);
    commentCharacterCounterView = null;
    totalViewersView.setOnClickListener(null);
    totalViewersView = null;
    ((TextView) commentInputView).removeTextChangedListener(commentInputWatcher);
    // The watcher field is nulled only after removal, since removal needs that same instance.
    commentInputWatcher = null;
    commentInputView = null;

    // The superclass clears its shared bindings last, after all poll-specific ones.
    super.unbind();
  }
}
