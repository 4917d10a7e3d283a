/*
 * Wires a PhotoDetailActivity to its inflated layout. The constructor looks up each required view
 * by id under source and stores the typed views in the activity's fields. It then attaches click
 * listeners and a text watcher that forward events to the activity's handler methods. Views that
 * carry listeners are also kept in private fields so unbind can detach them later. The parent
 * binding is set up first and torn down last, and unbind may run only once after construction.
 */
package co.norrilin.android.ui.post.photo;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.norrilin.android.ui.post.LoveableDetailActivity_ViewBinding;
import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.culture.fsconnect.R;

public class PhotoDetailActivity_ViewBinding extends LoveableDetailActivity_ViewBinding {
  /**
   * Held until unbind; a null value here marks the bindings as already cleared.
   */
  private PhotoDetailActivity target;

  /**
   * This and the view fields that follow keep each view that has a listener attached, so unbind
   * can detach that listener later.
   */
  private View pictureView;

  private View submitCommentView;

  private View shareButtonView;

  private View loveButtonView;

  private View authorPictureView;

  private View groupInfoContainerView;

  private View closeReplyInfoView;

  private View commentButtonView;

  private View commentCounterContainerView;

  private View totalViewersView;

  private View totalLovesView;

  private View commentInputView;

  /**
   * Kept so that unbind can remove this exact watcher instance from the comment input, because
   * removal matches by object.
   */
  private TextWatcher commentInputTextWatcher;

  public PhotoDetailActivity_ViewBinding(PhotoDetailActivity target, View source) {
    // Binds the inherited views first, so the parent's fields are set before this class's bindings
    // run.
    super(target, source);

    this.target = target;

    View view;
    // The description string goes into the error raised when no view with this id exists under
    // source, so a missing view fails at once instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.picture, "field 'mPicture' and method 'pictureClick'");
    target.mPicture = Utils.castView(view, R.id.picture, "field 'mPicture'", ImageView.class);
    pictureView = view;
    // DebouncingOnClickListener lets a rapid double tap trigger the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // pictureClick is the only handler that receives the clicked view; the other click
        // handlers take no argument.
        target.pictureClick(clicked);
      }
    });
    target.mCaption = Utils.findRequiredViewAsType(source, R.id.caption, "field 'mCaption'", TextView.class);
    target.mPhotoProgressBar = Utils.findRequiredViewAsType(source, R.id.photo_progress_bar, "field 'mPhotoProgressBar'", ProgressBar.class);
    // Stored as a plain View with no cast, so the refresh button may be any view type in the
    // layout.
    target.mRefreshButton = Utils.findRequiredView(source, R.id.refresh_button, "field 'mRefreshButton'");
    target.textViewRepost = Utils.findRequiredViewAsType(source, R.id.text_view_repost, "field 'textViewRepost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_comment, "field 'submitComment' and method 'submitCommentClick'");
    target.submitComment = Utils.castView(view, R.id.submit_comment, "field 'submitComment'", Button.class);
    submitCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.submitCommentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_button, "field 'shareButton' and method 'shareLink'");
    target.shareButton = Utils.castView(view, R.id.share_button, "field 'shareButton'", LinearLayout.class);
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.shareLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.love_button, "field 'newLoveButton' and method 'loveButtonClick'");
    target.newLoveButton = Utils.castView(view, R.id.love_button, "field 'newLoveButton'", NewLoveButton.class);
    loveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.loveButtonClick();
      }
    });
    target.imgRibbonHeader = Utils.findRequiredViewAsType(source, R.id.image_ribbon_header, "field 'imgRibbonHeader'", ImageView.class);
    target.imgRibbonFooter = Utils.findRequiredViewAsType(source, R.id.image_ribbon_footer, "field 'imgRibbonFooter'", ImageView.class);
    // Bound only for its click, with no activity field, so this saved reference is the only way
    // unbind can reach the view.
    view = Utils.findRequiredView(source, R.id.author_picture, "method 'authorPictureClick'");
    authorPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.authorPictureClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.group_info_container, "method 'groupClick'");
    groupInfoContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.groupClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_close_reply_info, "method 'closeReplyInfoBox'");
    closeReplyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closeReplyInfoBox();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_button, "method 'commentButtonClick'");
    commentButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.commentButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_comment_character_counter_container, "method 'commentCharacterCounterClick'");
    commentCounterContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.commentCharacterCounterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.total_viewers, "method 'onTotalViewersClick'");
    totalViewersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTotalViewersClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.total_loves, "method 'onTotalLikesClick'");
    totalLovesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTotalLikesClick();
      }
    });
    // One lookup serves two handlers. The view is later cast to TextView, so comment_input must be
    // a TextView or a subclass such as EditText, or a ClassCastException follows.
    view = Utils.findRequiredView(source, R.id.comment_input, "method 'commentInputAfterTextChanged' and method 'commentInputTextChanged'");
    commentInputView = view;
    commentInputTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
        // Editable is a CharSequence, so this cast always succeeds; it adapts the watcher's
        // parameter to the handler's declared type.
        target.commentInputAfterTextChanged(
        Utils.castParam(editable, "afterTextChanged", 0, "commentInputAfterTextChanged", 0, CharSequence.class));
      }

      // Left empty because TextWatcher requires all three callbacks, but no handler is bound to
      // this one.
      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Runs on each edit, before afterTextChanged, and passes the changed text to the activity.
        target.commentInputTextChanged(text);
      }
    };
    ((TextView) view).addTextChangedListener(commentInputTextWatcher);
  }

  @Override
  public void unbind() {
    PhotoDetailActivity target = this.target;
    // A second unbind fails here instead of trying to clear fields and listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work so that the binding no longer refers to the activity.
    this.target = null;

    // Nulling the activity's view fields lets the views be released even if the activity object
    // lives on; code that reads these fields after unbind sees null.
    target.mPicture = null;
    target.mCaption = null;
    target.mPhotoProgressBar = null;
    target.mRefreshButton = null;
    target.textViewRepost = null;
    target.submitComment = null;
    target.shareButton = null;
    target.newLoveButton = null;
    target.imgRibbonHeader = null;
    target.imgRibbonFooter = null;

    // Detaching each listener drops the anonymous listener's captured reference to the activity,
    // which the view would otherwise keep.
    pictureView.setOnClickListener(null);
    pictureView = null;
    submitCommentView.setOnClickListener(null);
    submitCommentView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    loveButtonView.setOnClickListener(null);
    loveButtonView = null;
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
    // Nulled only after the watcher has been removed, because removal needs this reference.
    commentInputTextWatcher = null;
    commentInputView = null;

    // Runs last so that the parent clears its own bindings after this class has finished with the
    // shared target.
    super.unbind();
  }
}
