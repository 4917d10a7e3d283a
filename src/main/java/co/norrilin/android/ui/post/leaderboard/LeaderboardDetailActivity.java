/*
 * Shows one leaderboard post with its comments. refreshPost loads the post by postId through
 * LeaderboardDetailModelHandler, keeps the result in viewModel, and calls populateViews.
 * populateViews fills in the top-three podium, the title, counts, the repost link, the share
 * layout and the base class's action menu. loadComments pages comments from FeedProvider and uses
 * editCommentId as the point to continue from. Submitting or deleting a comment, or deleting the
 * post, goes through the model handler, then refreshes and records the change in updateFlags
 * (saved across recreation under "changes") or postDeleted. finish hands both back.
 */
package co.norrilin.android.ui.post.leaderboard;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.TaskStackBuilder;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import co.norrilin.android.analytics.AnalyticProvider;
import co.norrilin.android.model.datamodel.CommentDataModel;
import co.norrilin.android.modelhandler.LeaderboardDetailModelHandler;
import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.post.BaseDetailActivity;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.ShareUtil;
import co.norrilin.android.util.StringHtmlUtil;
import co.norrilin.android.util.Utils;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.v2.data.model.share.Group;
import co.norrilin.android.v2.data.model.share.Organization;
import co.norrilin.android.v2.data.model.share.Post;
import co.norrilin.android.v2.data.model.share.SharePayload;
import co.norrilin.android.v2.data.model.share.User;
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedV2Activity;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.v2.util.ErrorUtil;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.v2.util.binding.EditTextBinding;
import co.norrilin.android.viewmodel.LeaderboardViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.culture.fsconnect.R;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.nineoldandroids.view.ViewHelper;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.Locale;

/**
 * Leaderboard post detail. updateFlags bit 1 means the comments changed, and postDeleted that the
 * post was deleted. finish() reports these to the caller.
 */
public class LeaderboardDetailActivity extends BaseDetailActivity {

    /**
     * Log tag for the failure messages of comment and post deletion.
     */
    private static final String TAG6 = LeaderboardDetailActivity.class.getSimpleName();

    @BindView(R.id.comment_button)
    LinearLayout commentButton;

    @BindView(R.id.first_image_view)
    ImageView firstImageView;

    @BindView(R.id.frame_content)
    ViewGroup mContentFrame;

    @BindView(R.id.name_1st_text_view)
    TextView name1stTextView;

    @BindView(R.id.name_2nd_text_view)
    TextView name2ndTextView;

    @BindView(R.id.name_3rd_text_view)
    TextView name3rdTextView;

    @BindView(R.id.period_text_view)
    TextView periodTextView;

    @BindView(R.id.second_frame)
    View secondFrame;

    @BindView(R.id.second_image_view)
    ImageView secondImageView;

    @BindView(R.id.share_button)
    LinearLayout shareButton;

    @BindView(R.id.btn_submit_comment)
    protected Button submitComment;

    @BindView(R.id.text_view_repost)
    protected TextView textViewRepost;

    @BindView(R.id.third_frame)
    View thirdFrame;

    @BindView(R.id.third_image_view)
    ImageView thirdImageView;

    @BindView(R.id.total_recognition_1st_text_view)
    TextView totalRecognition1stTextView;

    @BindView(R.id.total_recognition_2nd_text_view)
    TextView totalRecognition2ndTextView;

    @BindView(R.id.total_recognition_3rd_text_view)
    TextView totalRecognition3rdTextView;

    @BindView(R.id.type_text_view)
    TextView typeTextView;
    /**
     * Read from the "isFromSavedPostList" extra. It is passed to setViewSource and forwarded when
     * the original post of a repost is opened.
     */
    private boolean fromSavedPostList;
    /**
     * Null until refreshPost first succeeds and replaced on each refresh. populateViews, finish
     * and several click handlers read it.
     */
    private LeaderboardViewModel viewModel;
    /**
     * Created in onCreate. It serves the post, comment, deletion and share requests.
     */
    private LeaderboardDetailModelHandler leaderboardModelHandler;
    /**
     * Shared by refreshPost, submitCommentClick and copyCommentLink. Each of them replaces it, so
     * showError and the success callbacks dismiss whichever dialog was created last.
     */
    private ProgressDialog progressDialog;
    /**
     * From the "id" extra, or -1 when that extra is absent. The load, comment, delete and share
     * calls all use it.
     */
    private int postId;
    /**
     * From the "position" extra. It is only handed back to the caller in finish.
     */
    private int position;
    /**
     * When true, finish rebuilds the MainActivity stack instead of returning a result.
     */
    private boolean sourceNotification;

    /**
     * Must run before the first refreshPost, because that call loads by postId. The character
     * counter is shown only when minCommentLength is non-zero.
     */
    private void readIntentExtras() {
        this.postId = getIntent().getIntExtra("id", -1);
        this.position = getIntent().getIntExtra("position", -1);
        this.sourceNotification = getIntent().getBooleanExtra("sourceNotification", false);
        this.fromSavedPostList = getIntent().getBooleanExtra("isFromSavedPostList", false);
        setViewSource(this.fromSavedPostList);
        if (this.minCommentLength != 0) {
            this.mCommentCharacterCounterContainer.setVisibility(View.VISIBLE);
        } else {
            this.mCommentCharacterCounterContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Submit starts disabled at half opacity. The text-change handlers later pass it to
     * EditTextBinding.updateCharacterCounter. A restored "changes" value keeps earlier comment or
     * delete flags, so finish still reports them after the activity is recreated.
     */
    private void setupViews(Bundle savedInstanceState) {
        ColorUtil.applyPrimaryColorToStateDrawable(this.submitComment);
        this.mSubmitComment.setEnabled(false);
        ViewHelper.setAlpha(this.mSubmitComment, 0.5f);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (savedInstanceState != null) {
            this.updateFlags = savedInstanceState.getInt("changes");
        }
    }

    /**
     * Error path for comment submission. It assumes progressDialog was set, which
     * submitCommentClick does before posting.
     */
    public void showError(Throwable e) {
        this.progressDialog.dismiss();
        Toast.makeText(this, ErrorUtil.Companion.getErrorMessage(e), Toast.LENGTH_SHORT).show();
    }

    /**
     * Success path of a top-level comment. The length check runs before the input is cleared,
     * because setText("") fires the text handlers and resets the stored length to 0. Clearing the
     * adapter and nulling editCommentId makes the next showComment2 call use a null id instead of
     * the last page's id. refreshPost(true) then reloads the counts behind a new dialog, and bit 1
     * makes finish return the new comment total.
     */
    public void onCommentSubmitted() {
        this.progressDialog.dismiss();
        if (this.mCommentInput.getText().length() >= this.minCommentLength) {
            this.mCommentCharacterCounterContainer.setVisibility(View.GONE);
        }
        this.replyInfoBoxContainer.setVisibility(View.GONE);
        this.mCommentInput.setText("");
        ViewUtils.hideKeyboard(this);
        this.shouldReloadComments = true;
        this.commentAdapter.clear();
        this.setUpAdapter();
        this.editCommentId = null;
        this.moreComments.setVisibility(View.VISIBLE);
        this.refreshPost(true);
        this.updateFlags |= 1;
    }

    /**
     * Called from refreshPost's success callback right after viewModel is replaced. It does
     * nothing once the activity is finishing.
     */
    protected void populateViews(boolean showAnimation) {
        if (this.isFinishing()) {
            return;
        }
        UserViewModel user = viewModel.getUser();
        this.mAuthorPicture.setVisibility(View.VISIBLE);
        ViewUtils.loadAvatarWithGlide(user.getName(), user.getWebsite(), this.mAuthorPicture);
        this.mAuthorName.setText(user.getName());
        this.mJobTitle.setText(user.getHandle());
        if (TextUtils.isEmpty(user.getHandle())) {
            dot.setVisibility(View.GONE);
            mJobTitle.setVisibility(View.GONE);
        } else {
            dot.setVisibility(View.VISIBLE);
            mJobTitle.setVisibility(View.VISIBLE);
        }
        // A non-null group also sets groupId, which copyCommentLink passes to analytics. No group
        // hides the group row, so groupClick is only reachable when a group exists.
        if (this.viewModel.getGroup() != null) {
            this.groupId = this.viewModel.getGroup().getId();
            this.groupName.setText(this.viewModel.getGroup().getName());
            this.groupInfoContainer.setVisibility(View.VISIBLE);
        } else {
            this.groupInfoContainer.setVisibility(View.GONE);
        }
        // Each podium slot gets a name, an avatar and a profile listener when its user exists. A
        // missing first place only shows "-", while a missing second or third place also hides
        // that frame. The avatar loader receives the rank 1 to 3 and the getFourthScore value.
        if (viewModel.getTopUser() != null) {
            name1stTextView.setText(viewModel.getTopUser().getName());
            ViewUtils.loadAvatarWithPicasso(viewModel.getTopUser().getName(), viewModel.getTopUser().getWebsite(), firstImageView, 1, viewModel.getFourthScore());
            // The listener reads viewModel at tap time, so after a refresh it opens the newly
            // loaded user.
            firstImageView.setOnClickListener((v) -> {
                startActivity(UserProfileV2Activity.Companion.newIntent(LeaderboardDetailActivity.this, viewModel.getTopUser().getUserId()));
            });
        } else {
            name1stTextView.setText("-");
        }
        if (viewModel.getRunnerUpUser() != null) {
            name2ndTextView.setText(viewModel.getRunnerUpUser().getName());
            ViewUtils.loadAvatarWithPicasso(viewModel.getRunnerUpUser().getName(), viewModel.getRunnerUpUser().getWebsite(), secondImageView, 2, viewModel.getFourthScore());
            secondImageView.setOnClickListener((v) -> {
                startActivity(UserProfileV2Activity.Companion.newIntent(LeaderboardDetailActivity.this, viewModel.getRunnerUpUser().getUserId()));
            });
        } else {
            name2ndTextView.setText("-");
            secondFrame.setVisibility(View.GONE);
        }
        if (viewModel.getThirdUser() != null) {
            name3rdTextView.setText(viewModel.getThirdUser().getName());
            ViewUtils.loadAvatarWithPicasso(viewModel.getThirdUser().getName(), viewModel.getThirdUser().getWebsite(), thirdImageView, 3, viewModel.getFourthScore());
            thirdImageView.setOnClickListener((v) -> {
                startActivity(UserProfileV2Activity.Companion.newIntent(LeaderboardDetailActivity.this, viewModel.getThirdUser().getUserId()));
            });
        } else {
            name3rdTextView.setText("-");
            thirdFrame.setVisibility(View.GONE);
        }
        // A getFourthScore of 1 selects the "most awesome" title, the earned-recognitions subtitle
        // and its background. A value of 0 selects the "most generous" set. Any other value leaves
        // type empty and leaves the subtitle and background unchanged.
        String type = "";
        if (this.viewModel.getFourthScore() == 1) {
            type = this.stringProvider2.getString("The most awesome");
            periodTextView.setText(this.stringProvider2.getString("Users with the most recognitions earned"));
            mContentFrame.setBackgroundResource(R.drawable.bg_awesome_leaderboard);
        } else if (this.viewModel.getFourthScore() == 0) {
            type = this.stringProvider2.getString("The most generous");
            periodTextView.setText(this.stringProvider2.getString("Users with the most recognitions given"));
            mContentFrame.setBackgroundResource(R.drawable.bg_generous_leaderboard);
        }
        // getFifthScore picks the period appended to type: 0 is week, 1 is month and 2 is year.
        // Any other value leaves typeTextView unchanged. When type is empty, the "%s %s" format
        // produces a leading space before the period text.
        switch (this.viewModel.getFifthScore()) {
            case 0:
                typeTextView.setText(String.format(Locale.getDefault(), "%s %s", type, this.stringProvider2.getString("OfTheWeek")));
                break;
            case 1:
                typeTextView.setText(String.format(Locale.getDefault(), "%s %s", type, this.stringProvider2.getString("OfTheMonth")));
                break;
            case 2:
                typeTextView.setText(String.format(Locale.getDefault(), "%s %s", type, this.stringProvider2.getString("OfTheYear")));
                break;
        }
        // Only counts above 1 use the plural word. For example, 0 gives "0 Recognition", 1 gives
        // "1 Recognition" and 2 gives "2 Recognitions". The same rule applies to second and third
        // place.
        if (this.viewModel.getTopScore() > 1) {
            totalRecognition1stTextView.setText(String.format(Locale.getDefault(), "%d %s", this.viewModel.getTopScore(), this.stringProvider2.getString("Recognitions")));
        } else {
            totalRecognition1stTextView.setText(String.format(Locale.getDefault(), "%d %s", this.viewModel.getTopScore(), this.stringProvider2.getString("Recognition")));
        }
        if (this.viewModel.getRunnerUpScore() > 1) {
            totalRecognition2ndTextView.setText(String.format(Locale.getDefault(), "%d %s", this.viewModel.getRunnerUpScore(), this.stringProvider2.getString("Recognitions")));
        } else {
            totalRecognition2ndTextView.setText(String.format(Locale.getDefault(), "%d %s", this.viewModel.getRunnerUpScore(), this.stringProvider2.getString("Recognition")));
        }
        if (this.viewModel.getThirdScore() > 1) {
            totalRecognition3rdTextView.setText(String.format(Locale.getDefault(), "%d %s", this.viewModel.getThirdScore(), this.stringProvider2.getString("Recognitions")));
        } else {
            totalRecognition3rdTextView.setText(String.format(Locale.getDefault(), "%d %s", this.viewModel.getThirdScore(), this.stringProvider2.getString("Recognition")));
        }
        if (TextUtils.isEmpty(user.getHandle())) {
            dot.setVisibility(View.GONE);
            mJobTitle.setVisibility(View.GONE);
        } else {
            dot.setVisibility(View.VISIBLE);
            mJobTitle.setVisibility(View.VISIBLE);
        }
        this.mCreatedAt.setText(Utils.formatDate(this.viewModel.getDate()));
        if (this.viewModel.getLabels() != null) {
            this.setUpLabels(this.viewModel.getLabels());
        } else {
            this.mLabelContainer.setVisibility(View.GONE);
        }
        // updateTotalComments receives getShareCount, and finish returns that same getShareCount
        // value as "totalComments".
        updateTotalComments(viewModel.getShareCount(), showAnimation);
        updateTotalViewers(viewModel.getCommentCount(), postId, viewModel);
        onCommentsReady();
        if (viewModel.isPinned()) {
            editedView.setVisibility(View.VISIBLE);
        } else {
            editedView.setVisibility(View.GONE);
        }
        // For a promoted post, an underlined HTML line shows getLink and the source group's name,
        // so getSourceGroup must be non-null here. Tapping it opens another
        // LeaderboardDetailActivity with "id" set to getRank and this screen's saved-list flag. No
        // "position" or "sourceNotification" extra is passed, so that instance reads -1 and false.
        if (viewModel.isPromoted()) {
            String originalPostTitle = String.format("<u>%s '%s' %s '%s'</u>", "Original post by", viewModel.getLink(), "from", viewModel.getSourceGroup().getName());
            textViewRepost.setText(StringHtmlUtil.fromHtml(originalPostTitle));
            textViewRepost.setVisibility(View.VISIBLE);
            textViewRepost.setOnClickListener((v) -> {
                Intent intent = new Intent(this, LeaderboardDetailActivity.class);
                intent.putExtra("id", viewModel.getRank());
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivity(intent);
            });
        } else {
            textViewRepost.setVisibility(View.GONE);
        }
        // Group id -1 or an open group keeps the share button and left-aligns it. No group or any
        // other privacy hides sharing and moves comment to the start.
        if (viewModel.getGroup() != null && ((viewModel.getGroup().getId() == -1) || viewModel.getGroup().getPrivacy().equals("open") || viewModel.getGroup().getPrivacy().equals("open_moderated"))) {
            shareButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            commentButton.setGravity(Gravity.CENTER);
        } else {
            shareButton.setVisibility(View.GONE);
            commentButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }
        // The base-class flags and menu arguments are set again on every populate. isGroupAdmin is
        // passed as false.
        super.canHighlight = viewModel.isArchived();
        super.showUnpinConfirmation = viewModel.isHidden();
        super.pinOnly = viewModel.isBlocked();
        viewModel.isAnonymous();
        boolean isGroupAdmin = false;
        super.setUpActionMore(postId, viewModel.isCommentsDisabled(), viewModel.isSponsored(), viewModel.isVerified(), viewModel.isPromoted(), viewModel.isAnonymous(), viewModel.isMuted(), viewModel.isBlocked(), isGroupAdmin, viewModel.isFlagged(), viewModel.isArchived(), viewModel.isHidden(), 6, viewModel.isLocked(), viewModel.isFeatured());
    }

    /**
     * Fetches one page from FeedProvider on the io scheduler and handles it on the main thread.
     * The loop leaves editCommentId at the id of the last comment as received, before the list is
     * reversed, and the next call passes that id back. An empty page leaves it unchanged and hides
     * the more-comments view. For example, ids [9, 8, 7] set editCommentId to 7 and are added as
     * [7, 8, 9]. Errors hide the spinner and show a generic toast.
     */
    @Override
    protected void loadComments(boolean showLoadMoreButton) {
        super.loadComments(showLoadMoreButton);
        this.mCommentsLoading.setVisibility(View.VISIBLE);
        FeedProvider.getInstance(this).showComment2(this.postId, this.editCommentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(comments -> {
            for (CommentDataModel comment :
                    comments) {
                editCommentId = comment.getId();
            }
            Collections.reverse(comments);
            this.commentAdapter.addItems(comments);
            if (comments.size() == 0) {
                this.moreComments.setVisibility(View.GONE);
            }
            this.mCommentsLoading.setVisibility(View.GONE);
        }, e -> {
            e.printStackTrace();
            this.mCommentsLoading.setVisibility(View.GONE);
            Toast.makeText(this, StringProvider.getInstance().getString("MessageSometingWrong"),
                    Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Only animated loads create a progress dialog; a silent load may still dismiss one left in
     * the field earlier. The request is disposed at DESTROY. The success path checks isFinishing
     * again because the response can arrive after finishing has begun.
     */
    @Override
    public void refreshPost(boolean isAnimatedLoading) {
        if (this.isFinishing()) {
            return;
        }
        if (isAnimatedLoading) {
            this.progressDialog = ViewUtils.createAndShowProgressDialog(this, stringProvider2.getString("MessageRefreshing"));
        }
        this.leaderboardModelHandler.getLeaderboardDetail(this.postId, isAnimatedLoading)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    if (isFinishing()) {
                        return;
                    }
                    if (this.progressDialog != null) {
                        this.progressDialog.dismiss();
                    }
                    this.viewModel = model.getLeaderboard();
                    this.setSkipViewRecording(this.viewModel.isBookmarked());
                    // Invalidating the menu makes onCreateOptionsMenu run again, and it depends on
                    // the new isMuted value.
                    this.supportInvalidateOptionsMenu();
                    this.populateViews(isAnimatedLoading);
                    this.showContent();
                    this.loadUserAdminStatus();
                }, e -> {
                    if (this.progressDialog != null) {
                        this.progressDialog.dismiss();
                    }
                    e.printStackTrace();
                    // A 404 opens the not-shareable dialog and a 422 opens the unavailable dialog.
                    // Other HTTP codes and non-HTTP errors get the same generic toast.
                    if (e instanceof HttpException) {
                        int code = ((HttpException) e).code();
                        switch (code) {
                            case 404:
                                showPostNotShareableDialog();
                                break;
                            case 422:
                                showPostUnavailableDialog();
                                break;
                            default:
                                Toast.makeText(this, stringProvider2.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, stringProvider2.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Needs a loaded viewModel, which stays null until refreshPost succeeds.
     */
    @OnClick(R.id.author_picture)
    void authorPictureClick() {
        startActivity(UserProfileV2Activity.Companion.newIntent(this, viewModel.getUser().getUserId()));
    }

    /**
     * Only isReplying is reset here. replyTargetId and replyTargetDepth keep their values, and
     * submitCommentClick tests those before it tests isReplying.
     */
    @OnClick(R.id.btn_close_reply)
    void closeReplyInfoBox() {
        this.replyInfoBoxContainer.setVisibility(View.GONE);
        this.isReplying = false;
        this.mCommentInput.setText("");
    }

    /**
     * Only focuses the input, tints its cursor and opens the keyboard; nothing is posted.
     */
    @OnClick(R.id.comment_button)
    void commentButtonClick() {
        this.mCommentInput.requestFocus();
        ColorUtil.tintCursor(this.mCommentInput);
        ViewUtils.showKeyboard(this.mCommentInput);
    }

    /**
     * observableState holds the current input length, written in commentInputTextChanged. The hint
     * toast appears only while that length is below minCommentLength.
     */
    @OnClick(R.id.comment_character_counter_container)
    void commentCharacterCounterClick() {
        if (this.observableState.get() < this.minCommentLength) {
            Toast.makeText(this,
                    stringProvider2.getString("Type more characters to complete this mission"),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Recomputes the counter and submit state after the edit is applied, with the same arguments
     * as the on-change handler.
     */
    @OnTextChanged(value = R.id.input_comment, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void commentInputAfterTextChanged(CharSequence text) {
        EditTextBinding.updateCharacterCounter(this.mCommentInput, text, this.mSubmitComment, this.mCommentCharacterCounter, this.mCommentCharacterCounterBackground, this.minCommentLength);
    }

    /**
     * Stores the new length for commentCharacterCounterClick before refreshing the counter.
     */
    @OnTextChanged(R.id.input_comment)
    void commentInputTextChanged(CharSequence text) {
        this.observableState.set(text.length());
        EditTextBinding.updateCharacterCounter(this.mCommentInput, text, this.mSubmitComment, this.mCommentCharacterCounter, this.mCommentCharacterCounterBackground, this.minCommentLength);
    }

    /**
     * When opened from a notification, the deleted flag travels on the MainActivity intent, which
     * is started with its parent stack. Otherwise a result is set only when updateFlags is
     * non-zero, and building it needs viewModel. For example, after one comment updateFlags is 1,
     * so the result has "id", "position" and "totalComments". After deletePost it is 3, so the
     * result also carries deleted=true.
     */
    @Override
    public void finish() {
        if (this.sourceNotification) {
            Intent parentIntent = MainActivity.Companion.createIntent(this);
            // Save and subscribe also set both low bits, so only deletePost marks the post deleted.
            if (postDeleted) {
                parentIntent.putExtra("deleted", true);
            }
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            stackBuilder.addNextIntentWithParentStack(parentIntent);
            stackBuilder.startActivities();
        } else {
            if (updateFlags != 0) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("id", this.viewModel.getFeedTypeText());
                returnIntent.putExtra("position", this.position);
                if ((updateFlags & 1) == 1) {
                    returnIntent.putExtra("totalComments", this.viewModel.getShareCount());
                }
                if (postDeleted) {
                    returnIntent.putExtra("deleted", true);
                }
                setResult(Activity.RESULT_OK, returnIntent);
            }
            super.finish();
        }
    }

    /**
     * Ignored until viewModel loads. Group id -1 opens the general feed, and any other id opens
     * that group's detail screen. getGroup is read without a null check.
     */
    @OnClick(R.id.group_info)
    void groupClick() {
        if (this.viewModel != null) {
            if (this.viewModel.getGroup().getId() == -1) {
                startActivity(GeneralFeedV2Activity.Companion.createIntent(this, false, null));

            } else {
                startActivity(GroupDetailV2Activity.Companion.newIntent(this, viewModel.getGroup().getId(), false, null));
            }
        }
    }

    /**
     * The model handler is created first because refreshPost uses it. readIntentExtras must come
     * before refreshPost so that postId is set. setupViews restores saved updateFlags before any
     * callback adds bits. viewModel is assigned only in refreshPost's success callback, so the
     * check below applies only if that callback has already run; otherwise the callback calls
     * setSkipViewRecording itself.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.leaderboardModelHandler = new LeaderboardDetailModelHandler(this);
        this.setContentView(R.layout.activity_leaderboard_detail);
        this.setTitle(stringProvider2.getString("Leaderboard"));
        this.readIntentExtras();
        this.setupViews(savedInstanceState);
        ViewCompat.setNestedScrollingEnabled(this.recyclerView, false);
        this.shouldReloadComments = true;
        this.refreshPost(true);
        if (viewModel != null) {
            setSkipViewRecording(viewModel.isBookmarked());
        }
        ColorUtil.applyPrimaryColorToStateDrawable(this.submitComment);
    }

    /**
     * A muted post gets the content_detail menu instead of the base menu. refreshPost invalidates
     * the menu, so this choice is made again once viewModel arrives.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (this.viewModel != null && this.viewModel.isMuted()) {
            getMenuInflater().inflate(R.menu.content_detail, menu);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * A dialog still showing when the activity's window is destroyed would leak that window, so it
     * is dismissed before the base teardown.
     */
    @Override
    protected void onDestroy() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Pairs with setupViews, which reads "changes" back. postDeleted is not saved here.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("changes", this.updateFlags);
        super.onSaveInstanceState(outState);
    }

    /**
     * The total_comments view opens the users dialog for this post under the "Viewers" title.
     */
    @OnClick(R.id.total_comments)
    void onTotalViewersClick() {
        showUsersDialog(postId, stringProvider2.getString("Viewers"));
    }

    /**
     * Sends postId and commentId to updatePrivacy behind a "MessageDeleting" dialog. On success it
     * reloads comments from a null editCommentId, refreshes the post, records a comment-deletion
     * analytics event with groupId, and sets bit 1 so finish returns the new total.
     * Integer.parseInt requires commentId to be a decimal integer string.
     */
    @Override
    protected void copyCommentLink(final String commentId) {
        this.progressDialog = ViewUtils.createAndShowProgressDialog(this, this.stringProvider2.getString("MessageDeleting"));
        this.leaderboardModelHandler.updatePrivacy(this.postId, commentId)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(o -> {
                    this.progressDialog.dismiss();
                    this.shouldReloadComments = true;
                    this.setUpAdapter();
                    this.editCommentId = null;
                    this.refreshPost(true);
                    AnalyticProvider.trackDeleteComment(this.postId, this.groupId, Integer.parseInt(commentId));
                    this.updateFlags |= 1;
                }, e -> {
                    this.progressDialog.dismiss();
                    e.printStackTrace();
                    AppLogger.Companion.logDebug(TAG6, "Failed deleting comment");
                    Toast.makeText(this, this.stringProvider2.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Uses a local dialog, so the shared progressDialog field is left untouched. Success marks the
     * post deleted and finishes, which reports the change either to the caller or to MainActivity.
     * Failure keeps the screen open and shows a toast on the application context.
     */
    @Override
    protected void deletePost() {
        final ProgressDialog progress = ViewUtils.createAndShowProgressDialog(this,
                this.stringProvider2.getString("MessageDeleting"));
        progress.show();
        this.leaderboardModelHandler.deletePost(this.postId)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(o -> {
                    progress.dismiss();
                    // Bit 1 also returns the comment total; postDeleted reports the deletion.
                    this.updateFlags |= 3;
                    this.postDeleted = true;
                    this.finish();
                }, e -> {
                    progress.dismiss();
                    AppLogger.Companion.logDebug(TAG6, "Failed deleting post");
                    Toast.makeText(this.getApplicationContext(), this.stringProvider2.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Builds a SharePayload from the organization name and logo stored in preferences, this post
     * id with type "leaderboard", the author and the group. It then calls sharePayloadToken and
     * passes the response data to ShareUtil.sharePost. This needs a loaded viewModel with a group;
     * populateViews hides the button when the group is null. bindToLifecycle disposes the request
     * at the closing lifecycle event that matches.
     */
    @OnClick(R.id.share_button)
    void shareLink() {
        Organization organization = new Organization(PrefShareUtil.INSTANCE.getOrgName(), PrefShareUtil.INSTANCE.getOrgLogoUrl());
        Post post = new Post(postId, "leaderboard");
        User user = new User(viewModel.getAuthor().getName(), viewModel.getAuthor().getWebsite());
        Group group = new Group(viewModel.getGroup().getId(), viewModel.getGroup().getName());
        SharePayload payload = new SharePayload(organization,post, user, group);

        // A failed share shows a generic error toast.
        this.leaderboardModelHandler.sharePayloadToken(payload.getPost().getId(),payload)
                .compose(this.bindToLifecycle())
                .subscribe(model -> ShareUtil.sharePost(model.getData(), this, payload.getPost().getId()),
                        e -> {
                            e.printStackTrace();
                            Toast.makeText(this, this.stringProvider2.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                        });
    }

    /**
     * Returns the "id" extra, or -1 when that extra was missing.
     */
    @Override
    protected int getPostId() {
        return postId;
    }

    @Override
    protected void shareToTwitter() {
    }

    @Override
    protected void shareContent(String message) {
    }

    /**
     * Group name and privacy default to empty strings when no group is loaded. The path is chosen
     * in order. First, a non-zero replyTargetId with replyTargetDepth -1 replies to replyTargetId.
     * Next, isReplying replies with replyTargetDepth as the target. Otherwise a top-level comment
     * is posted and onCommentSubmitted runs. For example, replyTargetId 42 with depth -1 replies
     * to 42, while replyTargetId 0 with isReplying set and depth 7 passes 7. Every failure goes to
     * showError, which dismisses the dialog created here.
     */
    @OnClick(R.id.btn_submit_comment)
    void submitCommentClick() {
        this.progressDialog = ViewUtils.createAndShowProgressDialog(this, this.stringProvider2.getString("MessageSubmitting"));
        String commentInput = this.mCommentInput.getText().toString();
        String groupName = "";
        String privacy = "";
        if (viewModel != null && viewModel.getGroup() != null) {
            groupName = viewModel.getGroup().getName();
            privacy = viewModel.getGroup().getPrivacy();
        }
        boolean handledReplyToComment = (this.replyTargetId != 0) && (this.replyTargetDepth == (-1));
        if (handledReplyToComment) {
            this.leaderboardModelHandler.postCommentReply(this.postId, this.replyTargetId,
                    "leaderboard", commentInput, mPostAsAdminSwitch.isChecked(), Utils.extractMentions(mCommentInput), groupName, privacy).compose(this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(model -> onCommentPosted(model, replyTargetId, progressDialog),
                    e -> showError(e));
        } else if (this.isReplying) {
            this.leaderboardModelHandler.postCommentReply(this.postId, this.replyTargetDepth,
                    "leaderboard", commentInput, mPostAsAdminSwitch.isChecked(), Utils.extractMentions(mCommentInput), groupName, privacy).compose(this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(model -> onCommentPosted(model, replyTargetDepth, progressDialog),
                    e -> showError(e));
        } else {
            this.leaderboardModelHandler.postComment(this.postId,
                    "leaderboard", commentInput, mPostAsAdminSwitch.isChecked(), Utils.extractMentions(mCommentInput), groupName, privacy)
                    .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(o -> onCommentSubmitted(), e -> showError(e));
        }
    }

    @Override
    protected void shareWithOption(int sharingFormat) {
    }

    @Override
    protected void deleteCurrentPost() {
    }
}
