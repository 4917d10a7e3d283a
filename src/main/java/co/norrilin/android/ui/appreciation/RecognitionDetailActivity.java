/*
 * Shows one recognition post with its sender, recognised users, value, skills, image and paged
 * comments, and lets the user love, comment, reply, share or delete it. onCreate binds views and
 * reads the intent and saved state. refreshPost then fetches the recognition through
 * recognitionModelHandler, and bindRecognition renders it. viewModel stays null until that first
 * fetch succeeds, so several click handlers check it first. Actions that change the post set bits
 * in the inherited updateFlags and postDeleted, and finish turns these into result extras for the
 * caller or into a rebuilt task stack when opened from a notification.
 */
package co.norrilin.android.ui.appreciation;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.TaskStackBuilder;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import co.norrilin.android.analytics.AnalyticProvider;
import co.norrilin.android.model.datamodel.CommentDataModel;
import co.norrilin.android.model.datamodel.TokenDataModel;
import co.norrilin.android.modelhandler.RecognitionDetailModelHandler;
import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.PictureViewActivity;
import co.norrilin.android.ui.post.LoveableDetailActivity;
import co.norrilin.android.ui.util.ImageUtils;
import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.ShareUtil;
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
import co.norrilin.android.viewmodel.AttributeViewModel;
import co.norrilin.android.viewmodel.RecognitionViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.culture.fsconnect.R;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.nineoldandroids.view.ViewHelper;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

public class RecognitionDetailActivity extends LoveableDetailActivity {
    private static final String TAG3 = RecognitionDetailActivity.class.getSimpleName();
    /**
     * Held so onDestroy can dispose the comment page request; setting it to null there also makes
     * the request's error handler return early.
     */
    private Disposable commentsSubscription;
    /**
     * Null until refreshPost gets its first result, then replaced by each later fetch;
     * bindRecognition assumes it is set.
     */
    private RecognitionViewModel viewModel;
    /**
     * Read from the "sourceNotification" extra; it decides whether finish rebuilds a stack or
     * returns a result.
     */
    private boolean openedFromNotification;
    private boolean fromSavedPostList;
    /**
     * Taken from the "id" extra with -1 as the default; every request on this screen uses it as
     * the post id.
     */
    private int recognitionId;
    /**
     * Echoed back unchanged in finish's result, so the caller can find the row it opened.
     */
    private int position;
    /**
     * Shared by refreshPost, comment submission and copyCommentLink; each one overwrites it with a
     * new dialog, and each handler dismisses whichever dialog was stored last.
     */
    private ProgressDialog progressDialog;

    @BindView(R.id.flSkills)
    FlowLayout flSkills;

    @BindView(R.id.llContainerSkills)
    LinearLayout llContainerSkills;

    @BindView(R.id.ivTargetProfilePicture)
    ImageView ivTargetProfilePicture;

    /**
     * The lists use the same view ids as the five-view list, so each list is a prefix of the same
     * image views and not a separate set.
     */
    @BindViews({R.id.ivTargetProfilePicture1, R.id.ivTargetProfilePicture2})
    List<ImageView> ivTargetProfilePicture2;

    @BindViews({R.id.ivTargetProfilePicture1, R.id.ivTargetProfilePicture2, R.id.ivTargetProfilePicture3})
    List<ImageView> ivTargetProfilePicture3;

    @BindViews({R.id.ivTargetProfilePicture1, R.id.ivTargetProfilePicture2, R.id.ivTargetProfilePicture3, R.id.ivTargetProfilePicture4})
    List<ImageView> ivTargetProfilePicture4;

    @BindViews({R.id.ivTargetProfilePicture1, R.id.ivTargetProfilePicture2, R.id.ivTargetProfilePicture3, R.id.ivTargetProfilePicture4, R.id.ivTargetProfilePicture5})
    List<ImageView> ivTargetProfilePicture5;

    @BindView(R.id.ivValueIcon)
    ImageView ivValueIcon;

    @BindView(R.id.tvTargetNames)
    TextView tvTargetNames;

    @BindView(R.id.tvValueName)
    TextView tvValueName;

    @BindView(R.id.tvKeyBehaviour)
    TextView tvKeyBehaviour;

    @BindView(R.id.ivRecognition)
    ImageView ivRecognition;

    @BindView(R.id.ivRefreshImageRecognition)
    ImageView ivRefreshImageRecognition;

    @BindView(R.id.pbImageRecognition)
    ProgressBar pbImageRecognition;

    @BindView(R.id.tvComment)
    TextView tvComment;

    @BindView(R.id.submitComment)
    protected Button submitComment;

    @BindView(R.id.llContainerSpecificContribution)
    LinearLayout llContainerSpecificContribution;

    @BindView(R.id.clImageRecognitionContainer)
    RelativeLayout clImageRecognitionContainer;

    @BindView(R.id.loveButton)
    NewLoveButton loveButton;

    @BindView(R.id.shareButton)
    LinearLayout shareButton;

    private RecognitionDetailModelHandler recognitionModelHandler;
    /**
     * True only for the first bind after onCreate; chips are appended to flSkills without
     * clearing, so later binds must skip that step.
     */
    private boolean skillsNeedRefresh;

    /**
     * Ends a failed comment submission by dismissing the shared dialog and showing the message
     * that ErrorUtil derives from the throwable.
     */
    private void showSubmitCommentError(Throwable e) {
        e.printStackTrace();

        progressDialog.dismiss();
        AppLogger.instance.logDebug(TAG3, "Failed submitting comment");

        String errorMessage = ErrorUtil.instance.getErrorMessage(e);
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Called after a top-level comment is posted; it resets the input and reply box, then reloads
     * comments from the first page.
     */
    private void onCommentSubmitted() {
        progressDialog.dismiss();

        // Once the input has reached the minimum length the counter is no longer needed, so it is
        // hidden before the input is cleared.
        if (mCommentInput.getText().length() >= minCommentLength) {
            mCommentCharacterCounterContainer.setVisibility(View.GONE);
        }

        replyInfoBoxContainer.setVisibility(View.GONE);
        mCommentInput.setText("");

        ViewUtils.hideKeyboard(this);

        shouldReloadComments = true;
        // Clearing the adapter and nulling editCommentId below makes the next load start again at
        // the first page instead of appending after the old cursor.
        commentAdapter.clear();

        setUpAdapter();

        editCommentId = null;

        moreComments.setVisibility(View.VISIBLE);

        // Refetches the post with a progress dialog so counts such as the comment total are
        // updated; bit 1 tells finish that comments changed.
        refreshPost(true);

        updateFlags |= 1;
    }

    /**
     * Must run after ButterKnife.bind, because it changes the visibility of the counter container.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        recognitionId = intent.getIntExtra("id", -1);
        position = intent.getIntExtra("position", -1);
        openedFromNotification = intent.getBooleanExtra("sourceNotification", false);
        fromSavedPostList = intent.getBooleanExtra("isFromSavedPostList", false);
        setViewSource(fromSavedPostList);

        // The character counter is shown only when a minimum comment length applies; with a
        // minimum of 0 it stays hidden.
        if (minCommentLength != 0) {
            mCommentCharacterCounterContainer.setVisibility(View.VISIBLE);
        } else {
            mCommentCharacterCounterContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Starts with submit disabled at half opacity; the text-change handlers re-enable it through
     * EditTextBinding.
     */
    private void restoreState(Bundle savedInstanceState) {
        ColorUtil.applyPrimaryColorToStateDrawable(submitComment);
        mSubmitComment.setEnabled(false);

        ViewHelper.setAlpha(mSubmitComment, 0.5f);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // After a configuration change the saved "changes" and "loved" values win; on a fresh
        // start the "loved" extra from the intent is used, defaulting to false.
        if (savedInstanceState != null) {
            updateFlags = savedInstanceState.getInt("changes");
            boolean loved = savedInstanceState.getBoolean("loved", false);
            applyLoveState(loved);
        } else {
            boolean loved = getIntent().getBooleanExtra("loved", false);
            applyLoveState(loved);
        }
    }

    /**
     * Fetches one page of comments after the cursor in editCommentId; a null cursor requests the
     * first page.
     */
    @Override
    protected void loadComments(boolean refresh) {
        super.loadComments(refresh);

        mCommentsLoading.setVisibility(View.VISIBLE);

        commentsSubscription = FeedProvider.getInstance(this).showComment2(recognitionId, editCommentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(commentDataModels -> {
                    // the last comment's id becomes the paging cursor for the next load
                    for (CommentDataModel commentDataModel : commentDataModels) {
                        // Leaves editCommentId holding the id of the last element before the
                        // reverse, e.g. ids [9, 8, 7] leave 7 as the next cursor.
                        editCommentId = commentDataModel.getId();
                    }

                    // The page is reversed before being appended, so [9, 8, 7] is shown as 7, 8,
                    // 9.
                    Collections.reverse(commentDataModels);
                    commentAdapter.addItems(commentDataModels);

                    // An empty page means nothing is left to load, so the "more comments" control
                    // is hidden.
                    if (commentDataModels.size() == 0) {
                        moreComments.setVisibility(View.GONE);
                    }

                    mCommentsLoading.setVisibility(View.GONE);
                }, e -> {
                    // A null subscription means onDestroy has already run, so no toast or view
                    // change is attempted.
                    if (commentsSubscription == null) return;

                    e.printStackTrace();
                    mCommentsLoading.setVisibility(View.GONE);
                    Toast.makeText(this, StringProvider.getInstance().getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Loads the recognition and rebinds the screen; refresh true also shows a refreshing dialog
     * and is passed on to fetchFeed and bindRecognition.
     */
    @Override
    public void refreshPost(boolean refresh) {
        if (isFinishing()) return;

        if (refresh) {
            progressDialog = ViewUtils.createAndShowProgressDialog(this, stringProvider.getString("MessageRefreshing"));
        }

        recognitionModelHandler.fetchFeed(recognitionId, refresh)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    // The activity may be finishing by the time the result arrives, so nothing is
                    // bound then.
                    if (isFinishing()) return;

                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }

                    // A "loved" extra in the intent takes priority over the server's loved flag,
                    // so the server value is applied only when the caller sent none.
                    if (!getIntent().getExtras().containsKey("loved")) {
                        applyLoveState(model.getRecognition().isLoved());
                    }

                    viewModel = model.getRecognition();

                    setSkipViewRecording(viewModel.isBookmarked());

                    // Rebuilds the options menu now that viewModel exists, since
                    // onCreateOptionsMenu depends on its muted flag.
                    supportInvalidateOptionsMenu();
                    bindRecognition(refresh);
                    showContent();
                    loadUserAdminStatus();
                }, e -> {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }

                    // HTTP 404 and 422 each have their own dialog; any other status or a non-HTTP
                    // failure only shows a generic toast.
                    if (e instanceof HttpException) {
                        int statusCode = ((HttpException) e).code();
                        switch (statusCode) {
                            case 404:
                                showPostNotShareableDialog();
                                break;
                            case 422:
                                showPostUnavailableDialog();
                                break;
                            default:
                                Toast.makeText(this, stringProvider.getString("MessageSometingWrong"),
                                        Toast.LENGTH_SHORT).show();
                                break;
                        }
                    } else {
                        Toast.makeText(this, stringProvider.getString("MessageSometingWrong"),
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Receives the intended new love state; on success it is applied, and on error the opposite is
     * applied, restoring the state from before the click.
     */
    public void onLoveResult(boolean love, Throwable error) {
        if (love) {
            // Which cached feed is refreshed depends on the direction of the change, before the
            // post itself is refetched without a dialog.
            recognitionModelHandler.refreshLovedFeed();
        } else {
            recognitionModelHandler.refreshFeed();
        }

        applyLoveState(error == null ? love : !love);
        refreshPost(false);

        if (error == null) {
            // Bit 2 tells finish to report the new loved state to the caller; a failed toggle
            // leaves the flags untouched.
            updateFlags |= 2;
        } else {
            error.printStackTrace();
        }
    }

    /**
     * Parses userId with Integer.valueOf, so a text that is not an integer throws
     * NumberFormatException; does nothing before the post is loaded.
     */
    public void openAuthorProfile(String userId) {
        if(viewModel==null) return;
        Intent intent = UserProfileV2Activity.Companion.newIntent(this, Integer.valueOf(userId));
        startActivity(intent);
    }

    @OnClick
    void authorPictureClick() {
        if (viewModel != null) {
            Intent intent = UserProfileV2Activity.Companion.newIntent(this, viewModel.getAuthor().getUserId());
            startActivity(intent);
        }
    }

    /**
     * Fills every view from viewModel; refresh is only passed on to updateTotalComments.
     */
    protected void bindRecognition(boolean refresh) {
        if (isFinishing()) return;

        UserViewModel author = viewModel.getSender();
        ViewUtils.loadAvatarWithGlide(author.getName(), author.getWebsite(), mAuthorPicture);
        mAuthorName.setText(author.getName());
        mJobTitle.setText(author.getHandle());

        if (TextUtils.isEmpty(author.getHandle())) {
            dot.setVisibility(View.GONE);
            mJobTitle.setVisibility(View.GONE);
        } else {
            dot.setVisibility(View.VISIBLE);
            mJobTitle.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(author.getHandle())) {
            dot.setVisibility(View.GONE);
            mJobTitle.setVisibility(View.GONE);
        } else {
            dot.setVisibility(View.VISIBLE);
            mJobTitle.setVisibility(View.VISIBLE);
        }

        if (viewModel.getGroup() != null) {
            groupId = viewModel.getGroup().getId();
            groupName.setText(viewModel.getGroup().getName());
            groupInfoContainer.setVisibility(View.VISIBLE);
        } else {
            groupInfoContainer.setVisibility(View.GONE);
        }

        mCreatedAt.setText(Utils.formatDate(viewModel.getDate()));

        // Every avatar slot is hidden first, so a bind with fewer users than the previous one
        // leaves no stale avatars.
        ivTargetProfilePicture.setVisibility(View.GONE);

        for (int i = 0; i < 2; i++) {
            ivTargetProfilePicture2.get(i).setVisibility(View.GONE);
        }

        for (int i = 0; i < 3; i++) {
            ivTargetProfilePicture3.get(i).setVisibility(View.GONE);
        }

        for (int i = 0; i < 4; i++) {
            ivTargetProfilePicture4.get(i).setVisibility(View.GONE);
        }

        for (int i = 0; i < 5; i++) {
            ivTargetProfilePicture5.get(i).setVisibility(View.GONE);
        }

        // Joins shortened names with commas and a final " and ", e.g. three users A, B, C give "A,
        // B and C", two give "A and B", one gives just "A".
        if (viewModel.getUsers() != null && viewModel.getUsers().size() > 0) {
            int usersCount = viewModel.getUsers().size();
            StringBuilder commaAndNames = new StringBuilder();

            for (int i = 0; i < usersCount; i++) {
                if (i != 0 && i != usersCount - 1) {
                    commaAndNames.append(", ");
                } else if (i != 0 && i == usersCount - 1) {
                    commaAndNames.append(" and ");
                }

                commaAndNames.append(ViewUtils.shortenName(viewModel.getUsers().get(i).getName()));
            }

            tvTargetNames.setText(commaAndNames.toString());

            // Avatar layouts exist for 1 to 4 users; at 5 or more only the first five avatars are
            // shown, while the names text still lists every user.
            if (usersCount == 1) {
                UserViewModel targetUser = viewModel.getUsers().get(0);
                ivTargetProfilePicture.setVisibility(View.VISIBLE);
                // Each avatar opens the profile of the user at its index, read from viewModel when
                // clicked rather than when bound.
                ivTargetProfilePicture.setOnClickListener(view -> openAuthorProfile(viewModel.getUsers().get(0).getUserIdText()));
                ViewUtils.loadAvatarWithGlide(targetUser.getName(), targetUser.getWebsite(), ivTargetProfilePicture);
            } else if (usersCount == 2) {
                for (int i = 0; i < usersCount; i++) {
                    int finalI = i;
                    UserViewModel targetUser = viewModel.getUsers().get(i);
                    ivTargetProfilePicture2.get(i).setVisibility(View.VISIBLE);
                    ivTargetProfilePicture2.get(i).setOnClickListener(view -> openAuthorProfile(viewModel.getUsers().get(finalI).getUserIdText()));
                    ViewUtils.loadAvatarWithGlide(targetUser.getName(), targetUser.getWebsite(), ivTargetProfilePicture2.get(i));
                }
            } else if (usersCount == 3) {
                for (int i = 0; i < usersCount; i++) {
                    int finalI = i;
                    UserViewModel targetUser = viewModel.getUsers().get(i);
                    ivTargetProfilePicture3.get(i).setVisibility(View.VISIBLE);
                    ivTargetProfilePicture3.get(i).setOnClickListener(view -> openAuthorProfile(viewModel.getUsers().get(finalI).getUserIdText()));
                    ViewUtils.loadAvatarWithGlide(targetUser.getName(), targetUser.getWebsite(), ivTargetProfilePicture3.get(i));
                }
            } else if (usersCount == 4) {
                for (int i = 0; i < usersCount; i++) {
                    int finalI = i;
                    UserViewModel targetUser = viewModel.getUsers().get(i);
                    ivTargetProfilePicture4.get(i).setVisibility(View.VISIBLE);
                    ivTargetProfilePicture4.get(i).setOnClickListener(view -> openAuthorProfile(viewModel.getUsers().get(finalI).getUserIdText()));
                    ViewUtils.loadAvatarWithGlide(targetUser.getName(), targetUser.getWebsite(), ivTargetProfilePicture4.get(i));
                }
            } else if (usersCount >= 5) {
                for (int i = 0; i < 5; i++) {
                    int finalI = i;
                    UserViewModel targetUser = viewModel.getUsers().get(i);
                    ivTargetProfilePicture5.get(i).setVisibility(View.VISIBLE);
                    ivTargetProfilePicture5.get(i).setOnClickListener(view -> openAuthorProfile(viewModel.getUsers().get(finalI).getUserIdText()));
                    ViewUtils.loadAvatarWithGlide(targetUser.getName(), targetUser.getWebsite(), ivTargetProfilePicture5.get(i));
                }
            }
        }

        // The contribution container starts hidden and is shown when either the image URL from
        // getSubtitle or the text from getTitle is present.
        llContainerSpecificContribution.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(viewModel.getSubtitle())) {
            llContainerSpecificContribution.setVisibility(View.VISIBLE);
            clImageRecognitionContainer.setVisibility(View.VISIBLE);
            // getSubtitle is used as the image URL here and by the click below, which opens the
            // full picture with the sender's name and date.
            ImageUtils.loadWithRetry(this, viewModel.getSubtitle(),
                    ivRecognition, ivRefreshImageRecognition, pbImageRecognition);
            ivRecognition.setOnClickListener(view -> PictureViewActivity.start(
                    RecognitionDetailActivity.this,
                    viewModel.getSubtitle(),
                    viewModel.getSender().getName(),
                    Utils.formatDate(viewModel.getDate())));
        } else {
            clImageRecognitionContainer.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(viewModel.getTitle())) {
            llContainerSpecificContribution.setVisibility(View.VISIBLE);
            tvComment.setVisibility(View.VISIBLE);
            tvComment.setText(viewModel.getTitle());
        } else {
            tvComment.setVisibility(View.GONE);
        }

        // Runs only on the first bind; rebinding after a refresh keeps the chips already added
        // instead of adding duplicates.
        if (skillsNeedRefresh) {
            if(viewModel.getAttributes() != null && viewModel.getAttributes().size() > 0) {
                llContainerSkills.setVisibility(View.VISIBLE);

                for (AttributeViewModel item : viewModel.getAttributes()) {
                    ViewGroup item_skill = (ViewGroup) layoutInflater.inflate(R.layout.item_skill, flSkills, false);
                    TextView skillName = item_skill.findViewById(R.id.name);
                    skillName.setText(item.getCode());
                    flSkills.addView(item_skill);
                }

                // Posted to the main thread's queue so the flow layout lays out again after all
                // chips have been added.
                new Handler().post(() -> flSkills.requestLayout());
            } else {
                llContainerSkills.setVisibility(View.GONE);
            }
        }

        skillsNeedRefresh = false;

        // Only the first tag is shown; if it has a parent, the parent's icon and code become the
        // value and the tag's own code becomes the key behaviour.
        if(viewModel.getTags() != null && viewModel.getTags().size() > 0) {
            AttributeViewModel item = viewModel.getTags().get(0);

            if (item != null) {
                if (item.getParent() == null) {
                    RequestCreator mainAttributeParent = Picasso.get().load(item.getValue());
                    mainAttributeParent.placeholder(R.drawable.gray_circle);
                    mainAttributeParent.error(R.drawable.gray_circle);
                    mainAttributeParent.into(ivValueIcon);
                    tvValueName.setText(item.getCode());
                    tvKeyBehaviour.setVisibility(View.GONE);
                } else {
                    RequestCreator mainAttributeParent = Picasso.get().load(item.getParent().getValue());
                    mainAttributeParent.placeholder(R.drawable.gray_circle);
                    mainAttributeParent.error(R.drawable.gray_circle);
                    mainAttributeParent.into(ivValueIcon);
                    tvValueName.setText(item.getParent().getCode());
                    tvKeyBehaviour.setVisibility(View.VISIBLE);
                    tvKeyBehaviour.setText(item.getCode());
                }
            }
        }

        // Counts are passed on as the model names them; finish reports the same getShareCount
        // value as totalComments.
        updateTotalComments(viewModel.getShareCount(), refresh);
        showTotalLoves(viewModel.getLikeCount());
        updateTotalViewers(viewModel.getCommentCount(), recognitionId, viewModel);

        if (viewModel.isPinned()) {
            editedView.setVisibility(View.VISIBLE);
        } else {
            editedView.setVisibility(View.GONE);
        }

        // Sharing is offered for group id -1 or for groups of type "open" or "open_moderated"; the
        // love button is moved to the start when the share button sits next to it.
        if (viewModel.getGroup() != null && (viewModel.getGroup().getId() == -1 || viewModel.getGroup().getType().equals("open") || viewModel.getGroup().getType().equals("open_moderated"))) {
            shareButton.setVisibility(View.VISIBLE);
            loveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else {
            shareButton.setVisibility(View.GONE);
            loveButton.setGravity(Gravity.CENTER);
        }

        // These inherited fields are copied again from the model on every bind, so they follow the
        // latest fetch.
        canHighlight = viewModel.isArchived();
        showUnpinConfirmation = viewModel.isHidden();
        pinOnly = viewModel.isBlocked();
        viewModel.isAnonymous();
        setUpActionMore(recognitionId, viewModel.isCommentsDisabled(), viewModel.isSponsored(),
                viewModel.isVerified(), viewModel.isPromoted(), viewModel.isAnonymous(), viewModel.isMuted(),
                viewModel.isBlocked(), false, viewModel.isFlagged(), viewModel.isArchived(), viewModel.isHidden(),
				4, viewModel.isLocked(), viewModel.isFeatured());
    }

    @OnClick
    void closeReplyInfoBox() {
        replyInfoBoxContainer.setVisibility(View.GONE);
        isReplying = false;
        mCommentInput.setText("");
    }

    @OnClick
    void commentButtonClick() {
        mCommentInput.requestFocus();
        ColorUtil.tintCursor(mCommentInput);
        ViewUtils.showKeyboard(mCommentInput);
    }

    /**
     * Only explains the counter while the typed length held in observableState is below
     * minCommentLength.
     */
    @OnClick
    void commentCharacterCounterClick() {
        if (observableState.get() < minCommentLength) {
            Toast.makeText(this, stringProvider.getString("Type more characters to complete this mission"), Toast.LENGTH_SHORT).show();
        }
    }

    @OnTextChanged
    void commentInputAfterTextChanged(CharSequence s) {
        EditTextBinding.updateCharacterCounter(mCommentInput, s, mSubmitComment, mCommentCharacterCounter,
                mCommentCharacterCounterBackground, minCommentLength);
    }

    @OnTextChanged
    void commentInputTextChanged(CharSequence s) {
        // Stores the current length in observableState, which the counter click handler compares
        // with the minimum.
        observableState.set(s.length());
        EditTextBinding.updateCharacterCounter(mCommentInput, s, mSubmitComment, mCommentCharacterCounter,
                mCommentCharacterCounterBackground, minCommentLength);
    }

    /**
     * Turns the change state into what the caller receives when the screen closes.
     */
    @Override
    public void finish() {
        if (openedFromNotification) {
            // Opened from a notification there is no caller to receive a result, so MainActivity
            // is started with its parent stack instead.
            Intent intent = MainActivity.Companion.createIntent(this);
            // A comment plus a love also gives value 3, so deletion has its own flag.
            if (postDeleted) {
                intent.putExtra("deleted", true);
            }
            if ((updateFlags & 4) == 4) {
                intent.putExtra("endorsed", true);
            }
            TaskStackBuilder builder = TaskStackBuilder.create(this);
            builder.addNextIntentWithParentStack(intent);
            builder.startActivities();
        } else {
            // With no flags set no result is set, so the caller gets nothing back; this branch
            // reads viewModel.getId(), so it needs a loaded post.
            if (updateFlags != 0) {
                Intent intent = new Intent();
                intent.putExtra("id", viewModel.getId());
                intent.putExtra("position", position);
                // Bit 1 means comments changed and bit 2 means love changed. A deleted post also
                // has value 3, so its result carries totalComments, loved and deleted all at once.
                if ((updateFlags & 1) == 1) {
                    intent.putExtra("totalComments", viewModel.getShareCount());
                }
                if ((updateFlags & 2) == 2) {
                    intent.putExtra("loved", isLoved());
                }
                if (postDeleted) {
                    intent.putExtra("deleted", true);
                }
                // Needs both bit 1 and bit 4, e.g. updateFlags 5 adds totalComments, pin_post and
                // endorsed, while 4 alone adds only endorsed.
                if ((updateFlags & 5) == 5) {
                    intent.putExtra("pin_post", true);
                }
                if ((updateFlags & 4) == 4) {
                    intent.putExtra("endorsed", true);
                }
                setResult(RESULT_OK, intent);
            }
            super.finish();
        }
    }

    @OnClick
    void groupClick() {
        if (viewModel != null) {
            if (viewModel.getGroup().getId() == -1) {
                Intent intent = GeneralFeedV2Activity.Companion.createIntent(this, false, null);
                startActivity(intent);
            } else {
                Intent intent = GroupDetailV2Activity.Companion.newIntent(this, viewModel.getGroup().getId(), false, null);
                startActivity(intent);
            }
        }
    }

    /**
     * Captures the state before the toggle, sends love or unlove to the server, and flips the
     * local state right away through setLoved.
     */
    @OnClick
    void loveButtonClick() {
        boolean loved = isLoved();

        String groupName = "";
        String groupType = "";

        if (viewModel != null && viewModel.getGroup() != null) {
            groupName = viewModel.getGroup().getName();
            groupType = viewModel.getGroup().getType();
        }

        String finalGroupName = groupName;
        String finalGroupType = groupType;

        if (!loved) {
            recognitionModelHandler.loveFeed(recognitionId, "recognition",
                finalGroupName, finalGroupType)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(user -> onLoveResult(!loved, null), e -> onLoveResult(!loved, e));
        } else {
            recognitionModelHandler.unloveFeed(recognitionId, "recognition",
                finalGroupName, finalGroupType)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(user -> onLoveResult(!loved, null), e -> onLoveResult(!loved, e));
        }
        setLoved(!isLoved());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recognition_detail);
        // Views must be bound before readIntentExtras and restoreState touch them, and
        // recognitionModelHandler must exist before refreshPost.
        ButterKnife.bind(this);

        // Other methods such as refreshPost call the handler, so it must exist before they run.
        recognitionModelHandler = new RecognitionDetailModelHandler(this);

        setTitle(stringProvider.getString("Recognition"));

        readIntentExtras();
        restoreState(savedInstanceState);

        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

        // Both flags are set before the first refreshPost so the first bind builds the skill chips
        // and comments load from the start.
        skillsNeedRefresh = true;
        shouldReloadComments = true;
        refreshPost(true);
    }

    // region: Menu related
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A muted post replaces the inherited menu with content_detail; before the post loads,
        // viewModel is null and the superclass menu is used.
        if (viewModel != null && viewModel.isMuted()) {
            getMenuInflater().inflate(R.menu.content_detail, menu);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }
    // endregion

    @Override
    protected void onDestroy() {
        // Nulling the field after disposing it is what makes the comment request's error handler
        // return early.
        if (commentsSubscription != null && !commentsSubscription.isDisposed()) {
            commentsSubscription.dispose();
            commentsSubscription = null;
        }
        super.onDestroy();

    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        // restoreState reads these two keys back under the same names.
        savedInstanceState.putInt("changes", updateFlags);
        savedInstanceState.putBoolean("loved", isLoved());
        // Always call the superclass so it can save the view hierarchy state
        super.onSaveInstanceState(savedInstanceState);
    }

    @OnClick
    void onTotalLikesClick() {
        showUsersDialog(recognitionId, stringProvider.getString("Likers"));
    }

    @OnClick
    void onTotalViewersClick() {
        showUsersDialog(recognitionId, stringProvider.getString("Viewers"));
    }

    @OnClick
    void pictureClick() {
        String contributionImageUri = viewModel.getSubtitle();
        if (contributionImageUri != null) {
            PictureViewActivity.startWithTransition(this, ivRecognition, contributionImageUri,
                    viewModel.getSender().getName(), Utils.formatDate(viewModel.getDate()));
        }
    }

    /**
     * Sends the comment id to updatePrivacy while showing a deleting dialog; on success it reloads
     * comments from the first page and records a delete-comment analytics event.
     */
    @Override
    protected void copyCommentLink(String commentId) {
        progressDialog = ViewUtils.createAndShowProgressDialog(this, this.stringProvider.getString("MessageDeleting"));

        recognitionModelHandler.updatePrivacy(recognitionId, commentId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    progressDialog.dismiss();

                    shouldReloadComments = true;
                    setUpAdapter();

                    editCommentId = null;

                    refreshPost(true);

                    // commentId must parse as an int here, otherwise parseInt throws inside the
                    // success handler before bit 1 is set.
                    AnalyticProvider.trackDeleteComment(recognitionId, groupId, Integer.parseInt(commentId));
                    updateFlags |= 1;
                }, e -> {
                    progressDialog.dismiss();
                    e.printStackTrace();
                    AppLogger.instance.logDebug(TAG3, "Failed deleting comment");
                    Toast.makeText(this, this.stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    protected void deletePost() {
        // Uses its own local dialog rather than the shared field, so a refresh dialog created
        // meanwhile does not replace it.
        ProgressDialog progressDialog = ViewUtils.createAndShowProgressDialog(this, stringProvider.getString("MessageDeleting"));
        progressDialog.show();

        recognitionModelHandler.deletePost(recognitionId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    progressDialog.dismiss();
                    // Sets bits 1 and 2 so finish reports comment and love changes, and marks
                    // the post as deleted.
                    updateFlags |= 3;
                    postDeleted = true;
                    // Closing right away lets finish send the deleted flag to the caller or to
                    // MainActivity.
                    finish();
                }, e -> {
                    progressDialog.dismiss();
                    AppLogger.instance.logDebug(TAG3, "Failed deleting recognition");
                    Toast.makeText(getApplicationContext(), stringProvider.getString("MessageSometingWrong"),
                            Toast.LENGTH_SHORT).show();
                });
    }

    @OnClick
    void shareLink() {
        // Builds the share payload from stored organisation data plus this post, its author and
        // its group; it needs a loaded post with a group.
        Organization organization = new Organization (PrefShareUtil.INSTANCE.getOrgName(), PrefShareUtil.INSTANCE.getOrgLogoUrl());
        Post post = new Post (recognitionId, "recognition");
        User user = new User(viewModel.getAuthor().getName(), viewModel.getAuthor().getWebsite());
        Group group = new Group(viewModel.getGroup().getId(), viewModel.getGroup().getName());

        SharePayload payload = new SharePayload(organization, post, user, group);

        // The server returns a token that ShareUtil turns into the shared link for this post id.
        recognitionModelHandler.sharePayloadToken(payload.getPost().getId(), payload)
                .compose(bindToLifecycle())
                .subscribe(dataToken -> {
                    TokenDataModel url = dataToken.getData();
                    ShareUtil.sharePost(url, this, payload.getPost().getId());
                }, e -> {
                    e.printStackTrace();
                    Toast.makeText(this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                });
    }

	@Override
	protected void deleteCurrentPost() {

	}

	/**
	 * Gives the superclass the id from the intent, which is -1 if the "id" extra was missing.
	 */
	@Override
	protected int getPostId() {
		return recognitionId;
	}

	@Override
	protected void shareWithOption(int selected) {

	}

	@Override
	protected void shareContent(String token) {

	}

	@Override
	protected void shareToTwitter() {

	}

	@OnClick
    void submitCommentClick() {
        // Picks one of three requests: a reply to replyTargetDepth, a reply to replyTargetId while
        // in reply mode, or a top-level comment.
        String comment = mCommentInput.getText().toString();
        progressDialog = ViewUtils.createAndShowProgressDialog(this, this.stringProvider.getString("MessageSubmitting"));
        String groupName = "";
        String groupType = "";

        if (viewModel != null && viewModel.getGroup() != null) {
            groupName = viewModel.getGroup().getName();
            groupType = viewModel.getGroup().getType();
        }

        String finalGroupName = groupName;
        String finalGroupType = groupType;

        boolean commentIsNew = (replyTargetId == -1);
        boolean commentHasParent = replyTargetDepth != 0;

        // Both operands are always evaluated; this branch is taken only when replyTargetId is -1
        // and replyTargetDepth is not 0.
        if (commentIsNew & commentHasParent) {
            recognitionModelHandler.postCommentReply(recognitionId, replyTargetDepth, "recognition", comment,
                mPostAsAdminSwitch.isChecked(), Utils.extractMentions(mCommentInput), finalGroupName, finalGroupType)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(newComment -> onCommentPosted(newComment, replyTargetDepth, progressDialog), e -> showSubmitCommentError(e));
        } else if (isReplying) {
            recognitionModelHandler.postCommentReply(recognitionId, replyTargetId, "recognition", comment, mPostAsAdminSwitch.isChecked(),
                Utils.extractMentions(mCommentInput), finalGroupName, finalGroupType)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(newComment -> onCommentPosted(newComment, replyTargetId, progressDialog), e -> showSubmitCommentError(e));
        } else {
            recognitionModelHandler.postComment(recognitionId, "recognition", comment, mPostAsAdminSwitch.isChecked(),
                Utils.extractMentions(mCommentInput), finalGroupName, finalGroupType)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(dataModel -> onCommentSubmitted(), e -> showSubmitCommentError(e));
        }
    }
}
