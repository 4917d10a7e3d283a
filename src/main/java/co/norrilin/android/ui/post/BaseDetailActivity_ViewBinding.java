/*
 * Binds the post-detail screen's views to fields of a BaseDetailActivity: author and badge views,
 * the comment list and input, and the edit-comment frame. It also wires three clickable views to
 * loadMoreComments, cancelEdit and submitEditComment. Most lookups are required and fail on a
 * missing id, but four fields may stay null after binding. The clickable views are kept in private
 * fields so unbind can detach their listeners. unbind is single-use: it clears every target field,
 * removes the listeners, then calls the superclass unbind.
 */
package co.norrilin.android.ui.post;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.norrilin.android.ui.BaseActivity_ViewBinding;
import co.norrilin.android.ui.widget.MentionEditText;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.culture.fsconnect.R;

/**
 * A non-null target means the binding is live; unbind sets it to null.
 */
public class BaseDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BaseDetailActivity target;

  /**
   * Kept only for unbind, like cancelEditView and doneEditView: each holds a view whose click
   * listener must be cleared later.
   */
  private View moreCommentsView;

  private View cancelEditView;

  private View doneEditView;

  /**
   * The superclass binding runs first. If any required id below is missing from source, Utils
   * throws IllegalStateException, and the activity is left with only the fields assigned before
   * that point.
   */
  public BaseDetailActivity_ViewBinding(final BaseDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // R.id.content here is the app's own id, distinct from the platform android.R.id.content used
    // for mRootLayout further down.
    target.mContent = Utils.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
    target.mCommentsLoading = Utils.findRequiredView(source, R.id.comments_loading, "field 'mCommentsLoading'");
    // Optional lookup: mComments is null when the layout has no comments view, so code using it
    // must check for null. The same holds for mTagWith and mScrollView.
    target.mComments = Utils.findOptionalViewAsType(source, R.id.comments, "field 'mComments'", LinearLayout.class);
    target.mAuthorPicture = Utils.findRequiredViewAsType(source, R.id.author_picture, "field 'mAuthorPicture'", ImageView.class);
    target.mAuthorName = Utils.findRequiredViewAsType(source, R.id.author_name, "field 'mAuthorName'", TextView.class);
    target.mJobTitle = Utils.findRequiredViewAsType(source, R.id.job_title, "field 'mJobTitle'", TextView.class);
    target.dot = Utils.findRequiredViewAsType(source, R.id.dot, "field 'dot'", TextView.class);
    target.mCreatedAt = Utils.findRequiredViewAsType(source, R.id.created_at, "field 'mCreatedAt'", TextView.class);
    target.mLabelContainer = Utils.findRequiredViewAsType(source, R.id.label_container, "field 'mLabelContainer'", LinearLayout.class);
    target.groupInfoContainer = Utils.findRequiredView(source, R.id.group_info_container, "field 'groupInfoContainer'");
    target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    target.mSuggestionListView = Utils.findRequiredViewAsType(source, R.id.list_view_suggestion, "field 'mSuggestionListView'", ListView.class);
    target.badgeTitle = Utils.findRequiredViewAsType(source, R.id.badge_title, "field 'badgeTitle'", AppCompatTextView.class);
    target.badgeIcon = Utils.findRequiredViewAsType(source, R.id.badge_icon, "field 'badgeIcon'", AppCompatImageView.class);
    target.badgeLayout = Utils.findRequiredViewAsType(source, R.id.badge_layout, "field 'badgeLayout'", LinearLayout.class);
    // Plain findViewById with no check, so mTagWithContainer is left null when the id is absent,
    // instead of throwing as the required lookups do.
    target.mTagWithContainer = source.findViewById(R.id.tag_with_container);
    target.mTagWith = Utils.findOptionalViewAsType(source, R.id.tag_with, "field 'mTagWith'", TextView.class);
    target.mTotalBar = Utils.findRequiredView(source, R.id.total_bar, "field 'mTotalBar'");
    target.mTotalComments = Utils.findRequiredViewAsType(source, R.id.total_comments, "field 'mTotalComments'", TextView.class);
    target.mCommentInput = Utils.findRequiredViewAsType(source, R.id.comment_input, "field 'mCommentInput'", MentionEditText.class);
    target.mSubmitComment = Utils.findRequiredViewAsType(source, R.id.submit_comment, "field 'mSubmitComment'", Button.class);
    // The more-comments view is both a field and the trigger for loadMoreComments. The debouncing
    // listener ignores a repeat tap that comes before the first one is handled.
    view = Utils.findRequiredView(source, R.id.more_comments, "field 'moreComments' and method 'loadMoreComments'");
    target.moreComments = view;
    moreCommentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadMoreComments();
      }
    });
    target.mTotalViewers = Utils.findRequiredViewAsType(source, R.id.total_viewers, "field 'mTotalViewers'", TextView.class);
    target.mActionMoreDialog = Utils.findRequiredView(source, R.id.action_more_dialog, "field 'mActionMoreDialog'");
    target.mCommentCharacterCounterContainer = Utils.findRequiredViewAsType(source, R.id.fl_comment_character_counter_container, "field 'mCommentCharacterCounterContainer'", FrameLayout.class);
    target.mCommentCharacterCounterBackground = Utils.findRequiredViewAsType(source, R.id.iv_comment_character_counter_background, "field 'mCommentCharacterCounterBackground'", ImageView.class);
    // The counter must be a TextFont; findRequiredViewAsType throws if the view under this id is
    // of another class.
    target.mCommentCharacterCounter = Utils.findRequiredViewAsType(source, R.id.tv_comment_character_counter, "field 'mCommentCharacterCounter'", TextFont.class);
    // android.R.id.content is the platform id for the window's content container, not an id from
    // the app's own layouts.
    target.mRootLayout = Utils.findRequiredView(source, android.R.id.content, "field 'mRootLayout'");
    // The ScrollView is optional, while nestedScroll on the next line is required. So a layout
    // must contain a NestedScrollView under nested_scroll but may omit scroll_view.
    target.mScrollView = Utils.findOptionalViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nestedScroll'", NestedScrollView.class);
    target.mAddCommentFrame = Utils.findRequiredView(source, R.id.frame_add_comment, "field 'mAddCommentFrame'");
    target.mEditCommentFrame = Utils.findRequiredView(source, R.id.frame_edit_comment, "field 'mEditCommentFrame'");
    // Stored as a plain View, unlike the done-edit view below, which is cast to TextView.
    view = Utils.findRequiredView(source, R.id.text_view_cancel_edit, "field 'mCancelEditTextView' and method 'cancelEdit'");
    target.mCancelEditTextView = view;
    cancelEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelEdit();
      }
    });
    // castView throws if text_view_done_edit is not a TextView; a click on it calls
    // submitEditComment on the target.
    view = Utils.findRequiredView(source, R.id.text_view_done_edit, "field 'mDoneEditTextView' and method 'submitEditComment'");
    target.mDoneEditTextView = Utils.castView(view, R.id.text_view_done_edit, "field 'mDoneEditTextView'", TextView.class);
    doneEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitEditComment();
      }
    });
    target.mEditCommentInput = Utils.findRequiredViewAsType(source, R.id.edit_comment_input, "field 'mEditCommentInput'", MentionEditText.class);
    target.editedView = Utils.findRequiredView(source, R.id.edited, "field 'editedView'");
    target.replyInfoBoxContainer = Utils.findRequiredView(source, R.id.reply_info_container, "field 'replyInfoBoxContainer'");
    target.mReplyInfoNameTextView = Utils.findRequiredViewAsType(source, R.id.text_view_reply_info_name, "field 'mReplyInfoNameTextView'", TextView.class);
    target.mPostAsAdminContainer = Utils.findRequiredView(source, R.id.comment_as_admin_container, "field 'mPostAsAdminContainer'");
    target.mPostAsAdminTextView = Utils.findRequiredViewAsType(source, R.id.text_view_post_as_admin, "field 'mPostAsAdminTextView'", TextView.class);
    target.mPostAsAdminSwitch = Utils.findRequiredViewAsType(source, R.id.switch_post_as_admin, "field 'mPostAsAdminSwitch'", Switch.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is nulled before any fields are cleared, so a repeated unbind throws
    // IllegalStateException.
    BaseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor, the optional ones included, is reset to null here.
    target.mContent = null;
    target.mLoading = null;
    target.mCommentsLoading = null;
    target.mComments = null;
    target.mAuthorPicture = null;
    target.mAuthorName = null;
    target.mJobTitle = null;
    target.dot = null;
    target.mCreatedAt = null;
    target.mLabelContainer = null;
    target.groupInfoContainer = null;
    target.groupName = null;
    target.mSuggestionListView = null;
    target.badgeTitle = null;
    target.badgeIcon = null;
    target.badgeLayout = null;
    target.mTagWithContainer = null;
    target.mTagWith = null;
    target.mTotalBar = null;
    target.mTotalComments = null;
    target.mCommentInput = null;
    target.mSubmitComment = null;
    target.moreComments = null;
    target.mTotalViewers = null;
    target.mActionMoreDialog = null;
    target.mCommentCharacterCounterContainer = null;
    target.mCommentCharacterCounterBackground = null;
    target.mCommentCharacterCounter = null;
    target.mRootLayout = null;
    target.mScrollView = null;
    target.nestedScroll = null;
    target.mAddCommentFrame = null;
    target.mEditCommentFrame = null;
    target.mCancelEditTextView = null;
    target.mDoneEditTextView = null;
    target.mEditCommentInput = null;
    target.editedView = null;
    target.replyInfoBoxContainer = null;
    target.mReplyInfoNameTextView = null;
    target.mPostAsAdminContainer = null;
    target.mPostAsAdminTextView = null;
    target.mPostAsAdminSwitch = null;
    target.recyclerView = null;

    // Detaching the listeners releases the anonymous listeners, each of which captured the
    // activity as target.
    moreCommentsView.setOnClickListener(null);
    moreCommentsView = null;
    cancelEditView.setOnClickListener(null);
    cancelEditView = null;
    doneEditView.setOnClickListener(null);
    doneEditView = null;

    // The superclass unbind runs only after this class's own cleanup is done.
    super.unbind();
  }
}
