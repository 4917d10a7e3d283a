/*
 * Shows one feeling post above its comments, built on BaseDetailActivity's shared views and state
 * (comment input, comment adapter, updateFlags, postDeleted, groupId). onCreate reads the post id,
 * list position and notification flag from the intent, then refreshPost fetches the post through
 * FeelingDetailModelHandler. On success, populateViews fills the author, group, feeling card,
 * labels and counters, and rebuilds the more menu. Comment, reply, delete and share actions go
 * through the same model handler and then reload the post, setting bits of updateFlags as they go.
 * finish turns that state into either a rebuilt main-screen task stack (when opened from a
 * notification) or a result intent for the calling list.
 */
package co.norrilin.android.ui.feeling;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.TaskStackBuilder;
import androidx.core.view.ViewCompat;

import co.norrilin.android.analytics.AnalyticProvider;
import co.norrilin.android.model.datamodel.CommentDataModel;
import co.norrilin.android.modelhandler.FeelingDetailModelHandler;
import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.ui.post.BaseDetailActivity;
import co.norrilin.android.ui.post.ExternalShareDialogFragment;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.FacebookUtil;
import co.norrilin.android.util.ShareUtil;
import co.norrilin.android.util.StringHtmlUtil;
import co.norrilin.android.util.Utils;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.v2.data.model.share.Group;
import co.norrilin.android.v2.data.model.share.Organization;
import co.norrilin.android.v2.data.model.share.Post;
import co.norrilin.android.v2.data.model.share.SharePayload;
import co.norrilin.android.v2.data.model.share.User;
import co.norrilin.android.v2.ui.feed.composer.PostComposerV2Activity;
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedV2Activity;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;
import co.norrilin.android.v2.util.ErrorUtil;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.v2.util.binding.EditTextBinding;
import co.norrilin.android.viewmodel.FeelingViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.culture.fsconnect.R;

import com.bumptech.glide.Glide;
import com.facebook.GraphRequest;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.nineoldandroids.view.ViewHelper;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Feeling post detail: the feeling card (colour, sticker, name and reason) above the comments.
 * updateFlags follows the other detail screens: bit 1 comments changed; postDeleted marks the post
 * deleted, as the base class's save and subscribe bits also add up to 3.
 */
public class FeelingDetailActivity extends BaseDetailActivity {

    /**
     * The feeling card and action-row views; populateViews sets their content and visibility again
     * on every load of the post.
     */
    View container;
    ImageView sticker;
    TextView feelingName;
    TextView reasonText;
    View mTapToShareFeelingContainer;
    Button mTapToShareFeelingButton;
    View mLockIcon;
    View groupInfoContainer;
    TextView groupName;
    TextView textViewRepost;
    Button submitComment;
    LinearLayout shareButton;
    LinearLayout commentButton;

    /**
     * The last loaded post: null until refreshPost first succeeds, replaced on each reload;
     * groupClick, authorPictureClick and finish check it for null first.
     */
    private FeelingViewModel viewModel;
    private FeelingDetailModelHandler modelHandler;
    /**
     * Shared by refreshPost, submitCommentClick and copyCommentLink: each one stores its new
     * dialog here, and the success or error handler dismisses whatever dialog the field holds when
     * it runs.
     */
    private ProgressDialog progressDialog;
    /**
     * The intent's "id" extra, or -1 when it is absent; every request of this screen uses it.
     */
    private int postId;
    /**
     * The caller's list position, handed back unchanged in the result intent so the caller can
     * update that row.
     */
    private int position;
    /**
     * True when the screen was opened from a notification; finish then rebuilds the main screen's
     * stack and sets no result.
     */
    private boolean sourceNotification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first because the base class sets up the string provider, comment
        // views and counters used below.
        super.onCreate(savedInstanceState);
        // The handler must exist before refreshPost at the end of onCreate uses it.
        modelHandler = new FeelingDetailModelHandler(this);
        setContentView(R.layout.activity_feeling_detail);
        setTitle(stringProvider2.getString("Feeling"));
        postId = getIntent().getIntExtra("id", -1);
        position = getIntent().getIntExtra("position", -1);
        sourceNotification = getIntent().getBooleanExtra("sourceNotification", false);
        setViewSource(getIntent().getBooleanExtra("isFromSavedPostList", false));
        // The character counter shows only when a minimum comment length is set; with
        // minCommentLength 0 it stays hidden.
        mCommentCharacterCounterContainer.setVisibility(minCommentLength != 0 ? View.VISIBLE : View.GONE);
        ColorUtil.applyPrimaryColorToStateDrawable(submitComment);
        // Submit starts disabled and at half alpha; after that, the text-change handlers pass each
        // edit to EditTextBinding.updateCharacterCounter along with this button.
        mSubmitComment.setEnabled(false);
        ViewHelper.setAlpha(mSubmitComment, 0.5f);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Restoring the saved flags keeps changes made before a rotation, so finish still reports
        // them to the caller.
        if (savedInstanceState != null) {
            updateFlags = savedInstanceState.getInt("changes");
        }
        // With nested scrolling off, the comment list moves with the page's own scroll and does
        // not scroll by itself.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        // Set before the first load so the comments are fetched together with the post.
        shouldReloadComments = true;
        refreshPost(true);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stored under "changes", the key onCreate reads back.
        outState.putInt("changes", updateFlags);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void refreshPost(boolean isAnimatedLoading) {
        // Skips the request when the screen is already closing.
        if (isFinishing()) {
            return;
        }
        // Only animated loads open a dialog; a quiet reload still dismisses one left open by an
        // earlier call.
        if (isAnimatedLoading) {
            progressDialog = ViewUtils.createAndShowProgressDialog(this, stringProvider2.getString("MessageRefreshing"));
        }
        // bindUntilEvent(DESTROY) drops the request when the activity is destroyed, so neither
        // handler runs after that.
        modelHandler.getFeelingDetail(postId, isAnimatedLoading)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    // The response can still arrive while finish is in progress; the views are
                    // left alone then.
                    if (isFinishing()) {
                        return;
                    }
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    // viewModel must be set before populateViews and the menu rebuild, since both
                    // read it.
                    viewModel = model.getFeeling();
                    setSkipViewRecording(viewModel.isBookmarked());
                    // Rebuilds the options menu so it follows the freshly loaded post.
                    supportInvalidateOptionsMenu();
                    populateViews(isAnimatedLoading);
                    showContent();
                    loadUserAdminStatus();
                }, e -> {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    // Errors other than HttpException (no network, for instance) count as code 0.
                    // So a 404 opens the not-shareable dialog, a 422 the unavailable dialog, and a
                    // 500 or code 0 only a toast.
                    int code = e instanceof HttpException ? ((HttpException) e).code() : 0;
                    if (code == 404) {
                        showPostNotShareableDialog();
                    } else if (code == 422) {
                        showPostUnavailableDialog();
                    } else {
                        Toast.makeText(this, stringProvider2.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    protected void populateViews(boolean showAnimation) {
        // The post's user is read without a null check, so the response must carry one.
        UserViewModel user = viewModel.getUser();
        mAuthorPicture.setVisibility(View.VISIBLE);
        ViewUtils.loadAvatarWithGlide(user.getName(), user.getWebsite(), mAuthorPicture);
        mAuthorName.setText(user.getName());
        mJobTitle.setText(user.getHandle());
        // TextUtils.isEmpty covers both null and "", so an author with no handle loses the handle
        // and its separator dot.
        dot.setVisibility(TextUtils.isEmpty(user.getHandle()) ? View.GONE : View.VISIBLE);
        mJobTitle.setVisibility(TextUtils.isEmpty(user.getHandle()) ? View.GONE : View.VISIBLE);
        if (viewModel.getGroup() != null) {
            // groupId is the base class's field; copyCommentLink later sends it with the
            // delete-comment analytics event.
            groupId = viewModel.getGroup().getId();
            groupName.setText(viewModel.getGroup().getName());
            groupInfoContainer.setVisibility(View.VISIBLE);
        } else {
            groupInfoContainer.setVisibility(View.GONE);
        }
        // The existing comment covers the empty-feeling branch below.
        mCreatedAt.setText(Utils.formatDate(viewModel.getDate()));

        // An empty feeling shows only the card that invites the user to share one.
        if (viewModel.isEmptyFeeling()) {
            container.setVisibility(View.GONE);
            mTapToShareFeelingContainer.setVisibility(View.VISIBLE);
            mTapToShareFeelingButton.setText(stringProvider2.getString("ShareYourFeelings"));
        } else {
            container.setVisibility(View.VISIBLE);
            mTapToShareFeelingContainer.setVisibility(View.GONE);
            // The shape drawable is set first, so the background is a GradientDrawable that the
            // next line can cast and recolour.
            container.setBackgroundResource(R.drawable.shape_feeling_rounded);
            ((GradientDrawable) container.getBackground()).setColor(Color.parseColor("#" + viewModel.getColor()));
            // toUpperCase uses the device's default locale.
            feelingName.setText(viewModel.getFeelingName().toUpperCase());
            reasonText.setText(viewModel.getReason());
            Glide.with(sticker).load(viewModel.getStickerUrl())
                    .placeholder(R.drawable.ic_fallback_sticker)
                    .error(R.drawable.ic_fallback_sticker)
                    .into(sticker);
        }
        // The lock icon follows isLocked on every load, so it can also disappear again.
        mLockIcon.setVisibility(viewModel.isLocked() ? View.VISIBLE : View.GONE);

        // Without labels, the base class's label row is hidden rather than left with the previous
        // content.
        if (viewModel.getLabels() != null) {
            setUpLabels(viewModel.getLabels());
        } else {
            mLabelContainer.setVisibility(View.GONE);
        }
        // Passes the post's counts to the base class's counter views, and then onCommentsReady.
        updateTotalComments(viewModel.getShareCount(), showAnimation);
        updateTotalViewers(viewModel.getCommentCount(), postId, viewModel);
        onCommentsReady();
        editedView.setVisibility(viewModel.isPinned() ? View.VISIBLE : View.GONE);
        // A promoted post shows an underlined line built from its link and its source group's
        // name; getSourceGroup must be non-null whenever isPromoted is true.
        if (viewModel.isPromoted()) {
            textViewRepost.setText(StringHtmlUtil.fromHtml(String.format("<u>%s '%s' %s '%s'</u>", "Original post by",
                    viewModel.getLink(), "from", viewModel.getSourceGroup().getName())));
            textViewRepost.setVisibility(View.VISIBLE);
        } else {
            textViewRepost.setVisibility(View.GONE);
        }
        // Sharing stays for the general feed and open groups only.
        if (viewModel.getGroup() == null || viewModel.getGroup().getId() == -1
                || "open".equals(viewModel.getGroup().getPrivacy()) || "open_moderated".equals(viewModel.getGroup().getPrivacy())) {
            shareButton.setVisibility(View.VISIBLE);
            commentButton.setGravity(Gravity.CENTER);
        } else {
            // Any other privacy value hides the share button, for example a group whose privacy is
            // "closed". The comment button then aligns to the start.
            shareButton.setVisibility(View.GONE);
            commentButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }
        // These base-class switches are set before setUpActionMore because the more menu is built
        // from them.
        super.canHighlight = viewModel.isArchived();
        super.showUnpinConfirmation = viewModel.isHidden();
        super.pinOnly = viewModel.isBlocked();
        // Runs on every load, so the more menu always matches the latest post state.
        super.setUpActionMore(postId, viewModel.isCommentsDisabled(), viewModel.isSponsored(), viewModel.isVerified(),
                viewModel.isPromoted(), viewModel.isAnonymous(), viewModel.isMuted(), viewModel.isBlocked(), viewModel.isReported(),
                viewModel.isFlagged(), viewModel.isArchived(), viewModel.isHidden(), 3, viewModel.isLocked(), viewModel.isFeatured());
    }

    @Override
    protected void loadComments(boolean showLoadMoreButton) {
        // The base class runs first; the spinner then shows until this page arrives or fails.
        super.loadComments(showLoadMoreButton);
        mCommentsLoading.setVisibility(View.VISIBLE);
        // editCommentId acts as the paging cursor: null asks for the first page, and afterwards it
        // holds the id from the previous page.
        FeedProvider.getInstance(this).showComment2(postId, editCommentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(comments -> {
                    // Keeps the id of the last comment in the order received. For ids [9, 8, 7],
                    // the cursor becomes 7 and the list shows 7, 8, 9 after the reverse.
                    for (CommentDataModel comment : comments) {
                        editCommentId = comment.getId();
                    }
                    Collections.reverse(comments);
                    commentAdapter.addItems(comments);
                    // An empty page means there is nothing older, so the load-more control goes
                    // away.
                    if (comments.isEmpty()) {
                        moreComments.setVisibility(View.GONE);
                    }
                    mCommentsLoading.setVisibility(View.GONE);
                }, e -> {
                    mCommentsLoading.setVisibility(View.GONE);
                    Toast.makeText(this, stringProvider2.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                });
    }

    /** The empty card starts sharing a feeling. */
    void onTapToShareClick() {
        startActivity(new Intent(this, FeelingSelectionActivity.class));
    }

    void groupClick() {
        if (viewModel == null) {
            return;
        }
        // A group id of -1 stands for the general feed, which has its own screen.
        if (viewModel.getGroup().getId() == -1) {
            startActivity(GeneralFeedV2Activity.Companion.createIntent(this, false, null));
        } else {
            startActivity(GroupDetailV2Activity.Companion.newIntent(this, viewModel.getGroup().getId(), false, null));
        }
    }

    void authorPictureClick() {
        if (viewModel != null) {
            // Opens the profile of the post's user, by user id.
            startActivity(UserProfileV2Activity.Companion.newIntent(this, viewModel.getUser().getUserId()));
        }
    }

    void closeReplyInfoBox() {
        replyInfoBoxContainer.setVisibility(View.GONE);
        // With isReplying cleared, the next submit posts a top-level comment instead of a reply.
        isReplying = false;
        mCommentInput.setText("");
    }

    void commentButtonClick() {
        // Focusing the input, tinting its cursor and showing the keyboard lets the user type at
        // once.
        mCommentInput.requestFocus();
        ColorUtil.tintCursor(mCommentInput);
        ViewUtils.showKeyboard(mCommentInput);
    }

    void commentCharacterCounterClick() {
        // observableState holds the current text length, kept by commentInputTextChanged. With a
        // minimum of 20 and 12 characters typed, the toast shows.
        if (observableState.get() < minCommentLength) {
            Toast.makeText(this, stringProvider2.getString("Type more characters to complete this mission"), Toast.LENGTH_SHORT).show();
        }
    }

    void onTotalViewersClick() {
        // Lists who viewed this post, titled "Viewers".
        showUsersDialog(postId, stringProvider2.getString("Viewers"));
    }

    void commentInputAfterTextChanged(CharSequence text) {
        EditTextBinding.updateCharacterCounter(mCommentInput, text, mSubmitComment, mCommentCharacterCounter,
                mCommentCharacterCounterBackground, minCommentLength);
    }

    void commentInputTextChanged(CharSequence text) {
        // The length is recorded before the counter update, so commentCharacterCounterClick sees
        // the current count.
        observableState.set(text.length());
        EditTextBinding.updateCharacterCounter(mCommentInput, text, mSubmitComment, mCommentCharacterCounter,
                mCommentCharacterCounterBackground, minCommentLength);
    }

    void submitCommentClick() {
        // The dialog opens before either request; onCommentPosted, onCommentSubmitted or showError
        // dismisses it.
        progressDialog = ViewUtils.createAndShowProgressDialog(this, stringProvider2.getString("MessageSubmitting"));
        String commentInput = mCommentInput.getText().toString();
        // Without a loaded post or a group, the group name and privacy go as empty strings.
        String group = viewModel != null && viewModel.getGroup() != null ? viewModel.getGroup().getName() : "";
        String privacy = viewModel != null && viewModel.getGroup() != null ? viewModel.getGroup().getPrivacy() : "";
        // A reply goes to replyTargetId and is finished by the base class's onCommentPosted; a
        // plain comment goes to onCommentSubmitted.
        if (isReplying) {
            modelHandler.postCommentReply(postId, replyTargetId, "feeling", commentInput, mPostAsAdminSwitch.isChecked(),
                    Utils.extractMentions(mCommentInput), group, privacy)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(model -> onCommentPosted(model, replyTargetId, progressDialog), this::showError);
        } else {
            modelHandler.postComment(postId, "feeling", commentInput, mPostAsAdminSwitch.isChecked(),
                    Utils.extractMentions(mCommentInput), group, privacy)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(o -> onCommentSubmitted(), this::showError);
        }
    }

    /**
     * Resets the input and reply box, then clears the adapter and cursor so the comments reload
     * from the first page. The post is also fetched again for its counts.
     */
    private void onCommentSubmitted() {
        progressDialog.dismiss();
        replyInfoBoxContainer.setVisibility(View.GONE);
        mCommentInput.setText("");
        ViewUtils.hideKeyboard(this);
        shouldReloadComments = true;
        commentAdapter.clear();
        setUpAdapter();
        editCommentId = null;
        moreComments.setVisibility(View.VISIBLE);
        refreshPost(true);
        // Bit 1 makes finish return totalComments to the caller.
        updateFlags |= 1;
    }

    private void showError(Throwable e) {
        // ErrorUtil turns the throwable into the message shown.
        progressDialog.dismiss();
        Toast.makeText(this, ErrorUtil.Companion.getErrorMessage(e), Toast.LENGTH_SHORT).show();
    }

    void shareLink() {
        // The payload combines the organisation from stored preferences, the post as type
        // "feeling", the author's name and website, and the group; the share token comes back from
        // the server and ShareUtil shares it.
        Organization organization = new Organization(PrefShareUtil.INSTANCE.getOrgName(), PrefShareUtil.INSTANCE.getOrgLogoUrl());
        Post post = new Post(postId, "feeling");
        // viewModel must be loaded before sharing, since the author is read from it.
        User user = new User(viewModel.getAuthor().getName(), viewModel.getAuthor().getWebsite());
        // The payload needs a group: a post without one is shared as the general feed's (-1).
        Group group = viewModel.getGroup() != null ? new Group(viewModel.getGroup().getId(), viewModel.getGroup().getName()) : new Group(-1, "");
        SharePayload payload = new SharePayload(organization, post, user, group);
        modelHandler.sharePayloadToken(postId, payload)
                .compose(bindToLifecycle())
                .subscribe(model -> ShareUtil.sharePost(model.getData(), this, postId),
                        e -> Toast.makeText(this, stringProvider2.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show());
    }

    @Override
    public void finish() {
        // From a notification there is no list to return to: the main screen starts with its
        // parent stack, and this method returns before super.finish.
        if (sourceNotification) {
            Intent parentIntent = MainActivity.Companion.createIntent(this);
            // Passing "deleted" tells the main screen that the post is gone.
            if (postDeleted) {
                parentIntent.putExtra("deleted", true);
            }
            TaskStackBuilder.create(this).addNextIntentWithParentStack(parentIntent).startActivities();
            return;
        }
        // A result is set only when something changed and a post was loaded. The "id" extra
        // carries getFeedTypeText, a string.
        if (updateFlags != 0 && viewModel != null) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("id", viewModel.getFeedTypeText());
            returnIntent.putExtra("position", position);
            // With updateFlags 1 the result holds totalComments; with 3, after a delete, it holds
            // totalComments and also the deleted flag.
            if ((updateFlags & 1) == 1) {
                returnIntent.putExtra("totalComments", viewModel.getShareCount());
            }
            if (postDeleted) {
                returnIntent.putExtra("deleted", true);
            }
            setResult(Activity.RESULT_OK, returnIntent);
        }
        super.finish();
    }

    @Override
    protected void copyCommentLink(final String commentId) {
        // On success, the comment list and the post reload, with the cursor reset to the first
        // page.
        progressDialog = ViewUtils.createAndShowProgressDialog(this, stringProvider2.getString("MessageDeleting"));
        modelHandler.updatePrivacy(postId, commentId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(o -> {
                    progressDialog.dismiss();
                    shouldReloadComments = true;
                    setUpAdapter();
                    editCommentId = null;
                    refreshPost(true);
                    // commentId must parse as an int here; otherwise Integer.parseInt throws
                    // inside the success handler.
                    AnalyticProvider.trackDeleteComment(postId, groupId, Integer.parseInt(commentId));
                    // Marks the comment count as changed, so finish reports it.
                    updateFlags |= 1;
                }, e -> {
                    progressDialog.dismiss();
                    Toast.makeText(this, stringProvider2.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    protected void deletePost() {
        // A local dialog, so this request never dismisses the shared progressDialog field, or gets
        // it dismissed by another request.
        ProgressDialog progress = ViewUtils.createAndShowProgressDialog(this, stringProvider2.getString("MessageDeleting"));
        modelHandler.deletePost(postId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(o -> {
                    progress.dismiss();
                    // The value 3 sets bit 1 and bit 2, and postDeleted is set before finish so
                    // the result carries "deleted".
                    updateFlags |= 3;
                    postDeleted = true;
                    finish();
                }, e -> {
                    progress.dismiss();
                    // The application context keeps the toast independent of this activity.
                    Toast.makeText(getApplicationContext(), stringProvider2.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    protected int getPostId() {
        return postId;
    }

    @Override
    protected void shareToTwitter() {
        // The tweet text is the feeling name and its reason, on two lines; the answer comes back
        // under request code 900.
        TweetComposer.Builder builder = new TweetComposer.Builder(this)
                .text(viewModel.getFeelingName() + "\n" + viewModel.getReason());
        startActivityForResult(builder.createIntent(), 900);
    }

    @Override
    protected void shareContent(String message) {
        // Facebook login runs first; the post to "me/feed" is sent only with the token it returns.
        FacebookUtil.loginAndPublishFromActivity(this, facebookCallbackManager, accessToken -> {
            ProgressDialog dialog = ViewUtils.createAndShowProgressDialog(this, stringProvider2.getString("LoadingFacebook"));
            GraphRequest request = GraphRequest.newPostRequest(accessToken, "me/feed", null, response -> {
                dialog.dismiss();
                if (response.getError() == null) {
                    Toast.makeText(this, stringProvider2.getString("SuccessShareFacebook"), Toast.LENGTH_SHORT).show();
                    // The server records the share only after Facebook accepts the post; a failure
                    // of that record is only printed.
                    modelHandler.shareToSocial(postId, 0).compose(bindToLifecycle()).subscribe(o -> { }, Throwable::printStackTrace);
                } else {
                    Toast.makeText(this, stringProvider2.getString("FailToShareFacebook"), Toast.LENGTH_SHORT).show();
                }
            });
            Bundle parameters = new Bundle();
            parameters.putString("message", message);
            request.setParameters(parameters);
            // executeAsync runs the request off the main thread, and its callback then dismisses
            // the dialog.
            request.executeAsync();
        });
    }

    @Override
    protected void shareWithOption(int sharingFormat) {
        // 3 is the feeling's post type, as its option menu is given.
        ExternalShareDialogFragment.ForActivity.newInstance(3, viewModel, sharingFormat).show(getSupportFragmentManager(), "dialog");
    }

    /** Edit: the composer with the feeling's reason; its result (request code 99) reloads the post. */
    @Override
    protected void deleteCurrentPost() {
        // Label ids are collected only when the post has a label, and are taken from the full
        // label list, along with that label's title.
        ArrayList<Integer> labelIds = new ArrayList<>();
        String label = "";
        if (viewModel.getLabel() != null) {
            for (int i = 0; i < viewModel.getLabels().size(); i++) {
                labelIds.add(viewModel.getLabels().get(i).getId());
            }
            label = viewModel.getLabel().getTitle();
        }
        // A feeling's reason carries no mentions.
        startActivityForResult(PostComposerV2Activity.Companion.createIntent(this, postId, modelHandler.getGroupId(),
                modelHandler.getGroupName(), modelHandler.getGroupType2(), labelIds, label, false, false, true, true,
                viewModel.getReason(), toUserDataModels(viewModel.getTaggedUserArray()), new ArrayList<>(),
                new ArrayList<>(), null, ""), 99);
    }
}
