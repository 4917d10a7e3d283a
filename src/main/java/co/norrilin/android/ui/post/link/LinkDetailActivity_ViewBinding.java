/*
 * Wires a LinkDetailActivity to its inflated layout. The constructor finds each required child
 * view, stores the typed ones in the activity's fields, and attaches click and text listeners that
 * call the activity's handler methods. unbind reverses that work: it nulls the activity fields,
 * detaches every listener it attached, and then lets the parent binding clear its own part. The
 * parent constructor runs first, so its bindings exist before these are added. Each instance may
 * be unbound only once, because a second call throws.
 */
package co.norrilin.android.ui.post.link;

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
import co.norrilin.culture.fsconnect.R;

/**
 * Views that carry listeners each get their own field here, because unbind needs these exact
 * references to detach listeners after the activity's fields are cleared.
 */
public class LinkDetailActivity_ViewBinding extends LoveableDetailActivity_ViewBinding {
  /**
   * Set in the constructor and cleared at the start of unbind. A null value marks the binding as
   * already released.
   */
  private LinkDetailActivity target;

  private View pictureView;

  private View submitCommentView;

  private View shareButtonView;

  private View loveButtonView;

  private View authorPictureView;

  private View groupInfoContainer;

  private View linkInfoView;

  private View closeReplyInfoView;

  private View commentButtonView;

  private View characterCounterContainer;

  private View totalViewersView;

  private View totalLikesView;

  private View commentInputView;

  /**
   * Kept so unbind can remove this same watcher instance. A fresh watcher would not match the one
   * that was added, so it would not detach it.
   */
  private TextWatcher commentInputWatcher;

  public LinkDetailActivity_ViewBinding(final LinkDetailActivity target, View view) {
    super(target, view);

    this.target = target;

    View picture;
    // findRequiredView throws IllegalStateException, naming the quoted field and method, if the
    // layout has no view with this id. A layout that lacks any of these ids therefore fails at
    // bind time rather than on first use.
    picture = Utils.findRequiredView(view, R.id.picture, "field 'mPicture' and method 'linkInfoClick'");
    // castView throws if the found view is not an ImageView. The quoted string only feeds that
    // error message.
    target.mPicture = Utils.castView(picture, R.id.picture, "field 'mPicture'", ImageView.class);
    pictureView = picture;
    // Both the picture and the link_info view further down call linkInfoClick, so tapping either
    // one reaches the same handler.
    picture.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.linkInfoClick();
      }
    });
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.mLinkImageDivider = Utils.findRequiredView(view, R.id.link_image_divider, "field 'mLinkImageDivider'");
    target.mTitle = Utils.findRequiredViewAsType(view, R.id.title, "field 'mTitle'", TextView.class);
    target.mDomain = Utils.findRequiredViewAsType(view, R.id.domain, "field 'mDomain'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(view, R.id.description, "field 'mDescription'", TextView.class);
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
    loveButton = Utils.findRequiredView(view, R.id.love_button, "field 'loveButton' and method 'loveButtonClick'");
    // The cast fails at bind time if love_button refers to anything other than a NewLoveButton.
    target.loveButton = Utils.castView(loveButton, R.id.love_button, "field 'loveButton'", NewLoveButton.class);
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
    // Bound for its click only. The activity gets no field for this view, so the only reference is
    // authorPictureView, which unbind later uses to detach the listener.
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
    View linkInfo;
    linkInfo = Utils.findRequiredView(view, R.id.link_info, "method 'linkInfoClick'");
    linkInfoView = linkInfo;
    linkInfo.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.linkInfoClick();
      }
    });
    View closeReplyInfo;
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
    // This view is cast to TextView when the watcher is added. If comment_input is not a TextView
    // or a subclass, binding throws ClassCastException.
    commentInput = Utils.findRequiredView(view, R.id.comment_input, "method 'commentInputAfterTextChanged' and method 'commentInputTextChanged'");
    commentInputView = commentInput;
    commentInputWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        // afterTextChanged receives an Editable. castParam converts it to the CharSequence
        // parameter the handler takes, and throws with the listener and handler names in its
        // message if the cast fails.
        target.commentInputAfterTextChanged(Utils.castParam(s, "afterTextChanged", 0, "commentInputAfterTextChanged", 0, CharSequence.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the current text is passed on. The start, before and count arguments are dropped,
        // so the handler never sees which range changed.
        target.commentInputTextChanged(s);
      }
    };
    ((TextView) commentInput).addTextChangedListener(commentInputWatcher);
  }

  @Override
  public void unbind() {
    LinkDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // Cleared first, so any later call to unbind fails the check above.
      this.target = null;

      // Nulling these fields drops the activity's references to the layout's views after unbind.
      target.mPicture = null;
      target.mLinkImageDivider = null;
      target.mTitle = null;
      target.mDomain = null;
      target.mDescription = null;
      target.textViewRepost = null;
      target.submitComment = null;
      target.shareButton = null;
      target.loveButton = null;
      target.imgRibbonHeader = null;
      target.imgRibbonFooter = null;

      // Each anonymous DebouncingOnClickListener captures the activity as target. Removing them
      // drops those references from the views.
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
      groupInfoContainer.setOnClickListener(null);
      groupInfoContainer = null;
      linkInfoView.setOnClickListener(null);
      linkInfoView = null;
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

      // The parent binding is released last, which reverses the constructor, where the parent ran
      // first.
      super.unbind();
    }
  }
}
