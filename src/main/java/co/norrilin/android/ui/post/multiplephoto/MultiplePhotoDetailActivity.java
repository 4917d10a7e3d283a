/*
 * Shows one post that holds several photos: it loads the post by the id in the launching intent,
 * fills the header, caption, photo pager and counters, and handles loves, comments, replies,
 * sharing, editing and deletion. onCreate reads the extras, prepares the views and calls
 * refreshPost. Each successful refresh stores the result in mediaViewModel and calls
 * bindPostContent to draw it. mediaViewModel stays null until the first refresh succeeds, so click
 * and share handlers that read it expect the post to be loaded. Actions record what changed as
 * bits in updateFlags, and finish turns those bits into the result the calling screen receives.
 */
package co.norrilin.android.ui.post.multiplephoto;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import co.norrilin.android.analytics.AnalyticProvider;
import co.norrilin.android.model.datamodel.CommentDataModel;
import co.norrilin.android.modelhandler.MultipleMediaModelHandler;
import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.PictureViewActivity;
import co.norrilin.android.ui.post.BaseDetailActivity;
import co.norrilin.android.ui.post.ExternalShareDialogFragment;
import co.norrilin.android.ui.post.LoveableDetailActivity;
import co.norrilin.android.ui.selection.EmployeeSelected;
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
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPickerPagerAdapter;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;
import co.norrilin.android.v2.util.ErrorUtil;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.v2.util.TimerUtil;
import co.norrilin.android.v2.util.binding.EditTextBinding;
import co.norrilin.android.v2.widget.WrapContentViewPager;
import co.norrilin.android.viewmodel.MediaViewModel;
import co.norrilin.android.viewmodel.MultipleMediaViewModel;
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
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import me.relex.circleindicator.CircleIndicator;

public class MultiplePhotoDetailActivity extends LoveableDetailActivity
        implements MultipleMediaPickerPagerAdapter.Callback {
    /**
     * Null until refreshPost first succeeds, then replaced on every refresh; the share, click,
     * edit and finish paths all read whichever copy is current.
     */
    private MultipleMediaViewModel mediaViewModel;
    /**
     * Shared by refreshPost (only when showLoading is true), submitCommentClick and
     * copyCommentLink. onCommentSuccess and onCommentError dismiss it without checking, so they
     * expect submitCommentClick to have assigned it first.
     */
    private ProgressDialog progressDialog;
    /**
     * Created in onCreate before the first refreshPost call, which uses it straight away.
     */
    MultipleMediaModelHandler multipleMediaHandler;

    /**
     * Holds only the comment-loading subscription: loadComments disposes the previous one before
     * starting another, and onDestroy disposes the last. The other requests are bound to the
     * activity lifecycle instead.
     */
    private Disposable disposable;
    /**
     * Picasso keeps only a weak reference to a Target, so these fields keep the anonymous targets
     * alive until the bitmap arrives.
     */
    private Target twitterShareTarget;
    private Target facebookShareTarget;

    /**
     * When true, finish rebuilds a back stack to the main screen instead of returning a result.
     */
    private boolean sourceNotification;

    /**
     * -1 when the intent carries no "id" extra.
     */
    private int postId;
    /**
     * Not used here except to be echoed back under "position" in the result that finish sets.
     */
    private int selectedPosition;
    private boolean isFromSavedPostList;

    @BindView(R.id.indicator)
    CircleIndicator indicator;
    @BindView(R.id.vpSlider)
    WrapContentViewPager vpSlider;
    @BindView(R.id.tvImageCounter)
    TextView tvImageCounter;
    @BindView(R.id.image_ribbon_footer)
    ImageView imgRibbonFooter;
    @BindView(R.id.image_ribbon_header)
    ImageView imgRibbonHeader;

    @BindView(R.id.submit_comment)
    protected Button submitComment;
    @BindView(R.id.caption)
    TextView mCaption;
    @BindView(R.id.love_button)
    NewLoveButton newLoveButton;
    @BindView(R.id.share_button)
    LinearLayout shareButton;
    @BindView(R.id.text_view_repost)
    protected TextView textViewRepost;

    /**
     * onCreate calls this after setContentView, because it changes the visibility of the comment
     * counter views.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();

        postId = intent.getIntExtra("id", -1);
        selectedPosition = intent.getIntExtra("position", -1);
        sourceNotification = getIntent().getBooleanExtra("sourceNotification", false);
        isFromSavedPostList = intent.getBooleanExtra("isFromSavedPostList", false);

        // Tells the base class whether the screen was opened from the saved-posts list.
        setViewSource(isFromSavedPostList);

        // A minimum comment length of 0 means there is nothing to count, so both the counter and
        // its container are hidden; any other value shows the container.
        if (minCommentLength != 0) {
            mCommentCharacterCounterContainer.setVisibility(View.VISIBLE);
        } else {
            mCommentCharacterCounterContainer.setVisibility(View.GONE);
            mCommentCharacterCounter.setVisibility(View.GONE);
        }
    }

    /**
     * Called on every bind, so each refresh builds a new adapter from the current URLs.
     */
    private void setupImagePager(ArrayList<String> images) {
        MultipleMediaPickerPagerAdapter adapter = new MultipleMediaPickerPagerAdapter(images, true);
        adapter.setCallback(this);
        // Keeps every page alive off screen; for example, with 4 images the limit is 4, so swiping
        // back never reloads a page.
        vpSlider.setOffscreenPageLimit(images.size());
        // The old adapter is also a page-change listener. Removing it before the swap stops
        // adapters from earlier refreshes from still receiving page events.
        if (vpSlider.getAdapter() instanceof MultipleMediaPickerPagerAdapter) {
            vpSlider.removeOnPageChangeListener((MultipleMediaPickerPagerAdapter) vpSlider.getAdapter());
        }
        vpSlider.setAdapter(adapter);
        vpSlider.addOnPageChangeListener(adapter);

        indicator.setViewPager(vpSlider);
        // The indicator watches the new adapter's data so its dots follow the page count.
        adapter.registerDataSetObserver(indicator.getDataSetObserver());
    }

    /**
     * The submit button starts disabled and half transparent; updateCharacterCounter changes its
     * state as the user types.
     */
    private void setupViews(Bundle savedInstanceState) {
        // The link colour comes from the stored primary colour, or from the resource default when
        // none is stored.
        mCaption.setLinkTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
        ColorUtil.applyPrimaryColorToStateDrawable(submitComment);
        mSubmitComment.setEnabled(false);
        ViewHelper.setAlpha(mSubmitComment, 0.5f);

        ActionBar actionBar = getSupportActionBar();

        actionBar.setDisplayHomeAsUpEnabled(true);

        // On recreation, the saved love state and change bits win over the intent's "loved" extra,
        // so a love toggled before rotation is not lost.
        if (savedInstanceState != null) {
            updateFlags = savedInstanceState.getInt("changes");
            applyLoveState(savedInstanceState.getBoolean("loved", false));
        } else {
            applyLoveState(getIntent().getBooleanExtra("loved", false));
        }
    }

    /**
     * Hides the image counter 8000 ms (8 seconds) after it is shown. bindPostContent and onTouched
     * call this each time the counter appears; the callback checks the view before hiding it.
     */
    public void scheduleHideCounter() {
        TimerUtil.INSTANCE.scheduleCanceler(tvImageCounter, 8000L, () -> {
            if (tvImageCounter != null) {
                tvImageCounter.setVisibility(View.GONE);
            }
        });
    }

    /**
     * currentPage is zero-based, so index 2 of 5 pages shows "3/5".
     */
    @Override
    public void onPageChanged(int currentPage, int totalPage) {
        tvImageCounter.setText(String.format(Locale.getDefault(), "%d/%d", currentPage + 1, totalPage));
    }

    /**
     * Loads one batch of comments, passing editCommentId as the position to continue from.
     */
    @Override
    protected void loadComments(boolean updateViewer) {
        super.loadComments(updateViewer);
        mCommentsLoading.setVisibility(View.VISIBLE);
        // Only one comment request runs at a time; a new load cancels the previous one.
        if (disposable != null) disposable.dispose();
        disposable = FeedProvider.getInstance(this)
                .showComment2(postId, editCommentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commentDataModels -> {
                    // After the loop, editCommentId holds the id of the last comment in the batch
                    // as received, and the next call passes it as the cursor.
                    for (CommentDataModel comment : commentDataModels) {
                        editCommentId = comment.getId();
                    }

                    // The batch is reversed after the cursor is taken and before it reaches the
                    // adapter, so the display order is the opposite of the received order.
                    Collections.reverse(commentDataModels);

                    commentAdapter.addItems(commentDataModels);

                    // An empty batch means there is nothing more to fetch, so the "more comments"
                    // control is hidden.
                    if (commentDataModels.size() == 0) {
                        moreComments.setVisibility(View.GONE);
                    }
                    // The null checks guard against the loading view not being there when the
                    // request returns.
                    if (mCommentsLoading != null) mCommentsLoading.setVisibility(View.GONE);
                }, throwable -> {
                    throwable.printStackTrace();
                    if (mCommentsLoading != null) mCommentsLoading.setVisibility(View.GONE);
                    Toast.makeText(this, StringProvider.getInstance().getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Shares only the first photo (index 0) to Twitter, with the post title as the tweet text.
     */
    @Override
    protected void shareToTwitter() {
        ProgressDialog loadingDialog = ViewUtils.createAndShowProgressDialog(
                MultiplePhotoDetailActivity.this,
                stringProvider2.getString("Loading")
        );

        Picasso.get()
                .load(mediaViewModel.getMediaList().get(0).getUrl())
                .into(twitterShareTarget = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        loadingDialog.dismiss();

                        FragmentActivity activity = MultiplePhotoDetailActivity.this;
                        TweetComposer.Builder builder = new TweetComposer.Builder(activity);

                        builder.text(mediaViewModel.getTitle());
                        // The bitmap is written to storage by Utils.saveImage, and the composer
                        // receives the result of that call as its image.
                        builder.image(Utils.saveImage(MultiplePhotoDetailActivity.this, bitmap));

                        // Request code 900 identifies the tweet composer's result.
                        activity.startActivityForResult(builder.createIntent(), 900);
                    }

                    @Override
                    public void onBitmapFailed(Exception ex, Drawable errorDrawable) {
                        // The loading dialog is dismissed on both success and failure, so it never
                        // stays on screen.
                        loadingDialog.dismiss();
                        Toast.makeText(MultiplePhotoDetailActivity.this, stringProvider2.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {

                    }
                });
    }

    /**
     * showLoading also reaches getMultipleMediaDetail and bindPostContent; onLoveResult passes
     * false for a silent reload, while comment changes pass true.
     */
    @Override
    public void refreshPost(boolean showLoading) {
        // A refresh requested while the screen is closing is dropped. The same check is repeated
        // when the response arrives, because the screen may have begun closing in the meantime.
        if (isFinishing()) {
            return;
        }

        if (showLoading) {
            progressDialog = ViewUtils.createAndShowProgressDialog(MultiplePhotoDetailActivity.this, stringProvider2.getString("MessageRefreshing"));
        }

        multipleMediaHandler.getMultipleMediaDetail(postId, showLoading)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(baseApiMultipleMediaViewModel -> {
                    if (isFinishing()) {
                        return;
                    }

                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }

                    // A "loved" extra from the caller takes priority; the server's liked flag is
                    // used only when the intent has no such key.
                    if (!getIntent().getExtras().containsKey("loved")) {
                        applyLoveState(baseApiMultipleMediaViewModel.getMultipleMedia().isLiked());
                    }

                    mediaViewModel = baseApiMultipleMediaViewModel.getMultipleMedia();

                    // Bookmarked posts tell the base class to skip recording a view.
                    setSkipViewRecording(mediaViewModel.isBookmarked());

                    // Rebuilds the options menu, because onCreateOptionsMenu chooses the menu from
                    // the newly loaded muted flag.
                    supportInvalidateOptionsMenu();
                    bindPostContent(showLoading);
                    showContent();
                    loadUserAdminStatus();
                }, error -> {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }

                    error.printStackTrace();
                    // HTTP 404 shows the not-shareable dialog and 422 the unavailable dialog; any
                    // other status, or a non-HTTP error, shows a generic toast.
                    if (error instanceof HttpException) {
                        int status = ((HttpException) error).code();
                        switch (status) {
                            case 404:
                                showPostNotShareableDialog();
                                break;
                            case 422:
                                showPostUnavailableDialog();
                                break;
                            default:
                                Toast.makeText(
                                        MultiplePhotoDetailActivity.this,
                                        stringProvider2.getString("MessageSometingWrong"),
                                        Toast.LENGTH_SHORT
                                ).show();
                                break;
                        }
                    } else {
                        Toast.makeText(
                                MultiplePhotoDetailActivity.this,
                                stringProvider2.getString("MessageSometingWrong"),
                                Toast.LENGTH_SHORT
                        ).show();
                    }
                });

    }

    /**
     * Here success is the target love state that loveButtonClick passes from both its result and
     * error callbacks: true after a love, false after an unlove, whatever the server said. A love
     * therefore clears the handler cache, and an unlove refreshes the feed.
     */
    public void onLoveResult(boolean success, Throwable error) {
        if (success) {
            multipleMediaHandler.clearCache();
        } else {
            multipleMediaHandler.refreshMultipleMediaFeed();
        }

        // The target state is applied to the button, and the post is reloaded without a dialog so
        // the counts match the server.
        applyLoveState(success);

        refreshPost(false);

        // Bit 2 (loves changed) is set only when the request gave no error, so finish reports
        // "loved" only after a confirmed change.
        if (error == null) {
            updateFlags |= 2;
        } else {
            error.printStackTrace();
        }
    }

    /**
     * Dismisses the dialog that submitCommentClick opened and shows the message ErrorUtil derives
     * from the failure.
     */
    public void onCommentError(Throwable throwable) {
        progressDialog.dismiss();
        Toast.makeText(this, ErrorUtil.INSTANCE.getErrorMessage(throwable), Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the author's profile; it needs mediaViewModel to be loaded.
     */
    @OnClick
    void authorPictureClick() {
        startActivity(UserProfileV2Activity.Companion.newIntent(this, mediaViewModel.getUser().getUserId()));
    }

    /**
     * Runs after a top-level comment posts successfully.
     */
    public void onCommentSuccess() {
        progressDialog.dismiss();

        // The counter container is hidden only if the sent text had reached the minimum length.
        // For example, with a minimum of 10 and 12 characters typed, it hides.
        if (mCommentInput.getText().length() >= minCommentLength) {
            mCommentCharacterCounterContainer.setVisibility(View.GONE);
        }

        replyInfoBoxContainer.setVisibility(View.GONE);
        mCommentInput.setText("");

        ViewUtils.hideKeyboard(this);

        // Resets comment paging: the adapter is cleared and rebuilt, and editCommentId is set to
        // null so the next load starts from the first batch.
        shouldReloadComments = true;
        commentAdapter.clear();
        setUpAdapter();
        editCommentId = null;
        moreComments.setVisibility(View.VISIBLE);
        // Reloads the post with a dialog so the comment total updates, then sets bit 1 so the
        // caller learns the comments changed.
        refreshPost(true);

        updateFlags |= 1;
    }

    /**
     * Leaves reply mode, so the isReplying branch of submitCommentClick is no longer taken, and
     * clears the draft.
     */
    @OnClick
    void closeReplyInfoBox() {
        replyInfoBoxContainer.setVisibility(View.GONE);
        isReplying = false;
        mCommentInput.setText("");
    }

    /**
     * Focuses the comment box, tints its cursor with the theme colour and opens the keyboard.
     */
    @OnClick
    void commentButtonClick() {
        mCommentInput.requestFocus();
        ColorUtil.tintCursor(mCommentInput);
        ViewUtils.showKeyboard(mCommentInput);
    }

    /**
     * observableState holds the length recorded by commentInputTextChanged. For example, with a
     * minimum of 10 and 4 characters typed, tapping the counter shows the hint toast; at 10 or
     * more it does nothing.
     */
    @OnClick
    void commentCharacterCounterClick() {
        if (observableState.get() < minCommentLength) {
            Toast.makeText(this, stringProvider2.getString("Type more characters to complete this mission"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Refreshes the counter and the submit button's state for the current text without updating
     * observableState.
     */
    @OnTextChanged
    void commentInputAfterTextChanged(CharSequence text) {
        EditTextBinding.updateCharacterCounter(
                mCommentInput,
                text,
                mSubmitComment,
                mCommentCharacterCounter,
                mCommentCharacterCounterBackground,
                minCommentLength
        );
    }

    /**
     * Records the text length for commentCharacterCounterClick, then refreshes the counter and the
     * submit button in the same way as the handler above.
     */
    @OnTextChanged
    void commentInputTextChanged(CharSequence text) {
        observableState.set(text.length());

        EditTextBinding.updateCharacterCounter(
                mCommentInput,
                text,
                mSubmitComment,
                mCommentCharacterCounter,
                mCommentCharacterCounterBackground,
                minCommentLength
        );
    }

    /**
     * Draws every part of the loaded post from mediaViewModel. refreshPost calls it after each
     * successful load, so every view state is set explicitly, to shown or hidden, rather than
     * assumed from a previous bind.
     */
    protected void bindPostContent(boolean showLoading) {
        if (isFinishing()) {
            return;
        }

        UserViewModel user = mediaViewModel.getUser();

        mAuthorPicture.setVisibility(View.VISIBLE);
        // The avatar is built from the user's name and website through Glide.
        ViewUtils.loadAvatarWithGlide(user.getName(), user.getWebsite(), mAuthorPicture);
        mAuthorName.setText(user.getName());
        mJobTitle.setText(user.getHandle());

        // An empty handle hides both the separator dot and the handle text.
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

        // groupId is kept for the analytics call in copyCommentLink. A post without a group hides
        // the group row.
        if (mediaViewModel.getGroup() != null) {
            groupId = mediaViewModel.getGroup().getId();
            groupName.setText(mediaViewModel.getGroup().getName());
            groupInfoContainer.setVisibility(View.VISIBLE);
        } else {
            groupInfoContainer.setVisibility(View.GONE);
        }

        mCreatedAt.setText(Utils.formatDate(mediaViewModel.getDate()));

        // The caption is hidden only when the title is empty and the tagged-user list is null; a
        // non-null but empty list falls through to the branches below.
        if (TextUtils.isEmpty(mediaViewModel.getTitle()) && mediaViewModel.getTaggedUsers() == null) {
            mCaption.setVisibility(View.GONE);
        } else {
            // A refresh may bring a caption after an empty one hid the view.
            mCaption.setVisibility(View.VISIBLE);
            // With tagged users and a title, the caption is the linkified title (hashtags and
            // mentions clickable), an em dash, then the clickable tagged names built with 3 as the
            // count argument.
            if (mediaViewModel.getTaggedUsers() != null && !mediaViewModel.getTaggedUsers().isEmpty() && !TextUtils.isEmpty(mediaViewModel.getTitle())) {
                EmployeeSelected users[] = AppUtils.toEmployeeSelected(mediaViewModel.getTaggedUsers());
                Spannable caption = Utils.linkifyWithMentions(
                        mediaViewModel.getTitle(),
                        new BaseDetailActivity.OnHashtagListenerImpl(),
                        mediaViewModel.getMentions(),
                        new BaseDetailActivity.OnMentionListenerImpl()
                );
                CharSequence withUsers = AppUtils.buildClickableUserNames(this, users, 3, AppUtils.createUserClickListener(this), AppUtils.createOtherUsersClickListener(this), mediaViewModel.getFeedType());

                mCaption.setText(TextUtils.concat(caption, " \u2014 ", withUsers));
            } else if (mediaViewModel.getTaggedUsers() != null && !mediaViewModel.getTaggedUsers().isEmpty() && TextUtils.isEmpty(mediaViewModel.getTitle())) {
                EmployeeSelected users[] = AppUtils.toEmployeeSelected(mediaViewModel.getTaggedUsers());
                CharSequence withUsers = AppUtils.buildClickableUserNames(this, users, 3, AppUtils.createUserClickListener(this), AppUtils.createOtherUsersClickListener(this), mediaViewModel.getFeedType());

                mCaption.setText(withUsers);
            } else if (!TextUtils.isEmpty(mediaViewModel.getTitle())) {
                mCaption.setText(Utils.linkifyWithMentions(mediaViewModel.getTitle(), new BaseDetailActivity.OnHashtagListenerImpl(), mediaViewModel.getMentions(), new BaseDetailActivity.OnMentionListenerImpl()));
            } else {
                mCaption.setVisibility(View.GONE);
            }

            // This movement method lets the hashtag, mention and name spans receive taps; the
            // listener itself does nothing.
            mCaption.setMovementMethod(LinkClickMovementMethod.getInstanceWithListener(() -> {
            }));
        }


        // Resets the counter to the first page. For example, 6 photos show "1/6" until the user
        // swipes, and the counter then hides after 8 seconds.
        tvImageCounter.setText(String.format(Locale.getDefault(), "%d/%d", 1, mediaViewModel.getMediaList().size()));
        scheduleHideCounter();

        setupImagePager(getMediaPaths(mediaViewModel.getMediaList()));

        // Ribbon badges are drawn only for published posts.
        if (mediaViewModel.isPublished()) {
            showLabelBadge(imgRibbonHeader, imgRibbonFooter, mediaViewModel.getLabels());
        }

        // The label row appears only when the post has a current label; the full label list is
        // passed to build it.
        if (mediaViewModel.getLabel() != null) {
            setUpLabels(mediaViewModel.getLabels());
        } else {
            mLabelContainer.setVisibility(View.GONE);
        }

        // The base class receives getShareCount as the comment total, the same value finish
        // returns under "totalComments".
        updateTotalComments(mediaViewModel.getShareCount(), showLoading);

        showTotalLoves(mediaViewModel.getLikeCount());

        updateTotalViewers(mediaViewModel.getCommentCount(), postId, mediaViewModel);

        onCommentsReady();

        // editedView follows the pinned flag: visible when pinned, gone otherwise.
        if (mediaViewModel.isPinned()) {
            editedView.setVisibility(View.VISIBLE);
        } else {
            editedView.setVisibility(View.GONE);
        }

        // A promoted post shows an underlined line of the form Original post by 'link' from
        // 'source group'; getSourceGroup must not be null here.
        if (mediaViewModel.isPromoted()) {
            String SOURCE_TEXT = "<u>%s '%s' %s '%s'</u>";
            String html = String.format(SOURCE_TEXT,
                    "Original post by",
                    mediaViewModel.getLink(),
                    "from",
                    mediaViewModel.getSourceGroup().getName());

            textViewRepost.setText(StringHtmlUtil.fromHtml(html));
            textViewRepost.setVisibility(View.VISIBLE);
            // Tapping the line opens another instance of this screen, with getRank as the post id
            // and the saved-list flag passed on.
            textViewRepost.setOnClickListener(view -> {
                Intent intent = new Intent(MultiplePhotoDetailActivity.this, MultiplePhotoDetailActivity.class);
                intent.putExtra("id", mediaViewModel.getRank());
                intent.putExtra("isFromSavedPostList", isFromSavedPostList);
                startActivity(intent);
            });
        } else {
            textViewRepost.setVisibility(View.GONE);
        }

        // The share button shows only for the general feed (group id -1) or a group whose privacy
        // is "open" or "open_moderated". The love button moves to the start when sharing is
        // available and is centred otherwise.
        if (mediaViewModel.getGroup() != null && (mediaViewModel.getGroup().getId() == -1
                || mediaViewModel.getGroup().getPrivacy().equals("open")
                || mediaViewModel.getGroup().getPrivacy().equals("open_moderated"))) {
            shareButton.setVisibility(View.VISIBLE);
            newLoveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else {
            shareButton.setVisibility(View.GONE);
            newLoveButton.setGravity(Gravity.CENTER);
        }

        // Copies three post flags into base-class fields.
        canHighlight = mediaViewModel.isArchived();
        showUnpinConfirmation = mediaViewModel.isHidden();
        pinOnly = mediaViewModel.isBlocked();

        mediaViewModel.isAnonymous();

        // Builds the overflow actions from the post's flags, with a fixed 1 passed in the
        // thirteenth position.
        setUpActionMore(
                postId,
                mediaViewModel.isCommentsDisabled(),
                mediaViewModel.isSponsored(),
                mediaViewModel.isVerified(),
                mediaViewModel.isPromoted(),
                mediaViewModel.isAnonymous(),
                mediaViewModel.isMuted(),
                mediaViewModel.isBlocked(),
                mediaViewModel.isReported(),
                mediaViewModel.isFlagged(),
                mediaViewModel.isArchived(),
                mediaViewModel.isHidden(),
                1,
                mediaViewModel.isLocked(),
                mediaViewModel.isFeatured()
        );
    }

    /**
     * Decides how the screen is left: a fresh back stack when opened from a notification,
     * otherwise an optional result for the caller.
     */
    @Override
    public void finish() {
        if (sourceNotification) {
            // From a notification, the main screen is started with its parent stack instead of a
            // result being set.
            Intent parentIntent = MainActivity.Companion.createIntent(this);

            // Bit 1 is comments and bit 2 is loves. deletePost sets postDeleted, which this test
            // reads.
            if (postDeleted) {
                parentIntent.putExtra("deleted", true);
            }

            TaskStackBuilder.create(this)
                    .addNextIntentWithParentStack(parentIntent)
                    .startActivities();
        } else {
            // A result is set only when something changed; with updateFlags at 0 the caller gets
            // no result. This reads mediaViewModel, so it expects the post to have loaded.
            if (updateFlags != 0) {
                Intent intent = new Intent();
                intent.putExtra("id", mediaViewModel.getFeedTypeText());
                intent.putExtra("position", selectedPosition);

                // Each bit adds one extra. For example, deletePost sets 3, which adds
                // "totalComments" and "loved" along with "deleted" but not "pin_post".
                if ((updateFlags & 1) == 1) {
                    intent.putExtra("totalComments", mediaViewModel.getShareCount());
                }

                if ((updateFlags & 2) == 2) {
                    intent.putExtra("loved", isLoved());
                }

                if (postDeleted) {
                    intent.putExtra("deleted", true);
                }
                if ((updateFlags & 4) == 4) {
                    intent.putExtra("pin_post", true);
                }
                // The mask 5 needs both bit 1 and bit 4: flags of 5 or 7 add "edited", while 1 or
                // 4 alone do not.
                if ((updateFlags & 5) == 5) {
                    intent.putExtra("edited", true);
                }

                setResult(RESULT_OK, intent);
            }

            super.finish();
        }
    }

    /**
     * Logs in to Facebook with publish permission through FacebookUtil, then shares the first
     * photo with content as its caption.
     */
    @Override
    protected void shareContent(final String content) {
        FacebookUtil.loginAndPublishFromActivity(this, facebookCallbackManager, loginResult -> {
            ProgressDialog loadingDialog = ViewUtils.createAndShowProgressDialog(
                    this,
                    stringProvider2.getString("Loading")
            );

            Picasso.get()
                    .load(mediaViewModel.getMediaList().get(0).getUrl())
                    .into(facebookShareTarget = new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                            loadingDialog.dismiss();

                            SharePhoto.Builder builder = new SharePhoto.Builder();
                            builder.setBitmap(bitmap);
                            builder.setCaption(content);

                            SharePhoto photo = builder.build();
                            SharePhotoContent.Builder photoContentBuilder = new SharePhotoContent.Builder();
                            photoContentBuilder.addPhoto(photo);
                            SharePhotoContent photoContent = photoContentBuilder.build();

                            final ProgressDialog facebookDialog = ViewUtils.createAndShowProgressDialog(
                                    MultiplePhotoDetailActivity.this,
                                    stringProvider2.getString("LoadingFacebook")
                            );

                            // ShareApi posts directly, with no share dialog; its progress dialog
                            // is dismissed on success, error and cancel.
                            ShareApi.share(photoContent, new FacebookCallback<Sharer.Result>() {
                                @Override
                                public void onSuccess(Sharer.Result result) {
                                    facebookDialog.dismiss();

                                    Toast.makeText(MultiplePhotoDetailActivity.this, stringProvider2.getString("SuccessShareFacebook"), Toast.LENGTH_SHORT).show();
                                    // After a successful share, the post is reported to the
                                    // backend with 0 as the second argument; the response is
                                    // ignored and any error is only printed.
                                    multipleMediaHandler
                                            .shareToSocial(getPostId(), 0)
                                            .compose(bindToLifecycle())
                                            .subscribe(v -> {
                                            }, Throwable::printStackTrace);
                                }

                                @Override
                                public void onError(FacebookException e) {
                                    facebookDialog.dismiss();

                                    e.printStackTrace();
                                    Toast.makeText(MultiplePhotoDetailActivity.this, stringProvider2.getString("FailToShareFacebook"), Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onCancel() {
                                    facebookDialog.dismiss();
                                }
                            });
                        }

                        @Override
                        public void onBitmapFailed(Exception ex, Drawable errorDrawable) {
                            loadingDialog.dismiss();
                            Toast.makeText(MultiplePhotoDetailActivity.this, stringProvider2.getString("FailToShareFacebook"), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {

                        }
                    });
        });
    }

    /**
     * Does nothing before the post has loaded. A group id of -1 opens the general feed, and any
     * other id opens that group's page.
     */
    @OnClick
    void groupClick() {
        if (mediaViewModel != null) {
            if (mediaViewModel.getGroup().getId() == -1) {
                startActivity(GeneralFeedV2Activity.Companion.createIntent(this, false, null));
            } else {
                startActivity(GroupDetailV2Activity.Companion.newIntent(this, mediaViewModel.getGroup().getId(), false, null));
            }
        }
    }

    /**
     * Toggles the love state, updating the button at once without waiting for the server.
     */
    @OnClick
    void loveButtonClick() {
        // The state is captured before the request, so both callbacks pass the same target
        // (!isLoved) to onLoveResult, even if the button changes again.
        boolean isLoved = isLoved();

        // Analytics fields default to empty strings when the post or its group is missing.
        String feedGroupName = "";
        String feedGroupType = "";

        if (mediaViewModel != null) {
            if (mediaViewModel.getGroup() != null) {
                feedGroupName = mediaViewModel.getGroup().getName();
                feedGroupType = mediaViewModel.getGroup().getPrivacy();
            }
        }

        if (!isLoved) {
            multipleMediaHandler.loveFeed(postId, "multiple_media", feedGroupName, feedGroupType)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(baseApiResponse -> onLoveResult(!isLoved, null),
                            error -> onLoveResult(!isLoved, error));
        } else {
            multipleMediaHandler.unloveFeed(postId, "multiple_media", feedGroupName, feedGroupType)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(baseApiResponse -> onLoveResult(!isLoved, null),
                            error -> onLoveResult(!isLoved, error));
        }
        // Flips the button straight away; onLoveResult later applies the same target state.
        setLoved(!isLoved());
    }

    /**
     * Order matters: the handler must exist before refreshPost, and setContentView must come
     * before readIntentExtras and setupViews because both touch views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        multipleMediaHandler = new MultipleMediaModelHandler(MultiplePhotoDetailActivity.this);
        setContentView(R.layout.activity_multiple_photo_detail);
        setTitle(stringProvider2.getString("Photo"));
        readIntentExtras();
        setupViews(savedInstanceState);

        // The comment list inside the scrolling page does not scroll on its own, so the whole page
        // scrolls as one.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

        // Flagged before the first refresh so the base class loads comments once the post is
        // bound.
        shouldReloadComments = true;

        refreshPost(true);
    }

    /**
     * Before the post loads, or when it is not muted, the base class's menu is used; a muted post
     * gets the content_detail menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (mediaViewModel != null && mediaViewModel.isMuted()) {
            getMenuInflater().inflate(R.menu.content_detail, menu);
            return true;
        } else {
            return super.onCreateOptionsMenu(menu);
        }
    }

    /**
     * Only the comment subscription needs manual cleanup; the other requests end through their
     * lifecycle binding.
     */
    @Override
    protected void onDestroy() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        super.onDestroy();
    }

    /**
     * Opens the tapped photo full screen, with the author's name and the formatted post date.
     */
    @Override
    public void onItemClick(int position) {
        PictureViewActivity.start(MultiplePhotoDetailActivity.this, mediaViewModel.getMediaList().get(position).getUrl(), mediaViewModel.getUser().getName(), Utils.formatDate(mediaViewModel.getDate()));
    }

    /**
     * Stores the same keys that setupViews reads back on recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("changes", updateFlags);
        outState.putBoolean("loved", isLoved());
        super.onSaveInstanceState(outState);
    }

    /**
     * Both counters open the same user list for this post, with different titles.
     */
    @OnClick
    void onTotalLikesClick() {
        showUsersDialog(postId, stringProvider2.getString("Likers"));
    }

    @OnClick
    void onTotalViewersClick() {
        showUsersDialog(postId, stringProvider2.getString("Viewers"));
    }

    /**
     * Called when the pager is touched; shows the counter again and restarts its hide timer.
     */
    @Override
    public void onTouched() {
        tvImageCounter.setVisibility(View.VISIBLE);
        scheduleHideCounter();
    }

    /**
     * Opens PostComposerV2Activity under request code 99, prefilled with this post's id, the
     * handler's group data, labels, title, tagged users and mentions.
     */
    @Override
    protected void deleteCurrentPost() {
        ArrayList<Integer> labels = new ArrayList<>();
        String activeLabel = "";
        // Label counts and the active title are sent only when a current label exists; otherwise
        // the list is empty and the title is "".
        if (mediaViewModel.getLabel() != null) {
            for (int i = 0; i < mediaViewModel.getLabels().size(); i++) {
                labels.add(mediaViewModel.getLabels().get(i).getCount());
            }
            activeLabel = mediaViewModel.getLabel().getTitle();
        }

        startActivityForResult(
                PostComposerV2Activity.Companion.createIntent(
                        this,
                        getPostId(),
                        multipleMediaHandler.getGroupId(),
                        multipleMediaHandler.getGroupName(),
                        multipleMediaHandler.getGroupType2(),
                        labels,
                        activeLabel,
                        false,
                        false,
                        true,
                        true,
                        mediaViewModel.getTitle(),
                        toUserDataModels(mediaViewModel.getTaggedUserArray()),
                        toMetaMentionModels(mediaViewModel.getMentions()),
                        new ArrayList<>(),
                        null,
                        ""
                ), 99
        );
    }

    /**
     * Sends identifier to updatePrivacy under a "deleting" dialog. On success it resets comment
     * paging, reloads the post, logs a comment-deletion event and sets bit 1.
     */
    @Override
    protected void copyCommentLink(String identifier) {
        progressDialog = ViewUtils.createAndShowProgressDialog(MultiplePhotoDetailActivity.this, stringProvider2.getString("MessageDeleting"));
        multipleMediaHandler.updatePrivacy(postId, identifier)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(aVoid -> {
                    progressDialog.dismiss();
                    shouldReloadComments = true;
                    setUpAdapter();
                    editCommentId = null;
                    refreshPost(true);
                    // identifier must be a decimal integer string; otherwise Integer.parseInt
                    // throws NumberFormatException inside the callback.
                    AnalyticProvider.trackDeleteComment(postId, groupId, Integer.parseInt(identifier));
                    updateFlags |= 1;
                }, throwable -> {
                    progressDialog.dismiss();
                    throwable.printStackTrace();
                    Toast.makeText(this, stringProvider2.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Deletes the post on the server and closes the screen; on failure it stays open with a toast.
     */
    @Override
    protected void deletePost() {
        ProgressDialog loadingDialog = ViewUtils.createAndShowProgressDialog(
                MultiplePhotoDetailActivity.this,
                stringProvider2.getString("MessageDeleting")
        );
        loadingDialog.show();

        multipleMediaHandler.deletePost(postId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(aVoid -> {
                    loadingDialog.dismiss();
                    // Sets bits 1 and 2 and marks the post as deleted for finish(), then closes the
                    // screen so the caller gets the result.
                    postDeleted = true;
                    updateFlags |= 3;
                    finish();
                }, throwable -> {
                    loadingDialog.dismiss();
                    // The application context is used for the failure toast.
                    Toast.makeText(getApplicationContext(), stringProvider2.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Builds a share payload from the stored organisation name and logo, the post id and type, the
     * author and the group. It then requests a share token and hands the response data to
     * ShareUtil. The post's group must not be null here.
     */
    @OnClick
    void shareLink() {
        Organization organization = new Organization(
                PrefShareUtil.INSTANCE.getOrgName(),
                PrefShareUtil.INSTANCE.getOrgLogoUrl()
        );

        Post post = new Post(postId, "multiple_media");

        User user = new User(mediaViewModel.getAuthor().getName(), mediaViewModel.getAuthor().getWebsite());

        Group group = new Group(mediaViewModel.getGroup().getId(), mediaViewModel.getGroup().getName());
        final SharePayload shareDataModel = new SharePayload(organization, post, user, group);

        multipleMediaHandler
                .sharePayloadToken(shareDataModel.getPost().getId(), shareDataModel)
                .compose(bindToLifecycle())
                .subscribe(shareResponseBaseApiResponse -> {
                    ShareUtil.sharePost(shareResponseBaseApiResponse.getData(), MultiplePhotoDetailActivity.this, shareDataModel.getPost().getId());
                }, throwable -> {
                    Toast.makeText(MultiplePhotoDetailActivity.this, stringProvider2.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Chooses one of three requests. A nonzero replyTargetId with replyTargetDepth -1 replies to
     * replyTargetId. Otherwise, in reply mode, it replies using replyTargetDepth as the target.
     * Otherwise it posts a top-level comment. For example, replyTargetId 42 with depth -1 takes
     * the first branch.
     */
    @OnClick
    void submitCommentClick() {
        final String content = mCommentInput.getText().toString();
        progressDialog = ViewUtils.createAndShowProgressDialog(
                MultiplePhotoDetailActivity.this,
                stringProvider2.getString("MessageSubmitting")
        );

        String feedGroupName = "";
        String feedGroupType = "";

        if (mediaViewModel != null) {
            if (mediaViewModel.getGroup() != null) {
                feedGroupName = mediaViewModel.getGroup().getName();
                feedGroupType = mediaViewModel.getGroup().getPrivacy();
            }
        }

        // Reply results go to the base class's onCommentPosted with the open dialog, while a
        // top-level comment goes to onCommentSuccess; every branch sends errors to onCommentError.
        if (replyTargetId != 0 & replyTargetDepth == -1) {
            multipleMediaHandler
                    .postCommentReply(postId, replyTargetId, "multiple_media", content, mPostAsAdminSwitch.isChecked(), Utils.extractMentions(mCommentInput), feedGroupName, feedGroupType)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(comment -> {
                        onCommentPosted(comment, replyTargetId, progressDialog);
                    }, throwable -> {
                        onCommentError(throwable);
                    });
        } else if (isReplying) {
            multipleMediaHandler
                    .postCommentReply(postId, replyTargetDepth, "multiple_media", content, mPostAsAdminSwitch.isChecked(), Utils.extractMentions(mCommentInput), feedGroupName, feedGroupType)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(comment -> {
                        onCommentPosted(comment, replyTargetDepth, progressDialog);
                    }, throwable -> {
                        onCommentError(throwable);
                    });

        } else {
            multipleMediaHandler
                    .postComment(postId, "multiple_media", content, mPostAsAdminSwitch.isChecked(), Utils.extractMentions(mCommentInput), feedGroupName, feedGroupType)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(aVoid -> onCommentSuccess(), throwable -> onCommentError(throwable));
        }
    }

    /**
     * Opens the external share dialog for this post with 11, the loaded model and the chosen
     * option, under the "dialog" tag.
     */
    @Override
    protected void shareWithOption(int option) {
        ExternalShareDialogFragment.ForActivity
                .newInstance(11, mediaViewModel, option)
                .show(getSupportFragmentManager(), "dialog");

    }

    @Override
    protected int getPostId() {
        return postId;
    }

    /**
     * Returns one URL per media item in the same order, so pager positions match indexes in
     * getMediaList; an empty list gives an empty result.
     */
    public ArrayList<String> getMediaPaths(ArrayList<MediaViewModel> medias) {
        ArrayList<String> imageUrls = new ArrayList<>();

        for (int index = 0; index < medias.size(); index++) imageUrls.add(medias.get(index).getUrl());
        return imageUrls;
    }
}
