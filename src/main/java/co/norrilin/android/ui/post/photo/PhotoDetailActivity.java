/*
 * Shows a single photo post with its author, caption, labels, counters and comments, and lets the
 * user love, comment on, share, edit or delete it. onCreate reads the intent extras, restores the
 * love state and change flags, then refreshPost fetches the media detail through
 * MediaDetailModelHandler, stores it in viewModel and calls updateViews to fill the screen.
 * Comment pages come from FeedProvider in loadComments, with editCommentId carrying the id of the
 * last fetched comment into the next request. Actions that change the post set bits in
 * updateFlags, which are kept across recreation by onSaveInstanceState and decide what finish()
 * returns to the calling screen.
 */
package co.norrilin.android.ui.post.photo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.TaskStackBuilder;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import co.norrilin.android.analytics.AnalyticProvider;
import co.norrilin.android.model.datamodel.CommentDataModel;
import co.norrilin.android.modelhandler.MediaDetailModelHandler;
import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.PictureViewActivity;
import co.norrilin.android.ui.post.ExternalShareDialogFragment;
import co.norrilin.android.ui.post.LoveableDetailActivity;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.ui.util.ImageUtils;
import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.FacebookUtil;
import co.norrilin.android.util.LinkClickMovementMethod;
import co.norrilin.android.util.Prefs;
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
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.v2.util.ErrorUtil;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.v2.util.binding.EditTextBinding;
import co.norrilin.android.viewmodel.MediaViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.culture.fsconnect.R;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.ShareApi;
import com.facebook.share.Sharer;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.nineoldandroids.view.ViewHelper;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public class PhotoDetailActivity extends LoveableDetailActivity {

    /**
     * Log tag used when a comment or photo deletion fails.
     */
    private static final String TAG8 = PhotoDetailActivity.class.getSimpleName();

    /**
     * Created in onCreate before any refresh, so every server call in this screen goes through one
     * handler instance tied to this activity.
     */
    MediaDetailModelHandler mediaModelHandler;

    @BindView(R.id.caption)
    TextView mCaption;

    @BindView(R.id.picture)
    ImageView mPicture;

    @BindView(R.id.image_ribbon_header)
    protected ImageView imgRibbonHeader;

    @BindView(R.id.image_ribbon_footer)
    protected ImageView imgRibbonFooter;

    @BindView(R.id.love_button)
    NewLoveButton newLoveButton;

    @BindView(R.id.share_button)
    LinearLayout shareButton;

    @BindView(R.id.photo_progress_bar)
    ProgressBar mPhotoProgressBar;

    @BindView(R.id.refresh_button)
    View mRefreshButton;

    @BindView(R.id.text_view_repost)
    protected TextView textViewRepost;

    @BindView(R.id.submit_comment)
    protected Button submitComment;

    /**
     * Null until the first successful refreshPost, so handlers that read it before then would
     * dereference null; groupClick, loveButtonClick, submitCommentClick and onCreateOptionsMenu
     * check for that.
     */
    private MediaViewModel viewModel;
    /**
     * Read from the intent and passed on both to setViewSource and to the repost detail screen
     * opened from updateViews.
     */
    private boolean fromSavedPostList;
    /**
     * Kept so onDestroy can dispose the comment request; the other requests are bound to the
     * DESTROY event instead.
     */
    private Disposable commentDisposable;

    /**
     * Request code for the composer opened by deleteCurrentPost.
     */
    private static final int CONTENT_POST_REQUEST_CODE = 99;

    /**
     * Defaults to -1 when the intent has no "id" extra; every fetch, love, comment and delete call
     * uses this value.
     */
    private int postId;
    /**
     * List position sent back unchanged in the result from finish(), so the caller can find the
     * row to update; -1 when absent.
     */
    private int position;
    private boolean fromNotification;
    /**
     * Shared by refreshPost, submitCommentClick and copyCommentLink; each overwrites it, so
     * showError, onCommentSubmitted and the refresh callbacks dismiss whichever dialog was created
     * last.
     */
    private ProgressDialog progressDialog;

    /**
     * Must run before refreshPost, since postId is read from these extras.
     */
    private void readIntentExtras() {
        postId = getIntent().getIntExtra("id", -1);
        position = getIntent().getIntExtra("position", -1);
        fromNotification = getIntent().getBooleanExtra("sourceNotification", false);

        fromSavedPostList = getIntent().getBooleanExtra("isFromSavedPostList", false);
        setViewSource(fromSavedPostList);

        // A minimum length of 0 means there is no length target, so the character counter is
        // hidden.
        if (minCommentLength != 0) {
            mCommentCharacterCounterContainer.setVisibility(View.VISIBLE);
        }else{
            mCommentCharacterCounterContainer.setVisibility(View.GONE);
        }
    }

    private void initViews(Bundle savedInstanceState) {
        // Prefs may hold a custom primary color; the string resource is the fallback, and
        // Color.parseColor throws IllegalArgumentException on a malformed value.
        mCaption.setLinkTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
        ColorUtil.applyPrimaryColorToStateDrawable(submitComment);

        mPhotoProgressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))), PorterDuff.Mode.MULTIPLY);

        // disable submit button
        mSubmitComment.setEnabled(false);
        // The button starts disabled and dimmed; the text-change handlers pass it to
        // EditTextBinding.updateCharacterCounter as the input changes.
        ViewHelper.setAlpha(mSubmitComment, 0.5f);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // After recreation the saved flags and love state win over the intent, so a love toggled
        // before rotation is not reverted to the value the list screen passed in.
        if (savedInstanceState != null) {
            updateFlags = savedInstanceState.getInt("changes");
            applyLoveState(savedInstanceState.getBoolean("loved", false));

        } else {
            applyLoveState(getIntent().getBooleanExtra("loved", false));
        }
    }

    /**
     * Fetches one page of comments, using editCommentId from the previous page as the second
     * argument, and appends them to the adapter.
     */
    @Override
    protected void loadComments(final boolean isRefresh) {
        super.loadComments(isRefresh);

        mCommentsLoading.setVisibility(View.VISIBLE);
        commentDisposable = FeedProvider.getInstance(this)
                .showComment2(postId, editCommentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commentDataModels -> {
                    // After the loop editCommentId holds the id of the last comment in the order
                    // the server sent them, which is the value the next call passes back; an empty
                    // page leaves it unchanged.
                    for (CommentDataModel commentDataModel : commentDataModels) {
                        editCommentId = commentDataModel.getId();
                    }

                    // The page is reversed before adding, so for ids 30, 29, 28 from the server
                    // the adapter receives 28, 29, 30 while editCommentId is 28.
                    Collections.reverse(commentDataModels);
                    commentAdapter.addItems(commentDataModels);

                    // An empty page is taken as the end of the comments and hides the load-more
                    // control.
                    if (commentDataModels.size() == 0){
                        moreComments.setVisibility(View.GONE);
                    }

                    mCommentsLoading.setVisibility(View.GONE);
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // The null check covers a failure that arrives after the views are gone.
                        if (mCommentsLoading!= null){
                            mCommentsLoading.setVisibility(View.GONE);
                            Toast.makeText(PhotoDetailActivity.this, StringProvider.getInstance().getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Downloads the photo, saves it through Utils.saveImage and opens the tweet composer with the
     * caption and that image; requireNonNull throws if saving returned null.
     */
    @Override
    protected void shareToTwitter() {
        final ProgressDialog dialog = ViewUtils.createAndShowProgressDialog(this, stringProvider2.getString("Loading"));
        Picasso.get().load(viewModel.getUrl()).into(new Target() {

            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                dialog.dismiss();

                FragmentActivity activity = PhotoDetailActivity.this;

                TweetComposer.Builder builder = new TweetComposer.Builder(activity)
                        .text(viewModel.getCaption())
                        .image(Objects.requireNonNull(Utils.saveImage(PhotoDetailActivity.this, bitmap)));

                // The composer is started with request code 900.
                activity.startActivityForResult(builder.createIntent(), 900);
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                dialog.dismiss();
                Toast.makeText(PhotoDetailActivity.this, stringProvider2.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        });
    }

    /**
     * Loads the media detail; a forced refresh shows a blocking progress dialog, while a plain one
     * updates the screen silently.
     */
    @Override
    public void refreshPost(final boolean isForcedRefresh) {
        if (isFinishing()) return;

        if (isForcedRefresh) {
            progressDialog = ViewUtils.createAndShowProgressDialog(this, stringProvider2.getString("MessageRefreshing"));
        }

        // bindUntilEvent(DESTROY) drops the result if the activity is destroyed first, and the
        // isFinishing check drops it while the screen is closing.
        mediaModelHandler
                .getMediaDetail(postId, isForcedRefresh)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        result -> {
                            if (isFinishing()) return;
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }

                            Bundle bundle = getIntent().getExtras();
                            bundle.getClass();
                            // The server's liked state is used only when the opener passed no
                            // "loved" extra, so a value handed in by the list screen is not
                            // overwritten on each refresh.
                            if(!bundle.containsKey("loved")) {
                                applyLoveState(result.getMedia().isLiked());
                            }

                            // viewModel must be assigned before the menu is invalidated and
                            // updateViews runs, because both read it.
                            viewModel = result.getMedia();

                            setSkipViewRecording(viewModel.isBookmarked());

                            // Rebuilds the options menu, since onCreateOptionsMenu depends on
                            // viewModel.isMuted().
                            supportInvalidateOptionsMenu();

                            updateViews(isForcedRefresh);

                            showContent();

                            loadUserAdminStatus();
                        },
                        e -> {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            e.printStackTrace();

                            // HTTP 404 shows the not-shareable dialog and 422 the unavailable
                            // dialog; any other status or a non-HTTP error only shows a generic
                            // toast.
                            if (e instanceof HttpException) {
                                int statusCode = ((HttpException) e).code();
                                if (statusCode == 404) {
                                    showPostNotShareableDialog();
                                } else if (statusCode == 422) {
                                    showPostUnavailableDialog();
                                } else {
                                    Toast.makeText(PhotoDetailActivity.this, stringProvider2.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(PhotoDetailActivity.this, stringProvider2.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                            }
                        }
                );
    }

    /**
     * loved is the state the user asked for, not a server confirmation. It is applied only when
     * throwable is null; otherwise the previous state is restored. Only a successful call marks
     * bit 2 for finish().
     */
    public void onLoveComplete(boolean loved, @Nullable Throwable throwable) {
        // Liking notifies the handler through onMediaLoved, while unliking asks it to refresh the
        // media feed.
        if (loved) {
            mediaModelHandler.onMediaLoved();
        } else {
            mediaModelHandler.refreshMediaFeed();
        }
        // With loved true, a null throwable applies true and a failure reverts to false, undoing
        // the optimistic setLoved in loveButtonClick.
        applyLoveState(throwable == null ? loved : !loved);
        // A silent refresh brings the like count and other counters in line with the server.
        refreshPost(false);

        if (throwable == null) {
            updateFlags |= 2;
        } else {
            throwable.printStackTrace();
            Toast.makeText(this, ErrorUtil.instance.getErrorMessage(throwable), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Dismisses the dialog created by submitCommentClick, so it expects progressDialog to be
     * non-null.
     */
    public void showError(Throwable e) {
        progressDialog.dismiss();
        Toast.makeText(this, ErrorUtil.instance.getErrorMessage(e), Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs after a top-level comment is posted: it clears the input and reply state, reloads
     * comments from the first page and refreshes the post.
     */
    public void onCommentSubmitted() {
        progressDialog.dismiss();

        // Once the posted text met the minimum length, the counter is hidden.
        if (mCommentInput.getText().length() >= minCommentLength) {
            mCommentCharacterCounterContainer.setVisibility(View.GONE);
        }

        // reset reply state
        replyInfoBoxContainer.setVisibility(View.GONE);

        mCommentInput.setText("");
        ViewUtils.hideKeyboard(this);

        shouldReloadComments = true;
        // Clearing the adapter and resetting editCommentId make the next load start from the first
        // page instead of appending after the old cursor.
        commentAdapter.clear();
        setUpAdapter();

        editCommentId = null;

        moreComments.setVisibility(View.VISIBLE);
        // A forced refresh replaces progressDialog with a new refreshing dialog, which the refresh
        // callback dismisses.
        refreshPost(true);

        // Bit 1 makes finish() return the updated comment total.
        updateFlags |= 1;
    }

    @OnClick
    void authorPictureClick() {
        // viewModel.getUser() must be loaded, since its id opens the profile.
        startActivity(UserProfileV2Activity.Companion.newIntent(this, viewModel.getUser().getId()));
    }

    /**
     * Fills every view from viewModel; it is called after each successful refresh, so each branch
     * both shows and hides its view to undo the state of an earlier call.
     */
    protected void updateViews(boolean isForcedRefresh) {
        if (isFinishing()) return;

        UserViewModel user = viewModel.getUser();
        mAuthorPicture.setVisibility(View.VISIBLE);
        ViewUtils.loadAvatarWithGlide(user.getName(), user.getWebsite(), mAuthorPicture);

        mAuthorName.setText(user.getName());
        mJobTitle.setText(user.getHandle());

        // No handle means both the job title and the separating dot are hidden.
        if (TextUtils.isEmpty(user.getHandle())) {
            dot.setVisibility(View.GONE);
            mJobTitle.setVisibility(View.GONE);
        } else {
            dot.setVisibility(View.VISIBLE);
            mJobTitle.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(user.getHandle())) {
            dot.setVisibility(View.GONE);
            mJobTitle.setVisibility(View.GONE);
        } else {
            dot.setVisibility(View.VISIBLE);
            mJobTitle.setVisibility(View.VISIBLE);
        }

        // The group id is kept in groupId for the comment-delete analytics call in
        // copyCommentLink.
        if (viewModel.getGroup() != null){
            groupId = viewModel.getGroup().getId();
            groupName.setText(viewModel.getGroup().getName());
            groupInfoContainer.setVisibility(View.VISIBLE);
        }else{
            groupInfoContainer.setVisibility(View.GONE);
        }
        mCreatedAt.setText(Utils.formatDate(viewModel.getDate()));

        // only update if not loaded yet
        if (!viewModel.getUrl().equals(mPicture.getTag())) {
            // load picture
            if (!TextUtils.isEmpty(viewModel.getUrl())) {
                mPhotoProgressBar.setVisibility(View.VISIBLE);
                ImageUtils.loadImage(this, viewModel.getUrl(), mPicture, mRefreshButton, mPhotoProgressBar);
            } else {
                // An empty URL leaves only the refresh button visible.
                mRefreshButton.setVisibility(View.VISIBLE);
            }
        }

        // Retries the image load from the refresh button, showing the progress bar and hiding the
        // button while it runs.
        mRefreshButton.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(viewModel.getUrl())) {
                mRefreshButton.setVisibility(View.GONE);
                mPhotoProgressBar.setVisibility(View.VISIBLE);
                ImageUtils.loadImage(this, viewModel.getUrl(), mPicture, mRefreshButton, mPhotoProgressBar);
            } else {
                mRefreshButton.setVisibility(View.VISIBLE);
            }
        });

        // load caption
        if (TextUtils.isEmpty(viewModel.getCaption()) && viewModel.getTaggedUsers() == null) {
            mCaption.setVisibility(View.GONE);
        } else {
            // A refresh may bring a caption after an empty one hid the view.
            mCaption.setVisibility(View.VISIBLE);
            // With both a caption and tagged users, the text becomes the linkified caption, an em
            // dash, then clickable tagged names.
            if (viewModel.getTaggedUsers()!=null && !viewModel.getTaggedUsers().isEmpty() && !TextUtils.isEmpty(viewModel.getCaption())){
                EmployeeSelected[] employeeSelecteds = AppUtils.toEmployeeSelected(viewModel.getTaggedUsers());

                // process @mention and #hashtags
                CharSequence caption = Utils.linkifyWithMentions(viewModel.getCaption(), new OnHashtagListenerImpl(), viewModel.getMentions(), new OnMentionListenerImpl());
                CharSequence taggedUser = AppUtils.buildClickableUserNames(this, employeeSelecteds, 3, AppUtils.createUserClickListener(this), AppUtils.createOtherUsersClickListener(PhotoDetailActivity.this), viewModel.getFeedType());
                // set up caption and list of tagged users
                mCaption.setText(TextUtils.concat(caption, " \u2014 ", taggedUser));
            }else if (viewModel.getTaggedUsers()!=null && !viewModel.getTaggedUsers().isEmpty() && TextUtils.isEmpty(viewModel.getCaption())){
                EmployeeSelected[] employeeSelecteds = AppUtils.toEmployeeSelected(viewModel.getTaggedUsers());
                mCaption.setText(AppUtils.buildClickableUserNames(this, employeeSelecteds, 3, AppUtils.createUserClickListener(this), AppUtils.createOtherUsersClickListener(PhotoDetailActivity.this), viewModel.getFeedType()));
            }else if (!TextUtils.isEmpty(viewModel.getCaption())){
                mCaption.setText(Utils.linkifyWithMentions(viewModel.getCaption(), new OnHashtagListenerImpl(), viewModel.getMentions(), new OnMentionListenerImpl()));
            } else {
                mCaption.setVisibility(View.GONE);
            }
            // The link movement method makes the mention, hashtag and name spans clickable.
            mCaption.setMovementMethod(LinkClickMovementMethod.getInstanceWithListener(() -> {
            }));


        }

        // The ribbon badge is drawn only for published posts.
        if (viewModel.isPublished()) {
            showLabelBadge(imgRibbonHeader, imgRibbonFooter, viewModel.getLabels());
        }

        if (viewModel.getLabel() != null) {
            setUpLabels(viewModel.getLabels());
        } else {
            mLabelContainer.setVisibility(View.GONE);
        }

        updateTotalComments(viewModel.getShareCount(), isForcedRefresh);
        showTotalLoves(viewModel.getLikeCount());
        updateTotalViewers(viewModel.getCommentCount(), postId, viewModel);

        onCommentsReady();

        if (viewModel.isPinned()) {
            editedView.setVisibility(View.VISIBLE);
        } else {
            editedView.setVisibility(View.GONE);
        }

        if (viewModel.isPromoted()) {
            // Builds underlined HTML naming the link and source group, for example "Original post
            // by 'x' from 'Team'"; getSourceGroup() must be non-null for a promoted post.
            String str = String.format("<u>%s '%s' %s '%s'</u>","Original post by", viewModel.getLink(), "from", viewModel.getSourceGroup().getName());
            textViewRepost.setText(StringHtmlUtil.fromHtml(str));
            textViewRepost.setVisibility(View.VISIBLE);
            // Tapping opens another photo detail screen whose "id" extra is viewModel.getRank().
            textViewRepost.setOnClickListener(v -> {
                Intent detailIntent = new Intent(PhotoDetailActivity.this, PhotoDetailActivity.class);
                detailIntent.putExtra("id", viewModel.getRank());
                detailIntent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivity(detailIntent);
            });
        } else {
            textViewRepost.setVisibility(View.GONE);
        }

        // Show/hide share button depending on post's group or general feed; a post with no group
        // has none, as the share payload needs a group
        if (viewModel.getGroup() != null && (viewModel.getGroup().getId() == -1 || viewModel.getGroup().getPrivacy().equals("open") || viewModel.getGroup().getPrivacy().equals("open_moderated"))) {
            // Post is from general feed or group is open, Show share button
            shareButton.setVisibility(View.VISIBLE);
            // With the share button shown, the love button moves to the start; alone it is
            // centered.
            newLoveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else {
            shareButton.setVisibility(View.GONE);
            newLoveButton.setGravity(Gravity.CENTER);
        }

        setUpActionMore(postId,
                viewModel.isCommentsDisabled(),
                viewModel.isSponsored(),
                viewModel.isVerified(),
                viewModel.isPromoted(),
                viewModel.isAnonymous(),
                (viewModel.isMuted()),
                (viewModel.isBlocked()),
                (viewModel.isReported()),
                (viewModel.isFlagged()),
                (viewModel.isArchived()),
                (viewModel.isHidden()),
                1,
                (viewModel.isLocked()),
                (viewModel.isFeatured()));
    }

    /**
     * Closing the reply box also clears the typed text and leaves reply mode, so the next submit
     * posts a top-level comment unless replyTargetId is still set.
     */
    @OnClick
    void closeReplyInfoBox() {
        replyInfoBoxContainer.setVisibility(View.GONE);
        isReplying = false;
        mCommentInput.setText("");
    }

    @OnClick
    void commentButtonClick() {
        // scroll to comment field
        mCommentInput.requestFocus();
        // Focusing and showing the keyboard brings the comment field into use; the cursor is
        // tinted to the primary color.
        ColorUtil.tintCursor(mCommentInput);
        ViewUtils.showKeyboard(mCommentInput);
    }

    @OnClick
    void commentCharacterCounterClick() {
        // observableState holds the current input length, set in commentInputTextChanged; for a
        // minimum of 10 and 7 typed characters the toast asks for more.
        if (observableState.get() < minCommentLength) {
            Toast.makeText(this, stringProvider2.getString("Type more characters to complete this mission"), Toast.LENGTH_SHORT).show();
        }
    }

    @OnTextChanged
    void commentInputAfterTextChanged(CharSequence text) {
        // update remaining characters
        EditTextBinding.updateCharacterCounter(mCommentInput, text, mSubmitComment, mCommentCharacterCounter, mCommentCharacterCounterBackground,minCommentLength);
    }

    /**
     * Records the length first so commentCharacterCounterClick sees the latest value, then updates
     * the counter and submit button.
     */
    @OnTextChanged
    void commentInputTextChanged(CharSequence text) {
        observableState.set(text.length());

        EditTextBinding.updateCharacterCounter(mCommentInput, text, mSubmitComment, mCommentCharacterCounter, mCommentCharacterCounterBackground,minCommentLength);
    }

    /**
     * Decides what the closing screen hands back: a notification launch rebuilds the main screen
     * instead of returning to a list.
     */
    @Override
    public void finish() {
        if (fromNotification) {
            Intent intent = MainActivity.Companion.createIntent(this);
            // The flags are bits: 1 means comments changed, 2 means the love state changed, and
            // deletePost sets 3, both bits at once, and marks postDeleted, which alone adds
            // "deleted".
            if (postDeleted) {
                intent.putExtra("deleted", true);
            }
            // Starts the main screen with its parent stack so that back navigation has a task to
            // return to; no result is set on this path.
            TaskStackBuilder.create(this)
                    .addNextIntentWithParentStack(intent)
                    .startActivities();
        } else {
            // Only when something changed is a result returned to the list screen, keyed by
            // "position". For example, updateFlags 3 returns totalComments and loved together.
            if (updateFlags != 0) {
                Intent intent = new Intent();
                // The "id" extra carries viewModel.getFeedTypeText(), so viewModel must have
                // loaded when any flag is set.
                intent.putExtra("id", viewModel.getFeedTypeText());
                intent.putExtra("position", position);

                if ((updateFlags & 1) == 1) {
                    // Bit 1 returns viewModel.getShareCount() as the comment total.
                    intent.putExtra("totalComments", viewModel.getShareCount());
                }

                if ((updateFlags & 2) == 2) {
                    // Bit 2 returns the current love state.
                    intent.putExtra("loved", isLoved());
                }

                if (postDeleted) {
                    intent.putExtra("deleted", true);
                }

                if ((updateFlags & 4) == 4) {
                    intent.putExtra("pin_post", true);
                }

                if ((updateFlags & 5) == 5) {
                    intent.putExtra("edited", true);
                }
                // Without this result, the calling list keeps its old row for this post.
                setResult(Activity.RESULT_OK, intent);
            }

            super.finish();
        }
    }

    /**
     * Logs in to Facebook with publish rights, downloads the photo and posts it with shareText as
     * the caption.
     */
    @Override
    protected void shareContent(final String shareText) {
        FacebookUtil.loginAndPublishFromActivity(this, facebookCallbackManager,
                (accessToken) -> {
                    final ProgressDialog dialog = ViewUtils.createAndShowProgressDialog(this, stringProvider2.getString("Loading"));
                    Picasso.get().load(viewModel.getUrl()).into(new Target() {

                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                            dialog.dismiss();

                            SharePhoto photo = new SharePhoto.Builder()
                                    .setBitmap(bitmap)
                                    .setCaption(shareText)
                                    .build();
                            SharePhotoContent content = new SharePhotoContent.Builder()
                                    .addPhoto(photo)
                                    .build();

                            // A second dialog covers the upload itself, after the download dialog
                            // is dismissed.
                            final ProgressDialog loadingDialog = ViewUtils.createAndShowProgressDialog(PhotoDetailActivity.this, stringProvider2.getString("LoadingFacebook"));

                            ShareApi.share(content, new FacebookCallback<Sharer.Result>() {
                                @Override
                                public void onSuccess(Sharer.Result result) {
                                    loadingDialog.dismiss();
                                    Toast.makeText(PhotoDetailActivity.this, stringProvider2.getString("SuccessShareFacebook"), Toast.LENGTH_SHORT).show();
                                    // After a successful share, the share is reported to the
                                    // server with 0 as the second argument; the response is
                                    // ignored and errors are only printed.
                                    mediaModelHandler.shareToSocial(getPostId(), 0).compose(bindToLifecycle()).subscribe(shareToSocialModel -> {
                                    }, Throwable::printStackTrace);
                                }

                                @Override
                                public void onCancel() {
                                    loadingDialog.dismiss();
                                }

                                @Override
                                public void onError(FacebookException e) {
                                    loadingDialog.dismiss();
                                    e.printStackTrace();
                                    Toast.makeText(PhotoDetailActivity.this, stringProvider2.getString("FailToShareFacebook"), Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                        // A failed download ends the flow before anything is sent to Facebook.
                        @Override
                        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                            dialog.dismiss();
                            Toast.makeText(PhotoDetailActivity.this, stringProvider2.getString("FailToShareFacebook"), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {
                        }
                    });
                });
    }

    /**
     * Group id -1 opens the general feed; any other id opens that group's detail screen, so
     * getGroup() must be non-null here.
     */
    @OnClick
    void groupClick() {
        if(viewModel != null){
            if(viewModel.getGroup().getId() == -1){

                startActivity(GeneralFeedV2Activity.Companion.createIntent(this, false, null));
            } else {
                startActivity(GroupDetailV2Activity.Companion.newIntent(this, viewModel.getGroup().getId(), false, null));
            }
        }
    }

    /**
     * Sends a love or unlove request depending on the current state, then flips the button at once
     * without waiting for the server.
     */
    @OnClick
    void loveButtonClick() {
        final boolean previouslyLoved = isLoved();
        // Posts without a group send empty strings for the group name and privacy.
        String groupName = "";
        String groupPrivacy = "";
        if(viewModel != null && viewModel.getGroup() != null){
            groupName = viewModel.getGroup().getName();
            groupPrivacy = viewModel.getGroup().getPrivacy();
        }
        // For example, with previouslyLoved false this calls loveFeed, the button shows loved
        // right away, and onLoveComplete(true, ...) later keeps it or reverts it on error.
        if (!previouslyLoved)
            mediaModelHandler
                    .loveFeed(postId, "media", groupName, groupPrivacy)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(result -> onLoveComplete(!previouslyLoved, null), throwable -> onLoveComplete(!previouslyLoved, throwable));
        else
            mediaModelHandler
                    .unloveFeed(postId, "media", groupName, groupPrivacy)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(result -> onLoveComplete(!previouslyLoved, null), throwable -> onLoveComplete(!previouslyLoved, throwable));

        // Runs after the request is subscribed but before it completes, so the UI shows the new
        // state while the call is in flight.
        setLoved(!isLoved());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mediaModelHandler = new MediaDetailModelHandler(this);

        // initViews reads the bound views, so it has to come after the layout is set.
        setContentView(R.layout.activity_photo_detail);
        setTitle(stringProvider2.getString("Photo"));

        readIntentExtras();

        initViews(savedInstanceState);

        // Nested scrolling is turned off for the comment list, which sits inside the page's
        // scrolling content.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

        // The first refresh is forced, so a progress dialog covers the screen until the post
        // arrives.
        shouldReloadComments = true;
        refreshPost(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The content_detail menu is used only once a post has loaded and it is muted; otherwise
        // the superclass menu applies.
        if (viewModel != null) {
            if (viewModel.isMuted()) {
                getMenuInflater().inflate(R.menu.content_detail, menu);
                return true;
            }
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a pending comment page from touching views after destruction.
        if (commentDisposable != null && !commentDisposable.isDisposed()) {
            commentDisposable.dispose();
            commentDisposable = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These keys match what initViews restores, so the change flags and love state survive
        // recreation.
        outState.putInt("changes", updateFlags);
        outState.putBoolean("loved", isLoved());
        super.onSaveInstanceState(outState);
    }

    @OnClick
    void onTotalLikesClick() {
        // Both counters open the same users dialog for this post, differing only in title.
        showUsersDialog(postId,stringProvider2.getString("Likers"));
    }

    @OnClick
    void onTotalViewersClick() {
        showUsersDialog(postId,stringProvider2.getString("Viewers"));
    }

    /**
     * Opens the post composer prefilled with this post's caption, tagged users, mentions and
     * labels; the result comes back under CONTENT_POST_REQUEST_CODE.
     */
    @Override
    protected void deleteCurrentPost() {
        ArrayList<Integer> labelIds = new ArrayList<>();
        String label = "";

        // Label ids and the label title are filled only when the post has a label, otherwise an
        // empty list and empty title are sent.
        if(viewModel.getLabel() != null){
            for (int i = 0; i < viewModel.getLabels().size(); i++) {
                labelIds.add(viewModel.getLabels().get(i).getCount());
            }
            label = viewModel.getLabel().getTitle();
        }

        Intent intent = PostComposerV2Activity.Companion.createIntent(
                this,
                getPostId(),
                mediaModelHandler.getGroupId(),
                mediaModelHandler.getGroupName(),
                mediaModelHandler.getGroupType2(),
                labelIds,
                label,
                false,
                false,
                true,
                true,
                viewModel.getCaption(),
                toUserDataModels(viewModel.getTaggedUserArray()),
                toMetaMentionModels(viewModel.getMentions()),
                new ArrayList<>(),
                null,
                ""
        );

        startActivityForResult(intent, CONTENT_POST_REQUEST_CODE);
    }

    @OnClick
    void pictureClick(View view) {
        // Opens the full-screen picture with a shared-element transition from the tapped view,
        // passing the author name and formatted date.
        PictureViewActivity.startWithTransition(this, view, viewModel.getUrl(), viewModel.getUser().getName(), Utils.formatDate(viewModel.getDate()));
    }

    /**
     * Sends updatePrivacy for the given comment id, then reloads comments and the post and marks
     * bit 1 for finish().
     */
    @Override
    protected void copyCommentLink(String id) {
        progressDialog = ViewUtils.createAndShowProgressDialog(this, stringProvider2.getString("MessageDeleting"));

        mediaModelHandler
                .updatePrivacy(postId, id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(o -> {
                    progressDialog.dismiss();

                    shouldReloadComments = true;
                    setUpAdapter();

                    // Clearing editCommentId makes the comment reload start from the first page.
                    editCommentId = null;

                    refreshPost(true);

                    // id must be numeric, since Integer.parseInt throws NumberFormatException
                    // otherwise.
                    AnalyticProvider.trackDeleteComment(postId, groupId , Integer.parseInt(id));

                    updateFlags |= 1;
                }, e -> {
                    progressDialog.dismiss();
                    e.printStackTrace();
                    AppLogger.INSTANCE.logDebug(TAG8, "Failed deleting comment");
                    Toast.makeText(this, stringProvider2.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Deletes the post and, on success, closes the screen so finish() reports the deletion.
     */
    @Override
    protected void deletePost() {
        ProgressDialog dialog = ViewUtils.createAndShowProgressDialog(this, stringProvider2.getString("MessageDeleting"));

        dialog.show();

        mediaModelHandler
                .deletePost(postId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(o -> {
                    dialog.dismiss();

                    // Setting 3 marks both low bits, and postDeleted makes finish() add the
                    // "deleted" extra for the list screen.
                    updateFlags |= 3;
                    postDeleted = true;

                    // finish() runs only after the flags and postDeleted are set, so the result or
                    // relaunch includes "deleted".
                    finish();
                }, throwable -> {
                    dialog.dismiss();
                    AppLogger.INSTANCE.logDebug(TAG8, "Failed deleting photo");
                    Toast.makeText(getApplicationContext(), stringProvider2.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                });
    }

    @OnClick
    void shareLink() {

        // Builds the share payload from the stored organization name and logo, the post id with
        // type "photo", the author and the group; getAuthor() and getGroup() must be non-null.
        Organization organization = new Organization(PrefShareUtil.INSTANCE.getOrgName(), PrefShareUtil.INSTANCE.getOrgLogoUrl());
        Post post = new Post(postId, "photo");
        User user = new User(viewModel.getAuthor().getName(), viewModel.getAuthor().getWebsite());
        Group group = new Group(viewModel.getGroup().getId(), viewModel.getGroup().getName());
        SharePayload payload = new SharePayload(organization, post, user, group);

        // A failed token request shows an error message. On success, sharing uses the returned
        // data.
        mediaModelHandler.sharePayloadToken(payload.getPost().getId(), payload)
                .compose(bindToLifecycle())
                .subscribe(model -> ShareUtil.sharePost(model.getData(), this, payload.getPost().getId())
                        , throwable -> {
                            Toast.makeText(this, ErrorUtil.instance.getErrorMessage(throwable), Toast.LENGTH_SHORT).show();
                        });
    }

    /**
     * Chooses between a reply and a top-level comment, passing the group name and privacy, or
     * empty strings when the post has no group.
     */
    @OnClick
    void submitCommentClick() {
        String commentValue = mCommentInput.getText().toString();

        progressDialog = ViewUtils.createAndShowProgressDialog(this, stringProvider2.getString("MessageSubmitting"));

        String groupName = "";
        String groupPrivacy = "";
        if(viewModel != null && viewModel.getGroup() != null){
            groupName = viewModel.getGroup().getName();
            groupPrivacy = viewModel.getGroup().getPrivacy();
        }

        // A non-zero replyTargetId with replyTargetDepth -1 replies to replyTargetId; for example
        // 12 and -1 takes this branch, while 0 with isReplying true takes the next one.
        if (replyTargetId != 0 & replyTargetDepth == -1) {
            mediaModelHandler
                    .postCommentReply(postId, replyTargetId,"media", commentValue, mPostAsAdminSwitch.isChecked(), Utils.extractMentions(mCommentInput), groupName, groupPrivacy)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(
                            commentResponse -> onCommentPosted(commentResponse,replyTargetId, progressDialog),
                            throwable -> showError(throwable)
                    );
        }else if (isReplying) {
            // Reply mode with no explicit target passes replyTargetDepth as the id to reply to.
            mediaModelHandler
                    .postCommentReply(postId, replyTargetDepth, "media", commentValue, mPostAsAdminSwitch.isChecked(), Utils.extractMentions(mCommentInput), groupName, groupPrivacy)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(
                            commentResponse -> onCommentPosted(commentResponse,replyTargetDepth, progressDialog),
                            throwable -> showError(throwable)
                    );
        } else {
            // A top-level comment goes through onCommentSubmitted, which resets the comment list.
            mediaModelHandler
                    .postComment(postId, "media", commentValue, mPostAsAdminSwitch.isChecked(), Utils.extractMentions(mCommentInput), groupName, groupPrivacy)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(commentResponse -> onCommentSubmitted(), throwable -> showError(throwable));
        }
    }

    @Override
    protected void shareWithOption(int i) {
        // Opens the external share dialog for this post, passing the option index unchanged.
        ExternalShareDialogFragment.ForActivity.newInstance(1, viewModel, i).show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Returns the id read from the intent, -1 when it was missing.
     */
    @Override
    protected int getPostId() {
        return postId;
    }
}
