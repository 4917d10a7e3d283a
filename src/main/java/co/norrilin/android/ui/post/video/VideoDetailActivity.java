/*
 * Shows one video post in detail and handles the actions on it: loving it, commenting and
 * replying, editing, deleting, and sharing to Facebook, Twitter or a link. onCreate reads the
 * intent extras, prepares the views and calls refreshPost(true). A successful load stores
 * videoViewModel and calls bindViews, and most click handlers read that model, so they expect a
 * load to have succeeded. Actions that change the post OR bits into updateFlags, and finish turns
 * those bits into a result Intent for the caller, unless the screen was opened from a
 * notification. Network work runs through RxJava, and each progress dialog is dismissed on both
 * the success and the error path.
 */
package co.norrilin.android.ui.post.video;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.TaskStackBuilder;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import co.norrilin.android.analytics.AnalyticProvider;
import co.norrilin.android.model.datamodel.CommentDataModel;
import co.norrilin.android.modelhandler.VideoDetailModelHandler;
import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.provider.StringProvider;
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
import co.norrilin.android.v2.DownloadService;
import co.norrilin.android.v2.data.model.share.Group;
import co.norrilin.android.v2.data.model.share.Organization;
import co.norrilin.android.v2.data.model.share.Post;
import co.norrilin.android.v2.data.model.share.SharePayload;
import co.norrilin.android.v2.data.model.share.User;
import co.norrilin.android.v2.ui.feed.composer.PostComposerV2Activity;
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedV2Activity;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity;
import co.norrilin.android.v2.ui.feed.videoplayer.VideoPlayerV2Activity;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.v2.util.ErrorUtil;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.v2.util.binding.EditTextBinding;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.android.viewmodel.VideoViewModel;
import co.norrilin.culture.fsconnect.R;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.ShareApi;
import com.facebook.share.model.ShareVideo;
import com.facebook.share.model.ShareVideoContent;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.nineoldandroids.view.ViewHelper;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;

public class VideoDetailActivity extends LoveableDetailActivity
{
    /**
     * Tag for the debug log lines written when deleting a comment or the post fails.
     */
    private static final String LOG_TAG = VideoDetailActivity.class.getSimpleName();
    /**
     * Post id from the "id" extra, or -1 when the extra is absent; it is sent with the post,
     * comment, love and delete requests made here.
     */
    private int                 postId;
    /**
     * Caller's list position, -1 when not supplied; it is only echoed back in the result Intent so
     * the caller can find the row that changed.
     */
    private int                 position;
    /**
     * When true, finish opens the main task stack instead of returning a result to a caller.
     */
    private boolean             fromNotification;
    /**
     * Passed to setViewSource and forwarded to the detail screen opened from the repost link.
     */
    private boolean             fromSavedPostList;
    /**
     * Shared by refresh, comment submission and comment removal; showCommentError and
     * onCommentSubmitted dismiss whatever dialog this holds, so they rely on submitCommentClick
     * having just set it.
     */
    private ProgressDialog      progressDialog;
    /**
     * Null until the first refreshPost succeeds, then replaced on every successful refresh.
     */
    private VideoViewModel      videoViewModel;
    /**
     * The comment callbacks return early when this is null, which onDestroy ensures after
     * disposing, so results arriving after destruction are ignored.
     */
    private Disposable          commentsDisposable;
    /**
     * Created in onCreate before refreshPost, which is the first call that uses it.
     */
    VideoDetailModelHandler     modelHandler;

    @BindView(R.id.picture) ImageView         mPicture;
    @BindView(R.id.submit_comment) protected Button  submitComment;
    @BindView(R.id.text_view_repost) protected TextView textViewRepost;
    @BindView(R.id.caption) TextView          mCaption;
    @BindView(R.id.love_button) NewLoveButton loveButton;
    @BindView(R.id.share_button) LinearLayout      shareButton;
    @BindView(R.id.image_ribbon_header) ImageView         imgRibbonHeader;
    @BindView(R.id.image_ribbon_footer) ImageView         imgRibbonFooter;
    @BindView(R.id.photo_play_button) ImageView         mPlayButton;

    /**
     * Besides hiding the box and clearing the input, clearing isReplying keeps submitCommentClick
     * out of its isReplying branch.
     */
    @OnClick void closeReplyInfoBox(){
        replyInfoBoxContainer.setVisibility(View.GONE);
        isReplying = false;
        mCommentInput.setText("");
    }

    /**
     * Runs only for an author whose isComplete() is true. The primary color comes from Prefs, with
     * the string resource as the default, and is used at full strength for the title text and at
     * low alpha for the background.
     */
    private void updateBadge(UserViewModel author) {
        if (!author.isComplete()) {
            return;
        }

        String basePrimaryColor = this.getApplicationContext().getResources().getString(R.string.primary_color);

        // Color.parseColor throws IllegalArgumentException if the stored string cannot be parsed,
        // so the "primaryColor" preference must hold a valid color string.
        int primaryColor = Color.parseColor(Prefs.getString("primaryColor", basePrimaryColor));

        bindBadgeTitle(author, primaryColor);
        bindBadgeIcon(author);
        showBadgeBackground(primaryColor);
    }

    private void showBadgeBackground(int primaryColor) {
        // Each badge view is checked for null, so a layout without them simply skips that part of
        // the badge.
        if (badgeLayout == null) return;

        GradientDrawable badgeBackground = createBadgeBackground(primaryColor);
        badgeLayout.setBackground(badgeBackground);
        badgeLayout.setVisibility(View.VISIBLE);
    }

    private GradientDrawable createBadgeBackground(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // Alpha 25 out of 255 is roughly 10% opacity, so the background is a faint tint of the
        // same color the title uses at full strength.
        drawable.setAlpha(25);
        // The corner radius of 4 goes through ViewUtils.dpToPx so it is given in
        // density-independent units rather than raw pixels.
        drawable.setCornerRadius(ViewUtils.dpToPx(4,getApplicationContext()));

        return drawable;
    }

    private void bindBadgeIcon(UserViewModel author) {
        if (badgeIcon == null) return;
        // The icon is loaded from the author's last name, with the gray circle drawable as the
        // fallback.
        loadCircleImage(author.getLastName(),badgeIcon);
    }

    private void loadCircleImage(String userName, ImageView imageView){
        // Only the target view, the name and the fallback drawable are supplied; every other
        // argument is null.
        ImageViewBinding.loadImageWithFallback(imageView,null,null,userName,null,
                null,null, R.drawable.gray_circle,null);
    }

    /**
     * The int parameter is a color value, applied as the title's text color.
     */
    private void bindBadgeTitle(UserViewModel author, int title) {
        if (badgeTitle == null) return;
        badgeTitle.setText(author.getFirstName());
        badgeTitle.setTextColor(title);
    }

    /**
     * Missing extras default to -1 for the id and position and false for both flags. This also
     * toggles the comment character counter, so the content view must already be set.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        postId = intent.getIntExtra("id",                    -1);
        position = intent.getIntExtra("position",                -1);
        fromNotification = intent.getBooleanExtra("sourceNotification",    false);
        fromSavedPostList = intent.getBooleanExtra("isFromSavedPostList",     false);

        setViewSource(fromSavedPostList);

        // A minCommentLength of 0 means there is no minimum, so the counter is hidden.
        if (minCommentLength != 0) {
            mCommentCharacterCounterContainer.setVisibility(View.VISIBLE);
        } else {
            mCommentCharacterCounterContainer.setVisibility(View.GONE);
        }
    }

    private void initViews(Bundle savedInstanceState) {
        String basePrimaryColor = getString(R.string.primary_color);
        int primaryColor        = Color.parseColor(Prefs.getString("primaryColor", basePrimaryColor));

        mCaption.setLinkTextColor(primaryColor);

        ColorUtil.applyPrimaryColorToStateDrawable( submitComment);

        // Submitting starts disabled and half transparent; the text-change handlers update it
        // through EditTextBinding.updateCharacterCounter as the user types.
        mSubmitComment.setEnabled(false);
        ViewHelper.setAlpha(mSubmitComment, 0.5f);

        ActionBar actionBar = getSupportActionBar();
        // An action bar is required; without one the next call throws.
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Saved state takes precedence over the intent, so changes made before recreation survive.
        // For example, a comment added and a love toggled give updateFlags 3, which is restored
        // here along with the saved love state.
        if (savedInstanceState != null) {
            updateFlags = savedInstanceState.getInt("changes");
            applyLoveState(savedInstanceState.getBoolean("loved",false));
        } else {
            // On a fresh start the love state comes from the intent; refreshPost replaces it with
            // the server value only when this extra is absent.
            applyLoveState(getIntent().getBooleanExtra("loved", false));
        }
    }

    /**
     * Loads one page of comments. Each call passes editCommentId, which the previous page left as
     * the id of its last comment. The page is reversed before it is appended, and an empty page
     * hides the "more comments" control. For example, a page with ids 30, 29, 28 sets
     * editCommentId to 28 and appends 28, 29, 30.
     */
    @Override protected void loadComments(boolean reload) {
        super.loadComments(reload);
        mCommentsLoading.setVisibility (View.VISIBLE);

        commentsDisposable = FeedProvider.getInstance(this).showComment2(postId,editCommentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(

                // onSuccess
                videoComments -> {
                    // Null here means onDestroy already disposed the subscription, so the views
                    // must not be touched.
                    if (commentsDisposable == null) return;

                    // Only the last element's id survives the loop and becomes the value passed
                    // with the next request.
                    for (CommentDataModel commentDataModel:videoComments){
                        editCommentId = commentDataModel.getId();
                    }
                    // Reverses the list in place, so the adapter receives the page in the opposite
                    // order from the server's.
                    Collections.reverse(videoComments);
                    commentAdapter .addItems(videoComments);

                    // An empty page means there is nothing further to load, so the control for
                    // loading more is hidden.
                    if (videoComments.size() == 0){
                        moreComments            .setVisibility (View.GONE);
                    }
                    if (mCommentsLoading != null){
                        mCommentsLoading        .setVisibility (View.GONE);
                    }
                },

                // onError
                error -> {
                    // Same destroyed-activity guard as the success path.
                    if (commentsDisposable == null) return;

                    error.printStackTrace();
                    if (mCommentsLoading != null) mCommentsLoading.setVisibility(View.GONE);
                    Toast.makeText(this, StringProvider.getInstance().getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                }
        );
    }

    /**
     * Downloads the video on an IO thread to get a local Uri, then opens the tweet composer with
     * the post's caption text and that Uri attached, using request code 900. The dialog is
     * dismissed on both outcomes.
     */
    @Override protected void shareToTwitter() {
        ProgressDialog dialog = ViewUtils.createAndShowProgressDialog(this, stringProvider.getString("Loading"));

        // The Observable emits a single value and never completes; an exception thrown while
        // downloading goes to the error callback.
        Observable.<Uri>create(emitter -> emitter.onNext(Utils.downloadVideo(this, videoViewModel.getUrl())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(

                // onSuccess
                uri -> {
                    dialog.dismiss();
                    TweetComposer.Builder builder = new TweetComposer.Builder(this);
                    // getSourceUrl holds the same text that bindViews shows as the caption.
                    builder.text(videoViewModel.getSourceUrl());
                    builder.image(uri);
                    startActivityForResult(builder.createIntent(), 900);
                },

                // onError
                error -> {
                    error.printStackTrace();
                    dialog.dismiss();
                    Toast.makeText(this, stringProvider.getString("FailToShareTwitter"), Toast.LENGTH_SHORT).show();
                }
        );
    }

    /**
     * Does nothing once the activity is finishing. It loads the post through modelHandler and on
     * success stores the model, rebuilds the menu and rebinds every view. HTTP 404 shows the
     * not-shareable dialog, 422 shows the unavailable dialog, and any other failure shows a
     * generic toast.
     */
    @Override public void refreshPost(boolean reloadComments) {
        if (isFinishing()) return;

        // Show loading
        if (reloadComments) {
            // Only a refresh that reloads comments shows a dialog; the quiet refresh after a love
            // shows none.
            progressDialog = ViewUtils.createAndShowProgressDialog(this, stringProvider.getString("MessageRefreshing"));
        }

        // Binding to DESTROY stops the callbacks after the activity is destroyed.
        modelHandler.loadFeed(postId,reloadComments)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(

                        // onSuccess
                        videoPostList -> {
                            // Guards against a response that arrives while the activity is
                            // finishing.
                            if (isFinishing()) return;

                            if (progressDialog != null) progressDialog.dismiss();

                            Bundle extras = getIntent().getExtras();
                            assert extras != null;
                            // An explicit "loved" extra wins over the server. Opened from a feed
                            // with loved=true, the server value is ignored; opened without the
                            // extra, isLoved() from the response is applied.
                            if (!extras.containsKey("loved")) {
                                applyLoveState(videoPostList.getVideo().isLoved());
                            }

                            // The model must be assigned before bindViews, which reads it on every
                            // line.
                            this.videoViewModel = videoPostList.getVideo();
                            setSkipViewRecording(videoViewModel.isSkipViewRecording());
                            // Rebuilds the menu, because onCreateOptionsMenu checks isMuted on the
                            // model that is now set.
                            supportInvalidateOptionsMenu();
                            bindViews(reloadComments);
                            showContent();
                            loadUserAdminStatus();
                        },

                        // onError
                        error -> {
                            if (progressDialog != null) progressDialog.dismiss();
                            error.printStackTrace();
                            // HTTP status codes choose the dialog; any other error type falls
                            // through to the generic toast.
                            if (error instanceof HttpException) {
                                switch (((HttpException) error).code()) {
                                    case 404:
                                        showPostNotShareableDialog();
                                        break;
                                    case 422:
                                        showPostUnavailableDialog();
                                        break;
                                    default:
                                        Toast.makeText(this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                            }
                        }
                );
    }

    @OnClick void authorPictureClick(){
        // Requires a loaded post, because it reads the author from videoViewModel.
        startActivity(UserProfileV2Activity.Companion.newIntent(this,  videoViewModel.getUser().getUserId()));
    }

    @SuppressWarnings("ConstantConditions")
    public void onLoveRequestDone(boolean loved, Throwable error){
        if (loved) {
            modelHandler.onLoved();
        } else {
            modelHandler.refreshFeedView();
        }

        applyLoveState(loved);
        refreshPost(false);

        if (error == null) {
            // Bit 2 marks a love change, for finish to report.
            updateFlags |= 2;
        } else {
            error.printStackTrace();
        }
    }

    /**
     * Focuses the input and opens the keyboard so the user can type a comment right away.
     */
    @OnClick void commentButtonClick(){
        mCommentInput.requestFocus();
        ViewUtils.showKeyboard(mCommentInput);
    }

    @OnClick
    void commentCharacterCounterClick() {
        // observableState holds the current input length, kept up to date by
        // commentInputTextChanged.
        if (observableState.get() < minCommentLength) {
            Toast.makeText(this, stringProvider.getString("Type more characters to complete this mission"), Toast.LENGTH_SHORT).show();
        }
    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void commentInputAfterTextChanged(CharSequence s) {
        // Runs after the edit is applied, so the counter and the submit button reflect the final
        // text.
        EditTextBinding.updateCharacterCounter(mCommentInput, s, mSubmitComment, mCommentCharacterCounter, mCommentCharacterCounterBackground, minCommentLength);
    }

    // To enable or disable the character counter
    @OnTextChanged(callback = OnTextChanged.Callback.TEXT_CHANGED)
    void commentInputTextChanged(CharSequence text) {
        // Records the length that commentCharacterCounterClick compares with minCommentLength.
        observableState.set(text.length());
        EditTextBinding.updateCharacterCounter(mCommentInput, text, mSubmitComment, mCommentCharacterCounter, mCommentCharacterCounterBackground, minCommentLength);
    }

    public void showCommentError(Throwable error){
        // Dismisses the dialog that submitCommentClick stored in progressDialog.
        progressDialog.dismiss();
        Toast.makeText(this, ErrorUtil.instance.getErrorMessage(error), Toast.LENGTH_SHORT).show();
    }

    /**
     * Resets the input and reloads the comments from the start: the adapter is cleared and
     * editCommentId is nulled, so the next load is sent without a previous page id.
     * refreshPost(true) then reloads the post and its comments, and bit 1 reports the change.
     */
    public void onCommentSubmitted(){
        progressDialog.dismiss();
        // The length check must run before the input is cleared below, or it would always see an
        // empty field.
        if (mCommentInput.getText().length() >= minCommentLength){
            mCommentCharacterCounterContainer.setVisibility(View.GONE);
        }
        replyInfoBoxContainer.setVisibility(View.GONE);
        mCommentInput.setText      ("");

        ViewUtils.hideKeyboard       (this);
        // Makes the next refresh reload comments rather than keep the old list.
        shouldReloadComments = true;

        commentAdapter.clear();
        setUpAdapter();
        editCommentId        = null;
        moreComments           .setVisibility (View.VISIBLE);
        refreshPost(true);
        // Bit 1 marks a comment change; finish then adds the comment total to the result.
        updateFlags            |= 1;
    }

    /**
     * From a notification there is no caller waiting for a result, so this starts MainActivity
     * with its parent stack and returns before super.finish(). Otherwise it builds a result only
     * when updateFlags is nonzero.
     */
    @Override public void finish() {
        if (fromNotification) {
            Intent intent = MainActivity.Companion.createIntent(this);
            if (postDeleted) {
                // A deletion is still reported to the main screen on the notification path.
                intent.putExtra("deleted", true);
            }
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            stackBuilder.addNextIntentWithParentStack(intent);
            stackBuilder.startActivities();
            return;

        }

        // The bits map to extras: 1 adds totalComments, 2 adds loved and 4 adds pin_post. For
        // example, flags 3 from a comment plus a love give both totalComments and loved, along
        // with id and position.
        if (updateFlags != 0) {
            Intent data = new Intent();
            data.putExtra("id", videoViewModel.getId());
            data.putExtra("position", position);

            if ((updateFlags & 1) == 1) {
                // Uses the same getShareCount value that bindViews passes to updateTotalComments,
                // so the caller sees the count shown here.
                data.putExtra("totalComments", videoViewModel.getShareCount());
            }

            if ((updateFlags & 2) == 2) {
                data.putExtra("loved", isLoved());
            }

            // postDeleted is set by deletePost just before it calls finish.
            if (postDeleted) {
                data.putExtra("deleted", true);
            }

            if ((updateFlags & 4) == 4) {
                data.putExtra("pin_post", true);
            }

            if ((updateFlags & 5) == 5) {
                data.putExtra("edited", true);
            }

            // With no flags set no result is set, and the caller gets the default cancelled
            // result.
            setResult(Activity.RESULT_OK, data);
        }

        super.finish();
    }

    /**
     * Logs in to Facebook with publish permission, then downloads the video to a local Uri and
     * shares it with the given caption. A successful share is also recorded through shareToSocial.
     * Each of the two stages has its own progress dialog, dismissed on every outcome.
     */
    @Override protected void shareContent(String caption) {

        FacebookUtil.loginAndPublishFromActivity(this, facebookCallbackManager, accessToken -> {
            ProgressDialog downloadProgressDialog = ViewUtils.createAndShowProgressDialog(this, stringProvider.getString("Loading"));

            Observable.<Uri>create(emitter -> emitter.onNext(Utils.downloadVideo(this, videoViewModel.getUrl())))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(

                    // onSuccess
                    uri -> {
                        downloadProgressDialog.dismiss();

                        // The video is shared from the local file that the download produced.
                        ShareVideo video = new ShareVideo.Builder().setLocalUrl(uri).build();
                        ShareVideoContent content = new ShareVideoContent.Builder()
                                .setVideo(video)
                                .setContentDescription(caption)
                                .build();

                        ProgressDialog sharingProgressDialog = ViewUtils.createAndShowProgressDialog(this, stringProvider.getString("LoadingFacebook"));
                        ShareApi.share(content, new FacebookCallback<Sharer.Result>() {
                            @Override public void onSuccess(Sharer.Result result) {
                                sharingProgressDialog.dismiss();
                                Toast.makeText(VideoDetailActivity.this, stringProvider.getString("SuccessShareFacebook"), Toast.LENGTH_SHORT).show();
                                // The server result is ignored and errors are only printed, so a
                                // failed record does not undo the Facebook share.
                                modelHandler.shareToSocial(getPostId(),0)
                                        .compose(bindToLifecycle())
                                        .subscribe(

                                                success -> {},
                                                Throwable::printStackTrace
                                        );
                            }

                            @Override public void onCancel() {
                                sharingProgressDialog.dismiss();
                            }

                            @Override public void onError(FacebookException error) {
                                sharingProgressDialog.dismiss();
                                error.printStackTrace();
                                Toast.makeText(VideoDetailActivity.this, stringProvider.getString("FailToShareFacebook"), Toast.LENGTH_SHORT).show();
                            }
                        });
                    },

                    // onError
                    error -> {
                        error.printStackTrace();
                        downloadProgressDialog.dismiss();
                        Toast.makeText(this, stringProvider.getString("FailToShareFacebook"), Toast.LENGTH_SHORT).show();
                    }
            );
        });
    }

    /**
     * A group id of -1 is the general feed and opens its own screen; any other id opens that
     * group's detail screen. Taps before the post loads are ignored.
     */
    @OnClick void groupClick(){
        if (videoViewModel != null) {
            if (videoViewModel.getGroup().getId() == -1) {
                startActivity(GeneralFeedV2Activity.Companion.createIntent(this, false, null));
            }else{
                startActivity(GroupDetailV2Activity.Companion.newIntent(this, videoViewModel.getGroup().getId(), false, null));
            }
        }
    }

    /**
     * Fills every view from videoViewModel and is called after each successful refresh. It also
     * copies flags and group details into base-class fields that other handlers use later.
     */
    protected void bindViews(boolean reloadComments) {
        if (isFinishing()) return;

        UserViewModel author = videoViewModel.getUser();

        mAuthorPicture.setVisibility(View.VISIBLE);

        ViewUtils.loadAvatarWithGlide(author.getName(), author.getWebsite(), mAuthorPicture);
        mAuthorName.setText(author.getName());
        mJobTitle.setText(author.getHandle());

        // Shows the author badge only when the author's data is complete.
        updateBadge(author);

        // An empty handle hides both the job title and the dot that separates it from the name.
        if (TextUtils.isEmpty(author.getHandle())){
            dot.setVisibility (View.GONE);
            mJobTitle.setVisibility (View.GONE);
        }else {
            dot.setVisibility (View.VISIBLE);
            mJobTitle.setVisibility (View.VISIBLE);
        }

        if (TextUtils.isEmpty(author.getHandle())){
            dot.setVisibility (View.GONE);
            mJobTitle.setVisibility (View.GONE);
        }else {
            dot.setVisibility (View.VISIBLE);
            mJobTitle.setVisibility (View.VISIBLE);
        }

        if (videoViewModel.getGroup() != null){
            // groupId and extraValue are saved here for the analytics calls in downloadVideo and
            // copyCommentLink.
            groupId = videoViewModel.getGroup().getId();
            extraValue = videoViewModel.getGroup().getType();
            groupName.setText(videoViewModel.getGroup().getName());
            groupInfoContainer.setVisibility(View.VISIBLE);
        }else {
            groupInfoContainer.setVisibility(View.GONE);
        }

        mCreatedAt.setText(Utils .formatDate(videoViewModel.getDate()));
        // Shows the thumbnail; the video itself plays in VideoPlayerV2Activity when videoClick
        // fires.
        ImageUtils.loadImage (this, videoViewModel.getThumbnailUrl(), mPicture, null, null);

        // Caption cases: caption text and tagged users give linkified text, an em dash and the
        // clickable names; tags alone give just the names; text alone gives just the linkified
        // text. An empty tag list with no text falls through to the final else and hides the
        // caption.
        if (TextUtils.isEmpty(videoViewModel.getSourceUrl()) && videoViewModel.getTaggedUsers() == null) {
            mCaption.setVisibility(View.GONE);
        } else {
            mCaption.setVisibility(View.VISIBLE);
            if ((videoViewModel.getTaggedUsers() != null && !videoViewModel.getTaggedUsers().isEmpty()) && !TextUtils.isEmpty(videoViewModel.getSourceUrl())) {
                EmployeeSelected mentionData[] = AppUtils.toEmployeeSelected(videoViewModel.getTaggedUsers());
                Spannable spanMsg = Utils.linkifyWithMentions(videoViewModel.getSourceUrl(), new OnHashtagListenerImpl(),videoViewModel.getMentions(),new OnMentionListenerImpl());
                CharSequence clickableUsers = AppUtils.buildClickableUserNames(this, mentionData, 3, AppUtils.createUserClickListener(this), AppUtils.createOtherUsersClickListener(this),videoViewModel.getFeedType());
                mCaption.setText(TextUtils.concat(spanMsg," — ", clickableUsers));
            } else if ((videoViewModel.getTaggedUsers() != null && !videoViewModel.getTaggedUsers().isEmpty()) && TextUtils.isEmpty(videoViewModel.getSourceUrl())) {
                EmployeeSelected mentionData[]      = AppUtils.toEmployeeSelected(videoViewModel.getTaggedUsers());
                CharSequence clickableUsers     = AppUtils.buildClickableUserNames(this, mentionData, 3, AppUtils.createUserClickListener(this), AppUtils.createOtherUsersClickListener(this), videoViewModel.getFeedType());
                mCaption.setText(clickableUsers);
            } else if (!TextUtils.isEmpty(videoViewModel.getSourceUrl())) {
                Spannable spanMsg = Utils.linkifyWithMentions(videoViewModel.getSourceUrl(), new OnHashtagListenerImpl(),videoViewModel.getMentions(),new OnMentionListenerImpl());
                mCaption.setText(spanMsg);
            } else {
                mCaption.setVisibility(View.GONE);
            }

            // The movement method makes the hashtag, mention and name spans respond to taps.
            mCaption.setMovementMethod(LinkClickMovementMethod.getInstance());
        }

        // Ribbon images are drawn only when the model reports a ribbon.
        if (videoViewModel.hasRibbon()) {
            showLabelBadge(imgRibbonHeader, imgRibbonFooter, videoViewModel.getLabels());
        }

        // The labels row appears only when getLabel() is non-null, and it is built from the full
        // getLabels() list.
        if (videoViewModel.getLabel() != null) {
            setUpLabels(videoViewModel.getLabels());
        } else {
            mLabelContainer.setVisibility(View.GONE);
        }

        updateTotalComments(videoViewModel.getShareCount(), reloadComments);

        showTotalLoves(videoViewModel.getLikeCount());
        updateTotalViewers(videoViewModel.getCommentCount(), postId ,videoViewModel);

        // Called after the counters are updated, to signal the base class that the comment section
        // can be shown.
        onCommentsReady();

        // The edited view follows isPinned, shown when it is true and hidden otherwise.
        if (videoViewModel.isPinned()) {
            editedView.setVisibility(View.VISIBLE);
        } else {
            editedView.setVisibility(View.GONE);
        }

        //Repost
        if (videoViewModel.isPromoted()) {
            // Builds an underlined line naming the original post's link text and source group, so
            // a promoted post must have a source group.
            String htmlRepostText = "<u>"+"Original post by"+" '"+videoViewModel.getLink()+"' "
                    +"from"+" '"+videoViewModel.getSourceGroup().getName()+"'"+"</u>";

            textViewRepost.setText(StringHtmlUtil.fromHtml(htmlRepostText));
            textViewRepost.setVisibility(View.VISIBLE);

            textViewRepost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens a new instance with getRank as its "id" and without a "loved" extra,
                    // so that screen takes its love state from the server.
                    Intent newIntent = new Intent(VideoDetailActivity.this , VideoDetailActivity.class);
                    newIntent.putExtra("id",videoViewModel.getRank());
                    newIntent.putExtra("isFromSavedPostList", fromSavedPostList);
                    startActivity(newIntent);
                }
            });

        } else {
            textViewRepost.setVisibility(View.GONE);
        }

        // Outside the general feed (group id -1), the share button appears only for groups of type
        // "open" or "open_moderated". When it is hidden the love button is centered to fill the
        // row. A post with no group (handled above) has no share either: its payload needs one.
        if (videoViewModel.getGroup() == null || videoViewModel.getGroup().getId() != -1 && (!videoViewModel.getGroup().getType().equals("open") && !videoViewModel.getGroup().getType().equals("open_moderated"))) {
            shareButton.setVisibility(View.GONE);
            loveButton.setGravity(Gravity.CENTER);
        } else {
            shareButton.setVisibility(View.VISIBLE);
            // With the share button visible the love button is aligned to the start of the row
            // instead of centered.
            loveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }

        // These base-class flags are set before setUpActionMore, which builds the overflow actions
        // from the same model.
        canHighlight      = videoViewModel.isArchived();
        showUnpinConfirmation = videoViewModel.isHidden();
        pinOnly       = videoViewModel.isBlocked();
        videoViewModel.isAnonymous();
        setUpActionMore(postId, videoViewModel.isCommentsDisabled(), videoViewModel.isSponsored(), videoViewModel.isVerified(), videoViewModel.isPromoted(), videoViewModel.isAnonymous(), videoViewModel.isMuted(), videoViewModel.isBlocked(), videoViewModel.isReported(), videoViewModel.isFlagged(), videoViewModel.isArchived(), videoViewModel.isHidden(), 8 , videoViewModel.isLocked(), videoViewModel.isFeatured());
    }

    /**
     * Toggles the love state optimistically. It captures the current state, sends love or unlove
     * with type "media" and the group's name and type (empty strings when there is no group), then
     * flips the local state without waiting. For example, if not loved: loveFeed is sent,
     * setLoved(true) runs at once, and a success later calls onLoveRequestDone(true, null).
     */
    @OnClick void loveButtonClick(){
        boolean isCurrentlyLoved = isLoved();
        String groupName = "";
        String groupType = "";

        if (videoViewModel != null && videoViewModel.getGroup() != null){
            groupName = videoViewModel.getGroup().getName();
            groupType = videoViewModel.getGroup().getType();
        }
        // Because isCurrentlyLoved is captured before setLoved runs below, both callbacks report
        // the state that was requested, not the already flipped one.
        if (!isCurrentlyLoved) {
            modelHandler.loveFeed(postId,"media", groupName, groupType)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(

                            // onSuccess
                            success -> onLoveRequestDone(!isCurrentlyLoved, null),

                            // onError
                            error -> onLoveRequestDone(!isCurrentlyLoved, error)
                    );
        } else {
            modelHandler.unloveFeed(postId,"media", groupName,groupType)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(

                            // onSuccess
                            success -> onLoveRequestDone(!isCurrentlyLoved, null),

                            // onError
                            error -> onLoveRequestDone(!isCurrentlyLoved, error)
                    );
        }
        // Runs before either response arrives, so the button changes immediately.
        setLoved(!isLoved());
    }

    /**
     * The order matters: modelHandler must exist before refreshPost, and the content view must be
     * set before readIntentExtras and initViews touch the views.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modelHandler = new VideoDetailModelHandler(this);
        setContentView(R.layout.activity_video_detail);
        setTitle(stringProvider.getString("Video"));

        readIntentExtras();
        initViews(savedInstanceState);
        // Turns off nested scrolling for the comment list.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        shouldReloadComments = true; // Force to load comments
        refreshPost(true);
    }

    /**
     * The content_detail menu is used only when a loaded post is muted; otherwise the base class
     * builds the menu. The supportInvalidateOptionsMenu call in refreshPost reruns this once the
     * post arrives.
     */
    @Override public boolean onCreateOptionsMenu(Menu menu) {
        if (videoViewModel != null && videoViewModel.isMuted()) {
            getMenuInflater().inflate(R.menu.content_detail, menu);
            return true;
        } else {
            return super.onCreateOptionsMenu(menu);
        }
    }

    @Override protected void onDestroy() {
        // Disposing and then nulling makes the comment callbacks hit their null guard if they
        // still fire.
        if (commentsDisposable != null && !commentsDisposable.isDisposed()) {
            commentsDisposable.dispose();
            commentsDisposable = null;
        }

        super.onDestroy();
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        // Saves the change bits and the love state that initViews restores after recreation.
        outState.putInt("changes", updateFlags);
        outState.putBoolean("loved", isLoved());
        super.onSaveInstanceState(outState);
    }

    @OnClick void onTotalLikesClick() {
        // Both counters open the same users dialog for this post; only the title differs.
        showUsersDialog(postId, stringProvider.getString("Likers"));
    }

    @OnClick void onTotalViewersClick() {
        showUsersDialog(postId, stringProvider.getString("Viewers"));
    }

    /**
     * Opens PostComposerV2Activity filled with this post's group, labels, caption, tagged users
     * and mentions, using request code 99.
     */
    @Override protected void deleteCurrentPost() {
        ArrayList<Integer> labelIds = new ArrayList<>();
        String labelName = "";
        // Label ids and the label name are sent only when the post has a label; otherwise an empty
        // list and an empty name are sent.
        if (videoViewModel.getLabel() != null) {
            for (int i = 0; i < videoViewModel.getLabels().size(); i++) {
                labelIds.add(videoViewModel.getLabels().get(i).getId());
            }
            labelName = videoViewModel.getLabel().getName();
        }


        Intent postModificationIntent = PostComposerV2Activity.Companion.createIntent(this, getPostId(), modelHandler.getGroupId(), modelHandler.getGroupName(), modelHandler.getGroupType2(), labelIds, labelName, false,false, true, true, videoViewModel.getSourceUrl(),toUserDataModels(videoViewModel.getTaggedUserArray()), toMetaMentionModels(videoViewModel.getMentions()), new ArrayList<>(), null, "");
        startActivityForResult(postModificationIntent, 99);
    }

    /**
     * Sends the given comment id through updatePrivacy, then resets the comment paging and reloads
     * the post with its comments. The id must be a decimal integer string, because
     * Integer.parseInt in the success path throws otherwise.
     */
    @Override protected void copyCommentLink(String currentCommentsToBeRemoved) {
        progressDialog = ViewUtils.createAndShowProgressDialog(this, this.stringProvider.getString("MessageDeleting"));

        modelHandler.updatePrivacy(postId,currentCommentsToBeRemoved)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(

                        // onSuccess
                        success -> {
                            progressDialog.dismiss();
                            shouldReloadComments = true;
                            setUpAdapter();
                            // Clearing editCommentId makes the reload start from the first page of
                            // comments.
                            editCommentId        = null;
                            refreshPost(true);
                            AnalyticProvider.trackDeleteComment(postId,groupId,Integer.parseInt(currentCommentsToBeRemoved));
                            // Bit 1 makes finish report the new comment total.
                            updateFlags |= 1;
                        },

                        // onError
                        error -> {
                            progressDialog.dismiss();
                            error.printStackTrace();
                            AppLogger.instance .logDebug(LOG_TAG,"Failed deleting comment");
                            Toast.makeText(this,this.stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                        }
                );
    }

    /**
     * On success, marking the post deleted before finish lets finish attach the "deleted" extra to
     * the result.
     */
    @Override protected void deletePost() {
        ProgressDialog progressDialog = ViewUtils.createAndShowProgressDialog(this, stringProvider.getString("MessageDeleting"));
        progressDialog.show();
        modelHandler.deletePost(postId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(

                        // onSuccess
                        success -> {
                            progressDialog.dismiss();
                            // Sets bits 1 and 2, so the result also carries totalComments and
                            // loved next to deleted; from 0 the flags become 3.
                            updateFlags |= 3;
                            postDeleted = true;
                            finish(); // Finish this activity
                        },

                        // onError
                        error -> {
                            progressDialog.dismiss();
                            AppLogger.instance.logDebug(LOG_TAG, "Failed deleting video");
                            Toast.makeText(getApplicationContext(), stringProvider.getString("MessageSometingWrong"), Toast .LENGTH_SHORT).show();
                        }
                );
    }

    /**
     * Builds a share payload from the organization stored in PrefShareUtil and this post's author
     * and group, exchanges it for a token, and shares the post with that token. Errors show a
     * generic message to the user.
     */
    @OnClick void shareLink() {
        Organization organization = new Organization(PrefShareUtil.INSTANCE.getOrgName(), PrefShareUtil.INSTANCE.getOrgLogoUrl());
        Post post = new Post(postId, "video");
        // The shared author and group are read from the loaded model, so this requires a post with
        // a group.
        User user = new User(videoViewModel.getAuthor().getName(), videoViewModel.getAuthor().getWebsite());
        Group group = new Group(videoViewModel.getGroup().getId(), videoViewModel.getGroup().getName());

        SharePayload sharePayload = new SharePayload(organization, post, user, group);

        // The token's data is what ShareUtil.sharePost receives, together with the post id.
        modelHandler.sharePayloadToken(sharePayload.getPost().getId(), sharePayload)
                .compose(bindToLifecycle())
                .subscribe(
                        token -> ShareUtil.sharePost(token.getData(), this, sharePayload.getPost().getId()),
                        e -> {
                            e.printStackTrace();
                            Toast.makeText(this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                        }
                );
    }

    /**
     * Chooses one of three requests. A nonzero replyTargetId with replyTargetDepth of -1 replies
     * to replyTargetId; otherwise an active reply uses replyTargetDepth as the target; otherwise a
     * top-level comment is posted. For example, replyTargetId 57 with depth -1 replies to 57.
     * Replies finish in onCommentPosted with this dialog, and top-level comments finish in
     * onCommentSubmitted.
     */
    @OnClick void submitCommentClick(){
        String comments = mCommentInput.getText().toString();
        // Stored in the field because showCommentError and onCommentSubmitted dismiss it from
        // there.
        progressDialog = ViewUtils.createAndShowProgressDialog(this, this.stringProvider.getString("MessageSubmitting"));

        String groupName = "";
        String groupType = "";
        // Without a loaded post or a group, empty strings are sent as the group name and type.
        if (videoViewModel != null && videoViewModel.getGroup() != null){
            groupName = videoViewModel.getGroup().getName();
            groupType = videoViewModel.getGroup().getType();
        }

        if (replyTargetId != 0 & replyTargetDepth == -1) {
            modelHandler.postCommentReply(postId,replyTargetId,"media", comments,
                    mPostAsAdminSwitch.isChecked(), Utils.extractMentions(mCommentInput),
                    groupName, groupType)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(
                            success -> onCommentPosted(success,replyTargetId,progressDialog),
                            error -> showCommentError(error)
                    );
        } else if (isReplying) {
            modelHandler.postCommentReply(postId,replyTargetDepth,"media", comments,
                            mPostAsAdminSwitch.isChecked(), Utils.extractMentions(mCommentInput),
                            groupName, groupType)
                            .compose(bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe(
                                    success -> onCommentPosted(success,replyTargetDepth,progressDialog),
                                    error -> showCommentError(error)
                            );
        } else {
            modelHandler.postComment(
                    postId, "media", comments,
                    mPostAsAdminSwitch.isChecked(), Utils.extractMentions(mCommentInput),
                    groupName, groupType
            )
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(
                            // onSuccess
                            success -> onCommentSubmitted(),

                            // onError
                            error -> showCommentError(error)
                    );
        }

    }

    @OnClick void videoClick(View view){
        // Opens the player with the author, the formatted date, the video URL, the feed type and
        // the group, so it requires a loaded post that has a group.
        startActivity(VideoPlayerV2Activity.Companion.createIntent(this, videoViewModel.getAuthor().getName(), Utils.formatDate(videoViewModel.getDate()).toString(), videoViewModel.getUrl(), videoViewModel.getFeedType(), videoViewModel.getGroup().getId(), videoViewModel.getGroup().getType()));
    }

    @Override protected void shareWithOption(int shareMethod){
        // Passes the loaded model and the chosen method to the share dialog fragment.
        ExternalShareDialogFragment.ForActivity.newInstance(8, videoViewModel, shareMethod).show(getSupportFragmentManager(), "dialog");
    }

    @Override protected int getPostId() {
        // Returns the id read from the intent, or -1 when it was missing.
        return postId;
    }

    /**
     * Records the save in analytics with the groupId and extraValue set by bindViews, starts
     * DownloadService with the video URL, and shows the toast at once without waiting for the
     * download to finish.
     */
    public void downloadVideo() {
        AnalyticProvider.trackSaveVideo(getPostId(), groupId, extraValue);

        Intent intent = DownloadService.Companion.createIntent(this, getPostId(), videoViewModel.getUrl());
        startService(intent);

        Toast.makeText(this, R.string.downloading_video, Toast.LENGTH_SHORT).show();
    }

}
