/*
 * Connects a MultiplePhotoDetailActivity to its layout. The constructor finds the photo slider,
 * page indicator, caption, image counter and comment widgets, stores typed views in the activity's
 * fields, and hooks click and text-change listeners that call the activity's handlers. unbind
 * undoes this: it clears the fields, detaches each listener, and finally defers to the parent
 * binding. Each instance supports a single unbind, and a repeat call throws IllegalStateException.
 */
package co.norrilin.android.ui.post.multiplephoto;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.norrilin.android.ui.post.LoveableDetailActivity_ViewBinding;
import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.android.v2.widget.WrapContentViewPager;
import co.norrilin.culture.fsconnect.R;

import me.relex.circleindicator.CircleIndicator;

public class MultiplePhotoDetailActivity_ViewBinding extends LoveableDetailActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which relies on the null state to detect a repeated
   * release.
   */
  private MultiplePhotoDetailActivity target;

  private View submitCommentView;

  private View shareButtonView;

  private View loveButtonView;

  private View authorPictureView;

  private View groupInfoContainer;

  private View closeReplyInfoView;

  private View commentButtonView;

  private View characterCounterContainer;

  private View totalViewersView;

  private View totalLikesView;

  private View commentInputView;

  /**
   * Stored so that unbind can remove the identical watcher object it added.
   */
  private TextWatcher commentInputWatcher;

  public MultiplePhotoDetailActivity_ViewBinding(final MultiplePhotoDetailActivity target,
      View view) {
    // The parent binding runs first and binds the shared views it owns before this class adds its
    // own.
    super(target, view);

    this.target = target;

    // findRequiredViewAsType both finds and casts, and throws if vpSlider is missing or is not a
    // WrapContentViewPager.
    target.vpSlider = Utils.findRequiredViewAsType(view, R.id.vpSlider, "field 'vpSlider'", WrapContentViewPager.class);
    // CircleIndicator comes from the circleindicator library. A layout that uses another widget
    // for this id fails here.
    target.indicator = Utils.findRequiredViewAsType(view, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.mCaption = Utils.findRequiredViewAsType(view, R.id.caption, "field 'mCaption'", TextView.class);
    target.tvImageCounter = Utils.findRequiredViewAsType(view, R.id.tvImageCounter, "field 'tvImageCounter'", TextView.class);
    target.textViewRepost = Utils.findRequiredViewAsType(view, R.id.text_view_repost, "field 'textViewRepost'", TextView.class);
    View submitComment;
    submitComment = Utils.findRequiredView(view, R.id.submit_comment, "field 'submitComment' and method 'submitCommentClick'");
    target.submitComment = Utils.castView(submitComment, R.id.submit_comment, "field 'submitComment'", Button.class);
    submitCommentView = submitComment;
    submitComment.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitCommentClick();
      }
    });
    View shareButton;
    shareButton = Utils.findRequiredView(view, R.id.share_button, "field 'shareButton' and method 'shareLink'");
    target.shareButton = Utils.castView(shareButton, R.id.share_button, "field 'shareButton'", LinearLayout.class);
    shareButtonView = shareButton;
    shareButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareLink();
      }
    });
    View loveButton;
    // The quoted description names newLoveButton, so a lookup or cast failure reports this
    // activity's field name rather than loveButton.
    loveButton = Utils.findRequiredView(view, R.id.love_button, "field 'newLoveButton' and method 'loveButtonClick'");
    target.newLoveButton = Utils.castView(loveButton, R.id.love_button, "field 'newLoveButton'", NewLoveButton.class);
    loveButtonView = loveButton;
    loveButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loveButtonClick();
      }
    });
    target.imgRibbonHeader = Utils.findRequiredViewAsType(view, R.id.image_ribbon_header, "field 'imgRibbonHeader'", ImageView.class);
    target.imgRibbonFooter = Utils.findRequiredViewAsType(view, R.id.image_ribbon_footer, "field 'imgRibbonFooter'", ImageView.class);
    View authorPicture;
    // Bound only for its click. Without an activity field, authorPictureView is the reference
    // unbind uses to detach the listener.
    authorPicture = Utils.findRequiredView(view, R.id.author_picture, "method 'authorPictureClick'");
    authorPictureView = authorPicture;
    authorPicture.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.authorPictureClick();
      }
    });
    View groupInfo;
    groupInfo = Utils.findRequiredView(view, R.id.group_info_container, "method 'groupClick'");
    groupInfoContainer = groupInfo;
    groupInfo.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.groupClick();
      }
    });
    View closeReplyInfo;
    // A missing close-reply view throws here as well, so every listed id must exist in this layout
    // even when the reply box is hidden.
    closeReplyInfo = Utils.findRequiredView(view, R.id.image_view_close_reply_info, "method 'closeReplyInfoBox'");
    closeReplyInfoView = closeReplyInfo;
    closeReplyInfo.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeReplyInfoBox();
      }
    });
    View commentButton;
    commentButton = Utils.findRequiredView(view, R.id.comment_button, "method 'commentButtonClick'");
    commentButtonView = commentButton;
    commentButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commentButtonClick();
      }
    });
    View characterCounter;
    characterCounter = Utils.findRequiredView(view, R.id.fl_comment_character_counter_container, "method 'commentCharacterCounterClick'");
    characterCounterContainer = characterCounter;
    characterCounter.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commentCharacterCounterClick();
      }
    });
    View totalViewers;
    totalViewers = Utils.findRequiredView(view, R.id.total_viewers, "method 'onTotalViewersClick'");
    totalViewersView = totalViewers;
    totalViewers.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTotalViewersClick();
      }
    });
    View totalLoves;
    totalLoves = Utils.findRequiredView(view, R.id.total_loves, "method 'onTotalLikesClick'");
    totalLikesView = totalLoves;
    totalLoves.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTotalLikesClick();
      }
    });
    View commentInput;
    // Found as a plain View and cast to TextView only when the watcher is attached. A non-text
    // view with this id throws ClassCastException at that point.
    commentInput = Utils.findRequiredView(view, R.id.comment_input, "method 'commentInputAfterTextChanged' and method 'commentInputTextChanged'");
    commentInputView = commentInput;
    commentInputWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        // castParam narrows the Editable to the CharSequence parameter of the handler. On a failed
        // cast it throws with the listener method and parameter index in its message.
        target.commentInputAfterTextChanged(Utils.castParam(s, "afterTextChanged", 0, "commentInputAfterTextChanged", 0, CharSequence.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The start, before and count arguments are discarded, and the handler receives only the
        // current text.
        target.commentInputTextChanged(s);
      }
    };
    ((TextView) commentInput).addTextChangedListener(commentInputWatcher);
  }

  @Override
  public void unbind() {
    MultiplePhotoDetailActivity target = this.target;
    // Repeated calls land here because the first unbind already nulled target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;

      // Clearing these lets the activity drop its references to the slider, indicator and text
      // views once the screen's views are released.
      target.vpSlider = null;
      target.indicator = null;
      target.mCaption = null;
      target.tvImageCounter = null;
      target.textViewRepost = null;
      target.submitComment = null;
      target.shareButton = null;
      target.newLoveButton = null;
      target.imgRibbonHeader = null;
      target.imgRibbonFooter = null;

      // Detaching each click listener removes the anonymous listeners that capture the activity,
      // so the views no longer point back to it.
      submitCommentView.setOnClickListener(null);
      submitCommentView = null;
      shareButtonView.setOnClickListener(null);
      shareButtonView = null;
      loveButtonView.setOnClickListener(null);
      loveButtonView = null;
      authorPictureView.setOnClickListener(null);
      authorPictureView = null;
      groupInfoContainer.setOnClickListener(null);
      groupInfoContainer = null;
      closeReplyInfoView.setOnClickListener(null);
      closeReplyInfoView = null;
      commentButtonView.setOnClickListener(null);
      commentButtonView = null;
      characterCounterContainer.setOnClickListener(null);
      characterCounterContainer = null;
      totalViewersView.setOnClickListener(null);
      totalViewersView = null;
      totalLikesView.setOnClickListener(null);
      totalLikesView = null;
      ((TextView)commentInputView).removeTextChangedListener(commentInputWatcher);
      commentInputWatcher = null;
      commentInputView = null;

      // Runs after this class has cleared its own bindings, so the parent's shared views are
      // released last.
      super.unbind();
    }
  }
}
