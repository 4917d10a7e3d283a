/*
 * Shows one recognition posted to a group and lets the user love it, comment or reply, share it
 * and delete it. refreshPost is the central path: it fetches the model through
 * RecognitionGroupDetailModelHandler, stores it in viewModel and calls bindViewModel to fill the
 * views. Most successful actions end by calling refreshPost again. Each successful change ORs a
 * bit into the inherited updateFlags, which survives rotation through the saved state. finish()
 * turns those bits into result extras or, when the screen was opened from a notification, into
 * extras on a rebuilt main-screen task.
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

import androidx.appcompat.app.ActionBar;
import androidx.core.app.TaskStackBuilder;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import co.norrilin.android.analytics.AnalyticProvider;
import co.norrilin.android.model.datamodel.CommentDataModel;
import co.norrilin.android.modelhandler.RecognitionGroupDetailModelHandler;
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
import co.norrilin.android.viewmodel.GroupViewModel;
import co.norrilin.android.viewmodel.RecognitionGroupViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.culture.fsconnect.R;

import com.nineoldandroids.view.ViewHelper;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Detail screen for a recognition posted to a group. Changes made here are collected in
 * updateFlags and reported back in finish(). Bit 1 means comments changed, bit 2 means love
 * changed; postDeleted marks the recognition as deleted.
 */
public class RecognitionGroupDetailActivity extends LoveableDetailActivity {

    @BindView(R.id.ivTargetProfilePicture)
    ImageView ivTargetProfilePicture;

    @BindView(R.id.tvTargetNames)
    TextView tvTargetNames;

    @BindView(R.id.ivValueIcon)
    ImageView ivValueIcon;

    @BindView(R.id.tvValueName)
    TextView tvValueName;

    @BindView(R.id.tvKeyBehaviour)
    TextView tvKeyBehaviour;

    @BindView(R.id.tvComment)
    TextView tvComment;

    @BindView(R.id.llContainerSpecificContribution)
    LinearLayout llContainerSpecificContribution;

    @BindView(R.id.clImageRecognitionContainer)
    RelativeLayout clImageRecognitionContainer;

    @BindView(R.id.ivRecognition)
    ImageView ivRecognition;

    @BindView(R.id.ivRefreshImageRecognition)
    ImageView ivRefreshImageRecognition;

    @BindView(R.id.pbImageRecognition)
    ProgressBar pbImageRecognition;

    @BindView(R.id.flSkills)
    FlowLayout flSkills;

    @BindView(R.id.llContainerSkills)
    LinearLayout llContainerSkills;

    @BindView(R.id.love_button)
    NewLoveButton loveButton;

    @BindView(R.id.submit_comment)
    protected Button submitComment;

    private RecognitionGroupDetailModelHandler modelHandler;
    private RecognitionGroupViewModel viewModel;

    private static final String logTag = RecognitionGroupDetailActivity.class.getSimpleName();

    /**
     * True until the first bindViewModel call; later calls skip skill inflation, because every
     * refresh rebinds and flSkills would otherwise gain a duplicate set of skill views.
     */
    private boolean skillsPendingLoad;

    /**
     * Read from the "sourceNotification" extra; finish() uses it to choose between rebuilding the
     * task stack and returning a result.
     */
    private boolean fromNotification;

    private boolean fromSavedPosts;

    /**
     * Caller's list position, taken from the intent (-1 if absent) and echoed back unchanged in
     * the result intent.
     */
    private int position;

    /**
     * Id of the shown recognition, from the "id" extra (-1 if absent); every model-handler call
     * and the analytics call use it.
     */
    private int recognitionId;

    /**
     * Shared by refreshPost, submitCommentClick and copyCommentLink, so a later call replaces the
     * reference held by an earlier one; onDestroy dismisses whichever one is current.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must follow setContentView so the annotated fields find their views;
        // readIntentExtras comes before initViewsAndState, and both run before the first refresh.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recognition_group_detail);
        ButterKnife.bind(this);
        modelHandler = new RecognitionGroupDetailModelHandler(this);
        setTitle(stringProvider.getString("Recognition"));

        readIntentExtras();
        initViewsAndState(savedInstanceState);

        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        // Both flags are set before refreshPost(true) so the first bind inflates skills and
        // comments load; passing true also shows the "Refreshing" dialog.
        skillsPendingLoad = true;
        shouldReloadComments = true;
        refreshPost(true);
    }

    @Override
    public void finish() {
        // Opened from a notification there is no caller to receive a result, so MainActivity is
        // started with its parent stack and the flags travel as extras on that intent.
        if (fromNotification) {
            Intent intent = MainActivity.Companion.createIntent(this);
            // A comment plus a love also sets both low bits, so deletion has its own flag.
            if (postDeleted) {
                intent.putExtra("deleted", true);
            }
            if ((updateFlags & 4) == 4) {
                intent.putExtra("endorsed", true);
            }
            TaskStackBuilder.create(this)
                    .addNextIntentWithParentStack(intent)
                    .startActivities();
        } else {
            // With no recorded change the caller gets no result intent. Example: updateFlags 3
            // adds totalComments and loved; 5 or 7 also adds pin_post, because bits 1 and 4 are
            // both set.
            if (updateFlags != 0) {
                Intent intent = new Intent();
                // The "id" extra carries getFeedTypeText(), not recognitionId, so the caller
                // matches on that value.
                intent.putExtra("id", viewModel.getFeedTypeText());
                intent.putExtra("position", position);
                if ((updateFlags & 1) == 1) {
                    intent.putExtra("totalComments", viewModel.getShareCount());
                }
                if ((updateFlags & 2) == 2) {
                    intent.putExtra("loved", isLoved());
                }
                if (postDeleted) {
                    intent.putExtra("deleted", true);
                }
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

    private void initViewsAndState(Bundle savedInstanceState) {
        // Submit starts disabled and half transparent; EditTextBinding.updateCharacterCounter
        // re-evaluates it as text changes.
        ColorUtil.applyPrimaryColorToStateDrawable(submitComment);
        mSubmitComment.setEnabled(false);
        ViewHelper.setAlpha(mSubmitComment, 0.5f);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Restored "changes" and "loved" (written by onSaveInstanceState) take priority over the
        // intent's "loved" extra, so a rotation keeps changes made on this screen.
        if (savedInstanceState != null) {
            updateFlags = savedInstanceState.getInt("changes");
            applyLoveState(savedInstanceState.getBoolean("loved", false));
        } else {
            applyLoveState(getIntent().getBooleanExtra("loved", false));
        }
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when the activity is destroyed would leak its window, so the
        // current one is dismissed first.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("changes", updateFlags);
        outState.putBoolean("loved", isLoved());
        super.onSaveInstanceState(outState);
    }

    /**
     * Extract all our needed extras from our received intent.
     */
    private void readIntentExtras() {
        recognitionId = getIntent().getIntExtra("id", -1);
        position = getIntent().getIntExtra("position", -1);
        fromNotification = getIntent().getBooleanExtra("sourceNotification", false);
        fromSavedPosts = getIntent().getBooleanExtra("isFromSavedPostList", false);
        setViewSource(fromSavedPosts);
        // A zero minimum hides the character counter; any positive minimum shows it from the
        // start.
        if (minCommentLength != 0) {
            mCommentCharacterCounterContainer.setVisibility(View.VISIBLE);
        } else {
            mCommentCharacterCounterContainer.setVisibility(View.GONE);
        }
    }

    @OnClick
    void loveButtonClick() {
        // loved is captured before the request, so both callbacks report the intended state even
        // though setLoved flips the button at the end of this method.
        boolean loved = isLoved();
        String groupName = "";
        String type = "";
        if (viewModel != null && viewModel.getGroup() != null) {
            groupName = viewModel.getGroup().getName();
            type = viewModel.getGroup().getType();
        }
        if (!loved) {
            // Group name and type stay empty strings when no group is known; they are passed along
            // with the fixed "recognition" type.
            modelHandler.loveFeed(recognitionId, "recognition", groupName, type)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(response -> {
                        onLoveResult(!loved, null);
                    }, error -> {
                        onLoveResult(!loved, error);
                    });
        } else {
            modelHandler.unloveFeed(recognitionId, "recognition", groupName, type)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(response -> {
                        onLoveResult(!loved, null);
                    }, error -> {
                        onLoveResult(!loved, error);
                    });
        }
        // The button flips right away; onLoveResult later confirms the new state or restores the
        // old one.
        setLoved(!isLoved());
    }

    @OnClick
    void onTotalLikesClick() {
        showUsersDialog(recognitionId, stringProvider.getString("Likers"));
    }

    @OnClick
    void onTotalViewersClick() {
        showUsersDialog(recognitionId, stringProvider.getString("Viewers"));
    }

    /**
     * Called with the result of a love/unlove action.
     *
     * @param loving Should be {@code true} if our intent was to love; {@code false} if we intended
     *               to unlove.
     * @param error  The error we got back, should be {@code null} for request that resulted
     *               successfully. Otherwise, contains the error we got.
     */
    public void onLoveResult(boolean loving, Throwable error) {
        // On failure the previous state (!loving) is restored, the error message is shown as a
        // toast, and updateFlags is left alone.
        if (error != null) {
            error.printStackTrace();
            applyLoveState(!loving);
            Toast.makeText(this, ErrorUtil.instance.getErrorMessage(error), Toast.LENGTH_SHORT).show();
            return;
        }
        if (loving) {
            modelHandler.onLoved();
        } else {
            modelHandler.onUnloved();
        }
        // The intended state is applied only after a successful request, and bit 2 of updateFlags
        // tells the caller about the love change.
        applyLoveState(loving);
        // A silent refresh (no dialog) picks up the new love count from the server.
        refreshPost(false);
        updateFlags |= 2;
    }


    @Override
    protected void loadComments(boolean loadPostAfterwards) {
        super.loadComments(loadPostAfterwards);
        mCommentsLoading.setVisibility(View.VISIBLE);

        // self gives the error lambda a Context to show its toast.
        final RecognitionGroupDetailActivity self = this;
        // editCommentId is passed on each call; it is null after a reset in onCommentSubmitted or
        // copyCommentLink.
        FeedProvider.getInstance(this).showComment2(recognitionId, editCommentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    // After the loop editCommentId holds the id of the last item as received,
                    // which the next call sends; an empty page leaves it unchanged.
                    for (CommentDataModel comment : items) {
                        editCommentId = comment.getId();
                    }
                    // Items are reversed before being appended to the adapter, so a page shows in
                    // the opposite order to the one received.
                    Collections.reverse(items);
                    commentAdapter.addItems((items));
                    // An empty page hides the "more comments" control; onCommentSubmitted shows it
                    // again.
                    if (items.size() == 0) {
                        moreComments.setVisibility(View.GONE);
                    }
                    mCommentsLoading.setVisibility(View.GONE);
                }, error -> {
                    error.printStackTrace();
                    mCommentsLoading.setVisibility(View.GONE);
                    Toast.makeText(self, StringProvider.getInstance().getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    public void refreshPost(boolean byUser) {
        // Skipped while finishing so no dialog or request starts for a closing screen; the success
        // callback checks again because the screen may have closed during the request.
        if (isFinishing()) {
            return;
        }
        if (byUser) {
            progressDialog = ViewUtils.createAndShowProgressDialog(this, stringProvider.getString("MessageRefreshing"));
        }

        modelHandler.fetchGroupFeed(recognitionId, byUser)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    if (isFinishing()) {
                        return;
                    }

                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }

                    // Server liked state is used only when the intent carried no "loved" extra;
                    // otherwise the caller's value (or the restored one) stays in charge.
                    if (!getIntent().getExtras().containsKey("loved")) {
                        applyLoveState(model.getRecognitionGroup().isLiked());
                    }
                    // viewModel is assigned here, and its bookmarked flag is passed to
                    // setSkipViewRecording.
                    setSkipViewRecording((viewModel = model.getRecognitionGroup()).isBookmarked());

                    // Rebuilding the options menu lets onCreateOptionsMenu see the new viewModel's
                    // muted flag.
                    supportInvalidateOptionsMenu();
                    // byUser is forwarded as changeFlagHasBeenSet to updateTotalComments.
                    bindViewModel(byUser);
                    showContent();
                    loadUserAdminStatus();

                }, throwable -> {
                    throwable.printStackTrace();
                    // Only a dialog from a byUser refresh needs closing, but a dialog left from
                    // another call is dismissed too, since the field is shared.
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    Toast.makeText(RecognitionGroupDetailActivity.this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                });
    }

    protected void bindViewModel(boolean changeFlagHasBeenSet) {
        if (isFinishing()) {
            return;
        }

        // Assumes refreshPost has already set viewModel; the author, target group and tag lists
        // are read without a null check on viewModel itself.
        UserViewModel authorViewModel = viewModel.getUser();

        ViewUtils.loadAvatarWithGlide(authorViewModel.getName(), authorViewModel.getProfilePicture(), mAuthorPicture);
        mAuthorName.setText(authorViewModel.getName());
        mJobTitle.setText(authorViewModel.getJobTitle());
        if (TextUtils.isEmpty(authorViewModel.getJobTitle())) {
            dot.setVisibility(View.GONE);
            mJobTitle.setVisibility(View.GONE);
        } else {
            dot.setVisibility(View.VISIBLE);
            mJobTitle.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(authorViewModel.getJobTitle())) {
            dot.setVisibility(View.GONE);
            mJobTitle.setVisibility(View.GONE);
        } else {
            dot.setVisibility(View.VISIBLE);
            mJobTitle.setVisibility(View.VISIBLE);
        }

        // groupId is set only when the post has a group; copyCommentLink later sends it to
        // analytics.
        if (viewModel.getGroup() != null) {
            groupId = viewModel.getGroup().getId();
            groupName.setText(viewModel.getGroup().getName());
            groupInfoContainer.setVisibility(View.VISIBLE);
        } else {
            groupInfoContainer.setVisibility(View.GONE);
        }
        mCreatedAt.setText(Utils.formatDate(viewModel.getCreatedAt()));

        // The recognition's target is a group, so its cover and name fill the target picture and
        // name views.
        GroupViewModel groupViewModel = viewModel.getTargetGroup();

        ivTargetProfilePicture.setVisibility(View.VISIBLE);
        ViewUtils.loadGroupCover(groupViewModel.getName(), groupViewModel.getCoverUrl(), ivTargetProfilePicture);

        tvTargetNames.setText(groupViewModel.getName());

        // Additional (optional) information
        llContainerSpecificContribution.setVisibility(View.GONE);

        // If this recognition contains an image
        if (!TextUtils.isEmpty(viewModel.getSubtitle())) {
            llContainerSpecificContribution.setVisibility(View.VISIBLE);
            clImageRecognitionContainer.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(this, viewModel.getSubtitle(), ivRecognition, ivRefreshImageRecognition, pbImageRecognition);
            ivRecognition.setOnClickListener(imageView -> PictureViewActivity.start(this, viewModel.getSubtitle(), viewModel.getUser().getName(), Utils.formatDate(viewModel.getCreatedAt())));
        } else {
            clImageRecognitionContainer.setVisibility(View.GONE);
        }

        // If this recognition has a recognition note
        if (!TextUtils.isEmpty(viewModel.getTitle())) {
            llContainerSpecificContribution.setVisibility(View.VISIBLE);
            tvComment.setVisibility(View.VISIBLE);
            tvComment.setText(viewModel.getTitle());
        } else {
            tvComment.setVisibility(View.GONE);
        }

        // If this recognition has skills and this is the first time it's bound to a view
        if (skillsPendingLoad) {
            if (viewModel.getAttributes() != null && viewModel.getAttributes().size() > 0) {
                llContainerSkills.setVisibility(View.VISIBLE);
                for (AttributeViewModel attributeViewModel : viewModel.getAttributes()) {
                    // Each attribute inflates one skill chip showing its code; the views are added
                    // to flSkills directly, not through an adapter.
                    ViewGroup skillView = (ViewGroup) layoutInflater.inflate(R.layout.item_skill, flSkills, false);
                    final TextView nameText = skillView.findViewById(R.id.name);
                    nameText.setText(attributeViewModel.getCode());
                    flSkills.addView(skillView);
                }

                // requestLayout is posted so the FlowLayout measures again after all chips have
                // been added in this pass.
                new Handler().post(() -> flSkills.requestLayout());
            } else {
                llContainerSkills.setVisibility(View.GONE);
            }
        }

        // We already loaded skills
        skillsPendingLoad = false;

        // Set value + key behaviour
        if (viewModel.getTags() != null && viewModel.getTags().size() > 0) {
            // Only the first tag is shown. With no parent, the tag supplies the icon and value
            // name and the key behaviour is hidden. Example: a child tag under a parent value
            // shows the parent's icon and code as the value and the child's code as the key
            // behaviour.
            AttributeViewModel currentTagViewModel = viewModel.getTags().get(0);
            if (currentTagViewModel != null) {
                // This is no child tag
                if (currentTagViewModel.getParent() == null) {
                    RequestCreator creator = Picasso.get().load(currentTagViewModel.getValue());
                    creator.placeholder(R.drawable.gray_circle);
                    creator.error(R.drawable.gray_circle);
                    creator.into(ivValueIcon);
                    tvValueName.setText(currentTagViewModel.getCode());

                    // No key behaviour
                    tvKeyBehaviour.setVisibility(View.GONE);
                } else {
                    RequestCreator creator = Picasso.get().load(currentTagViewModel.getParent().getValue());
                    creator.placeholder(R.drawable.gray_circle);
                    creator.error(R.drawable.gray_circle);
                    creator.into(ivValueIcon);
                    tvValueName.setText(currentTagViewModel.getParent().getCode());

                    tvKeyBehaviour.setVisibility(View.VISIBLE);
                    tvKeyBehaviour.setText(currentTagViewModel.getCode());
                }
            }
        }

        // Counts are taken as the code maps them: getShareCount for comments, getLikeCount for
        // loves and getCommentCount for viewers.
        updateTotalComments(viewModel.getShareCount(), changeFlagHasBeenSet);
        showTotalLoves(viewModel.getLikeCount());
        updateTotalViewers(viewModel.getCommentCount(), recognitionId, viewModel);
        // The pinned flag drives editedView's visibility.
        if (viewModel.isPinned()) {
            editedView.setVisibility(View.VISIBLE);
        } else {
            editedView.setVisibility(View.GONE);
        }

        // Sharing is offered for group id -1 or for "open" and "open_moderated" groups; a post
        // without a group never shows it. The love button moves to the start when the share button
        // takes space, and is centred otherwise.
        if (viewModel.getGroup() != null && (viewModel.getGroup().getId() == -1 || viewModel.getGroup().getType().equals("open") || viewModel.getGroup().getType().equals("open_moderated"))) {
            shareButton.setVisibility(View.VISIBLE);
            loveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else {
            shareButton.setVisibility(View.GONE);
            loveButton.setGravity(Gravity.CENTER);
        }

        // These base-class flags are fed from the archived, hidden and flagged values, then
        // setUpActionMore receives the full flag set for the overflow actions.
        canHighlight = viewModel.isArchived();
        showUnpinConfirmation = viewModel.isHidden();
        pinOnly = viewModel.isFlagged();
        viewModel.isAnonymous();
        setUpActionMore(recognitionId, viewModel.isCommentsDisabled(), viewModel.isSponsored(), viewModel.isVerified(), viewModel.isPromoted(), viewModel.isAnonymous(), viewModel.isMuted(), viewModel.isFlagged(), false, viewModel.isLocked(), viewModel.isArchived(), viewModel.isHidden(), 4, viewModel.isRestricted(), viewModel.isFeatured());
    }

    @OnClick
    void authorPictureClick() {
        if (viewModel != null) {
            startActivity(UserProfileV2Activity.Companion.newIntent(this, viewModel.getAuthor().getId()));
        }
    }

    @OnClick
    void groupClick() {
        if (viewModel != null) {
            // Group id -1 opens the general feed instead of a group detail screen; this assumes
            // getGroup() is non-null.
            if (viewModel.getGroup().getId() == -1) {
                startActivity(GeneralFeedV2Activity.Companion.createIntent(this, false, null));
            } else {
                startActivity(GroupDetailV2Activity.Companion.newIntent(this, viewModel.getGroup().getId(), false, null));
            }
        }
    }

    @OnClick
    void submitCommentClick() {
        final String comment = mCommentInput.getText().toString();
        progressDialog = ViewUtils.createAndShowProgressDialog(this, stringProvider.getString("MessageSubmitting"));

        String groupName = "";
        String groupType = "";
        if (viewModel != null && viewModel.getGroup() != null) {
            groupName = viewModel.getGroup().getName();
            groupType = viewModel.getGroup().getType();
        }

        // Three paths. If replyTargetDepth is -1 and replyTargetId is non-zero, the reply goes to
        // replyTargetId. Otherwise, if isReplying is set, replyTargetDepth itself is sent as the
        // target. Otherwise a top-level comment is posted. Example: depth -1 and id 42 reply to
        // 42; depth 7 with isReplying replies to 7.
        boolean reply = (replyTargetDepth == -1) & (replyTargetId != 0);
        if (reply) {
            modelHandler.postCommentReply(recognitionId, replyTargetId, "recognition", comment, mPostAsAdminSwitch.isChecked(), Utils.extractMentions(mCommentInput), groupName, groupType)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(model -> onCommentPosted(model, replyTargetId, progressDialog), error -> onCommentSubmitFailed(error));
        } else if (isReplying) {
            modelHandler.postCommentReply(recognitionId, replyTargetDepth, "recognition", comment, mPostAsAdminSwitch.isChecked(), Utils.extractMentions(mCommentInput), groupName, groupType)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(model -> onCommentPosted(model, replyTargetDepth, progressDialog), error -> onCommentSubmitFailed(error));
        } else {
            modelHandler.postComment(recognitionId, "recognition", comment, mPostAsAdminSwitch.isChecked(), Utils.extractMentions(mCommentInput), groupName, groupType)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(response -> onCommentSubmitted(), error -> onCommentSubmitFailed(error));
        }
    }

    private void onCommentSubmitted() {
        // Relies on submitCommentClick having set progressDialog just before the request.
        progressDialog.dismiss();
        if (mCommentInput.getText().length() >= minCommentLength) {
            mCommentCharacterCounterContainer.setVisibility(View.GONE);
        }
        replyInfoBoxContainer.setVisibility(View.GONE);
        mCommentInput.setText("");
        ViewUtils.hideKeyboard(this);

        // Fetch new comments.
        shouldReloadComments = true;
        commentAdapter.clear();
        setUpAdapter();
        editCommentId = null;
        moreComments.setVisibility(View.VISIBLE);
        // A refreshed post also updates the comment total; bit 1 then tells the caller the comment
        // count changed.
        refreshPost(true);
        updateFlags |= 1;
    }

    private void onCommentSubmitFailed(Throwable error) {
        error.printStackTrace();
        progressDialog.dismiss();
        AppLogger.instance.logDebug(logTag, "Failed submitting comment");
        Toast.makeText(this, ErrorUtil.instance.getErrorMessage(error), Toast.LENGTH_SHORT).show();
    }

    @OnClick
    void pictureClick() {
        // Only a null URL is skipped here; an empty string still opens the viewer.
        String pictureUrl = viewModel.getSubtitle();
        if (pictureUrl != null) {
            PictureViewActivity.startWithTransition(this, ivRecognition, pictureUrl, viewModel.getUser().getName(), Utils.formatDate(viewModel.getCreatedAt()));
        }
    }

    @OnClick
    void commentButtonClick() {
        mCommentInput.requestFocus();
        ColorUtil.tintCursor(mCommentInput);
        ViewUtils.showKeyboard(mCommentInput);
    }

    @OnTextChanged
    void commentInputTextChanged(CharSequence text) {
        // observableState keeps the current length so commentCharacterCounterClick can compare it
        // with minCommentLength.
        observableState.set(text.length());
        EditTextBinding.updateCharacterCounter(mCommentInput, text, mSubmitComment, mCommentCharacterCounter, mCommentCharacterCounterBackground, minCommentLength);
    }

    /**
     * The counter and submit state are recomputed after each edit as well as on change.
     */
    @OnTextChanged
    void commentInputAfterTextChanged(CharSequence editable) {
        EditTextBinding.updateCharacterCounter(mCommentInput, editable, mSubmitComment, mCommentCharacterCounter, mCommentCharacterCounterBackground, minCommentLength);
    }

    @OnClick
    void commentCharacterCounterClick() {
        // The toast appears only while the text is shorter than minCommentLength; at or above it a
        // tap does nothing.
        if (observableState.get() < minCommentLength) {
            Toast.makeText(this, stringProvider.getString("Type more characters to complete this mission"), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick
    void closeReplyInfoBox() {
        replyInfoBoxContainer.setVisibility(View.GONE);
        // Clearing isReplying sends the next submit down the top-level path, unless
        // replyTargetDepth is -1 with a non-zero replyTargetId.
        isReplying = false;
        mCommentInput.setText("");
    }

    @BindView(R.id.share_button)
    LinearLayout shareButton;

    @OnClick
    void shareLink() {
        // Organization name and logo come from shared preferences; post, author and group come
        // from viewModel, so viewModel and its group must be loaded. The share button is shown
        // only when a group exists.
        Organization org = new Organization(PrefShareUtil.INSTANCE.getOrgName(), PrefShareUtil.INSTANCE.getOrgLogoUrl());
        Post post = new Post(recognitionId, "group_recognition");
        User user = new User(viewModel.getAuthor().getName(), viewModel.getAuthor().getProfilePicture());
        Group group = new Group(viewModel.getGroup().getId(), viewModel.getGroup().getName());
        SharePayload payload = new SharePayload(org, post, user, group);

        // The server returns a token for the payload, and ShareUtil shares its data; this
        // subscription is tied to the lifecycle with bindToLifecycle rather than to DESTROY.
        modelHandler.sharePayloadToken(payload.getPost().getId(), payload)
                .compose(bindToLifecycle())
                .subscribe(model -> {
                    ShareUtil.sharePost(model.getData(), this, payload.getPost().getId());
                }, error -> {
                    error.printStackTrace();
                    Toast.makeText(this, ErrorUtil.instance.getErrorMessage(error), Toast.LENGTH_SHORT).show();
                });
    }


    @Override
    protected int getPostId() {
        return recognitionId;
    }

    @Override
    protected void deletePost() {  // delete recognition
        // This dialog is local, so it never replaces the shared progressDialog.
        final ProgressDialog dialog = ViewUtils.createAndShowProgressDialog(this, stringProvider.getString("MessageDeleting"));
        dialog.show();
        modelHandler.deletePost(recognitionId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(apiResult -> {
                    dialog.dismiss();
                    // Sets both bits 1 and 2, and postDeleted, which finish() reads as "deleted".
                    updateFlags |= 3;
                    // postDeleted makes finish() add the "deleted" extra on both the notification
                    // and result paths.
                    postDeleted = true;
                    // finish() runs right after success, so the updated flags reach the caller at
                    // once.
                    finish();
                }, error -> {
                    dialog.dismiss();
                    AppLogger.instance.logDebug(logTag, "Failed deleting recognition");
                    Toast.makeText(getApplicationContext(), stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    protected void deleteCurrentPost() {

    }

    @Override
    protected void copyCommentLink(String commentId) {
        // Sends recognitionId and commentId to updatePrivacy. On success it reloads comments from
        // the start, refreshes the post, records a delete-comment analytics event and sets bit 1.
        // Integer.parseInt assumes commentId is numeric.
        progressDialog = ViewUtils.createAndShowProgressDialog(this, stringProvider.getString("MessageDeleting"));
        modelHandler.updatePrivacy(recognitionId, commentId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(apiResult -> {
                    progressDialog.dismiss();

                    // Fetch new comments.
                    shouldReloadComments = true;
                    setUpAdapter();
                    editCommentId = null;
                    refreshPost(true);
                    AnalyticProvider.trackDeleteComment(recognitionId, groupId, Integer.parseInt(commentId));
                    updateFlags |= 1;
                }, error -> {
                    progressDialog.dismiss();
                    error.printStackTrace();
                    AppLogger.instance.logDebug(logTag, "Failed deleting comment");
                    Toast.makeText(this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    protected void shareContent(String str) {
    }

    @Override
    protected void shareToTwitter() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A muted post inflates content_detail and returns without calling super; before the first
        // load viewModel is null, so the base menu is used.
        if (viewModel != null && viewModel.isMuted()) {
            getMenuInflater().inflate(R.menu.content_detail, menu);
            return true;
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void shareWithOption(int i) {
    }
}
