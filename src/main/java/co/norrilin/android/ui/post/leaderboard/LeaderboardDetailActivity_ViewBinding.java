/*
 * Binds the leaderboard detail screen's views to fields on the activity, and sends clicks and
 * comment-text edits on those views to activity methods. The constructor lets the base binding run
 * first. It then finds each required view by id, casting it where the field has a specific type,
 * and attaches debounced click listeners and one text watcher that call back into the target.
 * Views that carry listeners are also kept in this object's own fields so that `unbind` can detach
 * them. `unbind` clears this class's bindings and then delegates to the base class, and it throws
 * if called again.
 */
package co.norrilin.android.ui.post.leaderboard;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.norrilin.android.ui.post.BaseDetailActivity_ViewBinding;
import co.norrilin.culture.fsconnect.R;

public class LeaderboardDetailActivity_ViewBinding extends BaseDetailActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by `unbind`, so a null value also marks the binding as
   * already cleared.
   */
  private LeaderboardDetailActivity target;

  /**
   * These view fields exist only so `unbind` can remove the listeners attached here; the target
   * has no field for several of these views.
   */
  private View submitCommentView;

  private View shareButtonView;

  private View commentButtonView;

  private View authorPictureView;

  private View groupInfoContainerView;

  private View closeReplyInfoView;

  private View commentCharacterCounterView;

  private View totalViewersView;

  private View commentInputView;

  /**
   * Kept because `removeTextChangedListener` needs the same watcher instance that was added.
   */
  private TextWatcher commentInputTextWatcher;

  public LeaderboardDetailActivity_ViewBinding(final LeaderboardDetailActivity target,
      View source) {
    // The base binding fills its own fields first, so this constructor only handles the
    // leaderboard-specific views.
    super(target, source);

    this.target = target;

    View view;
    // If the id is missing or the view has another type, `findRequiredViewAsType` throws, and the
    // quoted description names the field in the error message.
    target.mContentFrame = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'mContentFrame'", ViewGroup.class);
    target.typeTextView = Utils.findRequiredViewAsType(source, R.id.text_view_type, "field 'typeTextView'", TextView.class);
    target.periodTextView = Utils.findRequiredViewAsType(source, R.id.text_view_period, "field 'periodTextView'", TextView.class);
    target.name1stTextView = Utils.findRequiredViewAsType(source, R.id.text_view_1st_name, "field 'name1stTextView'", TextView.class);
    target.name2ndTextView = Utils.findRequiredViewAsType(source, R.id.text_view_2nd_name, "field 'name2ndTextView'", TextView.class);
    target.name3rdTextView = Utils.findRequiredViewAsType(source, R.id.text_view_3rd_name, "field 'name3rdTextView'", TextView.class);
    target.totalRecognition1stTextView = Utils.findRequiredViewAsType(source, R.id.text_view_1st_total_recognition, "field 'totalRecognition1stTextView'", TextView.class);
    target.totalRecognition2ndTextView = Utils.findRequiredViewAsType(source, R.id.text_view_2nd_total_recognition, "field 'totalRecognition2ndTextView'", TextView.class);
    target.totalRecognition3rdTextView = Utils.findRequiredViewAsType(source, R.id.text_view_3rd_total_recognition, "field 'totalRecognition3rdTextView'", TextView.class);
    target.firstImageView = Utils.findRequiredViewAsType(source, R.id.image_view_1st, "field 'firstImageView'", ImageView.class);
    target.secondImageView = Utils.findRequiredViewAsType(source, R.id.image_view_2nd, "field 'secondImageView'", ImageView.class);
    target.thirdImageView = Utils.findRequiredViewAsType(source, R.id.image_view_3rd, "field 'thirdImageView'", ImageView.class);
    // The frames are bound as plain `View`, so no cast is checked for them.
    target.secondFrame = Utils.findRequiredView(source, R.id.frame_2nd, "field 'secondFrame'");
    target.thirdFrame = Utils.findRequiredView(source, R.id.frame_3rd, "field 'thirdFrame'");
    target.textViewRepost = Utils.findRequiredViewAsType(source, R.id.text_view_repost, "field 'textViewRepost'", TextView.class);
    // The description names both the field and the method, so a lookup failure shows both places
    // that need this view.
    view = Utils.findRequiredView(source, R.id.submit_comment, "field 'submitComment' and method 'submitCommentClick'");
    target.submitComment = Utils.castView(view, R.id.submit_comment, "field 'submitComment'", Button.class);
    submitCommentView = view;
    // `DebouncingOnClickListener` drops a click that arrives before the previous one has been
    // released, so a quick double tap sends one `submitCommentClick`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitCommentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_button, "field 'shareButton' and method 'shareLink'");
    target.shareButton = Utils.castView(view, R.id.share_button, "field 'shareButton'", LinearLayout.class);
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_button, "field 'commentButton' and method 'commentButtonClick'");
    target.commentButton = Utils.castView(view, R.id.comment_button, "field 'commentButton'", LinearLayout.class);
    commentButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentButtonClick();
      }
    });
    // This view only routes clicks; nothing is stored on the target, so the local field is the
    // only reference to it.
    view = Utils.findRequiredView(source, R.id.author_picture, "method 'authorPictureClick'");
    authorPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authorPictureClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.group_info_container, "method 'groupClick'");
    groupInfoContainerView = view;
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
    view = Utils.findRequiredView(source, R.id.fl_comment_character_counter_container, "method 'commentCharacterCounterClick'");
    commentCharacterCounterView = view;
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
    // The comment input is found as a plain `View` and later cast to `TextView` to attach the
    // watcher, so a non-text view with this id would fail at that cast.
    view = Utils.findRequiredView(source, R.id.comment_input, "method 'commentInputAfterTextChanged' and method 'commentInputTextChanged'");
    commentInputView = view;
    // One watcher feeds two activity callbacks: one after each edit and one during it.
    commentInputTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        // `castParam` converts the `Editable` to `CharSequence`, which always succeeds because
        // `Editable` extends `CharSequence`.
        target.commentInputAfterTextChanged(Utils.castParam(p0, "afterTextChanged", 0, "commentInputAfterTextChanged", 0, CharSequence.class));
      }

      // Left empty because no activity method is bound to the before-change event.
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only the current text is forwarded; the start, before and count arguments are dropped.
        target.commentInputTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(commentInputTextWatcher);
  }

  @Override
  public void unbind() {
    LeaderboardDetailActivity target = this.target;
    // A second `unbind` call fails here, because the first call nulled `this.target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so the binding counts as spent even if a later step throws.
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout after unbinding.
    target.mContentFrame = null;
    target.typeTextView = null;
    target.periodTextView = null;
    target.name1stTextView = null;
    target.name2ndTextView = null;
    target.name3rdTextView = null;
    target.totalRecognition1stTextView = null;
    target.totalRecognition2ndTextView = null;
    target.totalRecognition3rdTextView = null;
    target.firstImageView = null;
    target.secondImageView = null;
    target.thirdImageView = null;
    target.secondFrame = null;
    target.thirdFrame = null;
    target.textViewRepost = null;
    target.submitComment = null;
    target.shareButton = null;
    target.commentButton = null;

    // Each listener is removed before the view reference is dropped, so these views stop calling
    // back into the activity.
    submitCommentView.setOnClickListener(null);
    submitCommentView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    commentButtonView.setOnClickListener(null);
    commentButtonView = null;
    authorPictureView.setOnClickListener(null);
    authorPictureView = null;
    groupInfoContainerView.setOnClickListener(null);
    groupInfoContainerView = null;
    closeReplyInfoView.setOnClickListener(null);
    closeReplyInfoView = null;
    commentCharacterCounterView.setOnClickListener(null);
    commentCharacterCounterView = null;
    totalViewersView.setOnClickListener(null);
    totalViewersView = null;
    ((TextView) commentInputView).removeTextChangedListener(commentInputTextWatcher);
    // Nulled only after the watcher was removed from the input, because removal needs this same
    // instance.
    commentInputTextWatcher = null;
    commentInputView = null;

    // The base class clears its bindings last, mirroring the constructor, where the base class
    // bound first.
    super.unbind();
  }
}
