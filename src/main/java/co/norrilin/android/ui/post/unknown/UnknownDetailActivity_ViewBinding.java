/*
 * Binds an UnknownDetailActivity's views to its fields and handlers. The constructor looks up each
 * view by resource id inside the source view and stores the ones the activity keeps as fields. It
 * attaches debounced click listeners and a text watcher that forward events to the activity's
 * methods. It also holds its own reference to every view that got a listener, so unbind can detach
 * them later. The parent binding runs first in the constructor and last in unbind, and a second
 * unbind throws.
 */
package co.norrilin.android.ui.post.unknown;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.norrilin.android.ui.post.LoveableDetailActivity_ViewBinding;
import co.norrilin.android.ui.widget.DefaultButton;
import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.culture.fsconnect.R;

public class UnknownDetailActivity_ViewBinding extends LoveableDetailActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind. Null afterward marks the binding as released,
   * which is what the guard in unbind checks.
   */
  private UnknownDetailActivity target;

  /**
   * Each View field below holds a view that received a listener and is kept only so unbind can
   * clear that listener. Views bound only to activity fields need no such reference.
   */
  private View shareButtonView;

  private View loveButtonView;

  private View submitCommentView;

  private View authorPictureView;

  private View groupInfoContainerView;

  private View closeReplyInfoView;

  private View commentButtonView;

  private View commentCounterContainerView;

  private View totalViewersView;

  private View totalLovesView;

  private View commentInputView;

  /**
   * Kept so unbind can pass this exact instance to removeTextChangedListener, which needs the same
   * watcher that was added.
   */
  private TextWatcher commentInputTextWatcher;

  public UnknownDetailActivity_ViewBinding(UnknownDetailActivity target, View source) {
    // The parent binding runs first, so its fields and listeners are in place before this class
    // adds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given type. The quoted text names the field in that error.
    target.frameUnknownContainer = Utils.findRequiredViewAsType(source, R.id.frame_unknown_container, "field 'frameUnknownContainer'", LinearLayout.class);
    target.buttonUpdate = Utils.findRequiredViewAsType(source, R.id.button_update, "field 'buttonUpdate'", DefaultButton.class);
    target.textViewRepost = Utils.findRequiredViewAsType(source, R.id.text_view_repost, "field 'textViewRepost'", TextView.class);
    // A view that is both a field and a click target is fetched once, cast for the field, and kept
    // locally for the listener.
    view = Utils.findRequiredView(source, R.id.share_button, "field 'shareButton' and method 'shareLink'");
    target.shareButton = Utils.castView(view, R.id.share_button, "field 'shareButton'", LinearLayout.class);
    shareButtonView = view;
    // The debouncing listener suppresses repeated clicks that arrive in quick succession, so a
    // fast double tap reaches shareLink once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.love_button, "field 'loveButton' and method 'loveButtonClick'");
    target.loveButton = Utils.castView(view, R.id.love_button, "field 'loveButton'", NewLoveButton.class);
    loveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loveButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_comment, "field 'submitComment' and method 'submitCommentClick'");
    target.submitComment = Utils.castView(view, R.id.submit_comment, "field 'submitComment'", Button.class);
    submitCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitCommentClick();
      }
    });
    // From here through total_loves, views are bound only to handlers and not to fields. The
    // activity never gets a reference to them.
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
    view = Utils.findRequiredView(source, R.id.image_view_close_reply_info, "method 'closeReplyInfoBox'");
    closeReplyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeReplyInfoBox();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_button, "method 'commentButtonClick'");
    commentButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commentButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_comment_character_counter_container, "method 'commentCharacterCounterClick'");
    commentCounterContainerView = view;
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
    view = Utils.findRequiredView(source, R.id.total_loves, "method 'onTotalLikesClick'");
    totalLovesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTotalLikesClick();
      }
    });
    // The comment input gets a TextWatcher instead of a click listener. The view is cast to
    // TextView when the watcher is attached, so a different view type under this id fails with
    // ClassCastException.
    view = Utils.findRequiredView(source, R.id.comment_input, "method 'commentInputAfterTextChanged' and method 'commentInputTextChanged'");
    commentInputView = view;
    commentInputTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit with the current text, before afterTextChanged runs for the same
        // edit.
        target.commentInputTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // castParam checks the Editable against CharSequence before passing it on. An Editable is
        // a CharSequence, so the value arrives unchanged.
        target.commentInputAfterTextChanged(Utils.castParam(editable, "afterTextChanged", 0, "commentInputAfterTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(commentInputTextWatcher);
  }

  @Override
  public void unbind() {
    UnknownDetailActivity target = this.target;
    // Guards against a second unbind: target is nulled right after this check, so any repeat call
    // stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so the activity holds no views after unbind.
    target.frameUnknownContainer = null;
    target.buttonUpdate = null;
    target.textViewRepost = null;
    target.shareButton = null;
    target.loveButton = null;
    target.submitComment = null;

    // Each listener is removed before its reference is dropped. The listeners capture the
    // activity, so a view left alive would otherwise still reach it.
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    loveButtonView.setOnClickListener(null);
    loveButtonView = null;
    submitCommentView.setOnClickListener(null);
    submitCommentView = null;
    authorPictureView.setOnClickListener(null);
    authorPictureView = null;
    groupInfoContainerView.setOnClickListener(null);
    groupInfoContainerView = null;
    closeReplyInfoView.setOnClickListener(null);
    closeReplyInfoView = null;
    commentButtonView.setOnClickListener(null);
    commentButtonView = null;
    commentCounterContainerView.setOnClickListener(null);
    commentCounterContainerView = null;
    totalViewersView.setOnClickListener(null);
    totalViewersView = null;
    totalLovesView.setOnClickListener(null);
    totalLovesView = null;
    ((TextView) commentInputView).removeTextChangedListener(commentInputTextWatcher);
    // The watcher was detached just above using this same instance, so it can now be released.
    commentInputTextWatcher = null;
    commentInputView = null;

    // Parent unbinding runs last, reversing the constructor where the parent binds first.
    super.unbind();
  }
}
