/*
 * Shows one post fetched by the id from the launching Intent, together with its comments, love and
 * viewer counts, labels, repost link and share controls, and lets the user love, comment, reply,
 * share or delete it. onCreate reads the extras, and refreshPost then loads the post through
 * UnknownDetailModelHandler, stores it in unknownViewModel and calls bindPost to fill the
 * inherited views. Each love, comment or delete action calls the handler, then refreshes the post
 * or the comments and ORs a bit into the inherited updateFlags. finish turns those bits into
 * result extras for the caller, or rebuilds the main back stack when the screen was opened from a
 * notification.
 */
package co.norrilin.android.ui.post.unknown;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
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
import co.norrilin.android.modelhandler.UnknownDetailModelHandler;
import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.CommentOptionsDialogFragment;
import co.norrilin.android.ui.post.ExternalShareDialogFragment;
import co.norrilin.android.ui.post.LoveableDetailActivity;
import co.norrilin.android.ui.widget.DefaultButton;
import co.norrilin.android.ui.widget.NewLoveButton;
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
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.v2.util.binding.EditTextBinding;
import co.norrilin.android.viewmodel.UnknownViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.culture.fsconnect.R;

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
 * The views and state that are not declared here, such as mCommentInput, recyclerView,
 * commentAdapter, updateFlags, postDeleted and the reply fields, are inherited from
 * LoveableDetailActivity, so this class must stay in step with that parent.
 */
public class UnknownDetailActivity extends LoveableDetailActivity implements CommentOptionsDialogFragment.Callback {

    /**
     * Log tag passed to AppLogger when deleting a comment or the post fails.
     */
    private final static String TAG9 = UnknownDetailActivity.class.getSimpleName();

    @BindView(R.id.share_button)
    LinearLayout shareButton;
    @BindView(R.id.buttonUpdate)
    DefaultButton buttonUpdate;
    @BindView(R.id.lovebutton)
    NewLoveButton loveButton;
    @BindView(R.id.frameUnknownContainer)
    LinearLayout frameUnknownContainer;
    @BindView(R.id.submitComment)
    protected Button submitComment;

    @BindView(R.id.textViewRepost)
    protected TextView textViewRepost;

    /**
     * Null until the first successful refreshPost; the click handlers and finish read it without
     * waiting, so most of them assume a load has completed.
     */
    private UnknownViewModel unknownViewModel;
    /**
     * Shared by refreshPost, submitCommentClick and copyCommentLink; each call that shows a dialog
     * replaces the reference, and the callbacks dismiss whichever dialog it points to at that
     * moment.
     */
    private ProgressDialog progressDialog;
    /**
     * Taken from the "id" extra and defaulting to -1; every request in this class uses it, and it
     * is read before the first refreshPost.
     */
    private int postId;
    /**
     * List position handed back unchanged in the result Intent so the caller can find the item; -1
     * when the extra is absent.
     */
    private int position;
    private boolean sourceNotification, fromSavedPostList;
    private UnknownDetailModelHandler unknownModelHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first because refreshPost at the end of onCreate needs the handler.
        unknownModelHandler = new UnknownDetailModelHandler(this);
        setContentView(R.layout.activity_unknown_detail);
        setTitle(stringProvider2.getString("Unknown"));
        // readIntentExtras and setupViews change views, so they must run after setContentView, and
        // postId must be set before refreshPost runs.
        readIntentExtras();
        setupViews(savedInstanceState);
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        // Makes the inherited comment-loading logic fetch comments once the post has been bound.
        shouldReloadComments = true;
        refreshPost(true);
    }

    private void readIntentExtras() {
        postId = getIntent().getIntExtra("id", -1);
        position = getIntent().getIntExtra("position", -1);
        sourceNotification = getIntent().getBooleanExtra("sourceNotification", false);
        fromSavedPostList = getIntent().getBooleanExtra("isFromSavedPostList", false);
        setViewSource(fromSavedPostList);

        // A minCommentLength of zero means there is no minimum, so the character counter is
        // hidden; any other value shows it.
        if (minCommentLength != 0) {
            mCommentCharacterCounterContainer.setVisibility(View.VISIBLE);
        } else {
            mCommentCharacterCounterContainer.setVisibility(View.GONE);
        }
    }

    private void setupViews(Bundle savedInstanceState) {
        ColorUtil.applyPrimaryColorToStateDrawable(submitComment);
        // Submit starts disabled and half transparent; updateCharacterCounter in the text-change
        // handlers is what updates it as the user types.
        mSubmitComment.setEnabled(false);
        ViewHelper.setAlpha(mSubmitComment, 0.5f);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // A saved state wins over the Intent, so a love toggled before a rotation survives it, and
        // the "changes" bits from onSaveInstanceState are restored as well.
        if (savedInstanceState != null) {
            updateFlags = savedInstanceState.getInt("changes");
            boolean isLoved = savedInstanceState.getBoolean("loved", false);
            applyLoveState(isLoved);
        } else {
            boolean isLoved = getIntent().getBooleanExtra("loved", false);
            applyLoveState(isLoved);
        }
    }

    @Override
    protected void loadComments(boolean showProgressBar) {
        super.loadComments(showProgressBar);

        // The spinner is hidden again in both the success and the error callback, so it never
        // stays up after a failed load.
        mCommentsLoading.setVisibility(View.VISIBLE);
        FeedProvider.getInstance(this).showComment2(postId, editCommentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(comment -> {
                    // After the loop editCommentId holds the id of the last comment in the batch
                    // as received, and the next loadComments call passes it back to showComment2;
                    // onCommentSubmitted and copyCommentLink reset it to null to start over.
                    for(CommentDataModel c: comment)
                        editCommentId = c.getId();
                    // Reversed only after the id has been taken, so the adapter shows the batch in
                    // the opposite order to the response while editCommentId still comes from the
                    // last received item.
                    Collections.reverse(comment);
                    commentAdapter.addItems(comment);
                    // An empty batch hides the "more comments" control; onCommentSubmitted shows
                    // it again.
                    if (comment.size() == 0) {
                        moreComments.setVisibility(View.GONE);
                    }
                    mCommentsLoading.setVisibility(View.GONE);
                }, error -> {
                    error.printStackTrace();
                    mCommentsLoading.setVisibility(View.GONE);
                    Toast.makeText(this, StringProvider.getInstance().getString("MessageSometingWrong"), Toast.LENGTH_SHORT)
                            .show();
                });
    }

    @Override
    protected void shareToTwitter() {
        TweetComposer.Builder builder = new TweetComposer.Builder(this)
                .text(unknownViewModel.getContent());
        // Request code 900 identifies the tweet composer result.
        startActivityForResult(builder.createIntent(), 900);
    }

    @Override
    public void refreshPost(boolean displayProgressDialog) {
        // Skips the request, and the progress dialog, when the activity is already closing, such
        // as just after deletePost calls finish.
        if (isFinishing()) {
            return;
        }

        if (displayProgressDialog) {
            progressDialog = ViewUtils.createAndShowProgressDialog(this,
                    stringProvider2.getString("MessageRefreshing"));
        }

        unknownModelHandler
                .loadFeed(postId, displayProgressDialog)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(loadPostResponse -> {
                    // bindUntilEvent only cuts the stream at DESTROY, so a response can still
                    // arrive between finish and onDestroy; this check stops binding views in that
                    // window.
                    if (isFinishing()) {
                        return;
                    }

                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }

                    // The love state comes from the response itself, so it overrides any earlier
                    // toggle once the server's value arrives.
                    applyLoveState(loadPostResponse.getUnknown().isLiked());
                    unknownViewModel = loadPostResponse.getUnknown();
                    setSkipViewRecording(unknownViewModel.isBookmarked());
                    // Re-runs onCreateOptionsMenu, which can only offer the owner menu once
                    // unknownViewModel is set.
                    supportInvalidateOptionsMenu();

                    bindPost(displayProgressDialog);
                    showContent();
                    loadUserAdminStatus();
                }, error -> {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }

                    error.printStackTrace();

                    // HTTP 422 means the post is unavailable and 404 means it cannot be shared;
                    // every other status and every non-HTTP error shows the generic toast.
                    if (error instanceof HttpException) {
                        switch (((HttpException) error).code()) {
                            case 422: {
                                showPostUnavailableDialog();
                                break;
                            }
                            case 404: {
                                showPostNotShareableDialog();
                                break;
                            }
                            default:
                                Toast.makeText(this, stringProvider2.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, stringProvider2.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * requestHappened is the love state that loveButtonClick asked for: true after a love, false
     * after an unlove. It picks which handler refresh runs and becomes the state shown on screen.
     */
    public void onLoveRequestDone(boolean requestHappened, Throwable error) {
        if (requestHappened) {
            unknownModelHandler.refreshLovedFeed();
        } else {
            unknownModelHandler.refreshFeedView();
        }
        applyLoveState(requestHappened);
        // Reloads without a progress dialog so the totals from the server replace the local guess.
        refreshPost(false);
        // Bit 2 is set only on success, so finish reports "loved" to the caller only when the
        // server accepted the change.
        if (error == null) {
            updateFlags |= 2;
        } else {
            error.printStackTrace();
        }
    }

    public void onCommentSubmitError() {
        // Only reached from submitCommentClick, which assigns progressDialog before sending, so
        // the field is set here.
        progressDialog.dismiss();
        Toast.makeText(this, stringProvider2.getString("MessageSometingWrong"), Toast.LENGTH_SHORT)
                .show();
    }

    public void onCommentSubmitted() {
        progressDialog.dismiss();
        // Once the submitted text met the minimum length, the counter is hidden.
        if(mCommentInput.getText().length()>=minCommentLength){
            mCommentCharacterCounterContainer.setVisibility(View.GONE);
        }
        replyInfoBoxContainer.setVisibility(View.GONE);
        mCommentInput.setText("");
        ViewUtils.hideKeyboard(this);
        shouldReloadComments = true;
        // Clearing the adapter, rebuilding it and nulling editCommentId makes the next comment
        // load start from the beginning, so the new comment shows up.
        commentAdapter.clear();
        setUpAdapter();
        editCommentId = null;
        moreComments.setVisibility(View.VISIBLE);
        refreshPost(true);
        // Bit 1 makes finish send the new totalComments back to the caller.
        updateFlags |= 1;
    }

    /**
     * isFromRefresh is passed on to updateTotalComments; refreshPost sends its own
     * displayProgressDialog value here.
     */
    protected void bindPost(boolean isFromRefresh) {
        if (isFinishing()) {
            return;
        }

        UserViewModel user = unknownViewModel.getUser();

        mAuthorPicture.setVisibility(View.VISIBLE);
        ViewUtils.loadAvatarWithGlide(user.getName(), user.getPictureUrl(), mAuthorPicture);

        mAuthorName.setText(user.getName());
        mJobTitle.setText(user.getJobTitle());
        if (TextUtils.isEmpty(user.getJobTitle())) {
            dot.setVisibility(View.GONE);
            mJobTitle.setVisibility(View.GONE);
        } else {
            dot.setVisibility(View.VISIBLE);
            mJobTitle.setVisibility(View.VISIBLE);
        }

        if (unknownViewModel.getGroup() != null) {
            // groupId is kept in an inherited field; copyCommentLink later passes it to the
            // delete-comment analytics call.
            groupId = unknownViewModel.getGroup().getId();
            groupName.setText(unknownViewModel.getGroup().getName());
            groupInfoContainer.setVisibility(View.VISIBLE);
        } else {
            groupInfoContainer.setVisibility(View.GONE);
        }

        mCreatedAt.setText(Utils.formatDate(unknownViewModel.getCreatedAt()));

        if(unknownViewModel.getLabels()!=null){
            setUpLabels(unknownViewModel.getLabels());
        } else {
            mLabelContainer.setVisibility(View.GONE);
        }

        // The listener is set again on every bind, replacing the previous one, so repeated
        // refreshes do not stack listeners.
        buttonUpdate.setOnClickListener(v -> checkForAppUpdate(1));

        updateTotalComments(unknownViewModel.getTotalComments(), isFromRefresh);
        showTotalLoves(unknownViewModel.getTotalLoves());
        updateTotalViewers(unknownViewModel.getTotalViewers(), postId, unknownViewModel);
        onCommentsReady();
        // The "edited" marker is set both ways because bindPost runs again after each refresh and
        // must clear an old state.
        if(unknownViewModel.isEdited()){
            editedView.setVisibility(View.VISIBLE);
        }
        else{
            editedView.setVisibility(View.GONE);
        }

        if(unknownViewModel.isRepost()){
            String repostByText = "Original post by";
            String adminText = "from";
            String posterName = unknownViewModel.getOriginalPosterName();

            // With posterName "X" and group "Y" this yields "<u>Original post by 'X' from
            // 'Y'</u>", rendered as underlined HTML; getOriginalGroup must not be null for a
            // repost.
            String repostText = String.format("<u>%s '%s' %s '%s'</u>",
                    repostByText, posterName, adminText, unknownViewModel.getOriginalGroup().getName());
            textViewRepost.setText(StringHtmlUtil.fromHtml(repostText));
            textViewRepost.setVisibility(View.VISIBLE);
            // Opens a new screen for the original post; no position is passed, so that screen
            // reports -1 if it sends a result.
            textViewRepost.setOnClickListener(v->{
                Intent intent = new Intent(this, UnknownDetailActivity.class);
                intent.putExtra("id", unknownViewModel.getOriginalPostId());
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivity(intent);
            });
        }
        else{
            textViewRepost.setVisibility(View.GONE);
        }

        // The share button is hidden for posts in a real group (id other than -1) unless its type
        // is "open" or "open_moderated", and for posts with no group; the love button is centered
        // to fill the space.
        if(unknownViewModel.getGroup() == null || unknownViewModel.getGroup().getId() !=-1
                && (!(unknownViewModel.getGroup().getType().equals("open")
                || unknownViewModel.getGroup().getType().equals("open_moderated")))
        ) {
            shareButton.setVisibility(View.GONE);
            loveButton.setGravity(Gravity.CENTER);
        } else{
            shareButton.setVisibility(View.VISIBLE);
            loveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }

        // These inherited flags are copied before setUpActionMore so the more-actions menu and the
        // pin and highlight dialogs read the same values.
        canHighlight =  unknownViewModel.canHighlight();
        showUnpinConfirmation =  unknownViewModel.shouldShowUnpinConfirmation();
        pinOnly =  unknownViewModel.isPinOnly();
        unknownViewModel.canShare();
        // The -1 argument goes to the parent's menu setup unchanged; every other argument mirrors
        // a flag of the loaded post.
        setUpActionMore(postId, unknownViewModel.isPinned(),
                unknownViewModel.isHighlighted(),
                unknownViewModel.canRepost(), unknownViewModel.isRepost(),
                unknownViewModel.canShare(),
                unknownViewModel.isOwner(),
                unknownViewModel.isPinOnly(),
                unknownViewModel.canDelete(),
                unknownViewModel.isSaved(),
                unknownViewModel.canHighlight(),
                unknownViewModel.shouldShowUnpinConfirmation(), -1,
                unknownViewModel.canSave(), unknownViewModel.canReport());
    }

    @OnClick(R.id.authorPicture)
    void authorPictureClick() {
        startActivity(
                UserProfileV2Activity.Companion.newIntent(this, unknownViewModel.getUser().getId())
        );
    }

    @OnClick(R.id.replyInfoBoxClose)
    void closeReplyInfoBox() {
        replyInfoBoxContainer.setVisibility(View.GONE);
        // Clearing isReplying makes the next submit a top-level comment unless the replyTargetId
        // -1 with non-zero replyTargetDepth case applies.
        isReplying = false;
        mCommentInput.setText("");
    }

    @OnClick(R.id.commentButton)
    void commentButtonClick() {
        mCommentInput.requestFocus();
        ColorUtil.applyEditTextColor(mCommentInput);
        ViewUtils.showKeyboard(mCommentInput);
    }

    @OnClick(R.id.commentCharacterCounterContainer)
    void commentCharacterCounterClick() {
        // observableState holds the current input length (set in commentInputTextChanged), so the
        // hint appears only while the text is shorter than the minimum.
        if(observableState.get()<minCommentLength) {
            Toast.makeText(this, stringProvider2.getString("Type more characters to complete this mission"), Toast.LENGTH_SHORT).show();
        }
    }

    @OnTextChanged(R.id.commentInput)
    void commentInputAfterTextChanged(CharSequence text) {
        // Both text-change handlers are bound to the same input; this one only refreshes the
        // counter and the submit button.
        EditTextBinding.updateCharacterCounter(mCommentInput, text, mSubmitComment, mCommentCharacterCounter, mCommentCharacterCounterBackground, minCommentLength);
    }

    @OnTextChanged(R.id.commentInput)
    void commentInputTextChanged(CharSequence text) {
        // Storing the length first keeps observableState current for commentCharacterCounterClick
        // before the counter is redrawn.
        observableState.set(text.length());
        EditTextBinding.updateCharacterCounter(mCommentInput, text, mSubmitComment, mCommentCharacterCounter, mCommentCharacterCounterBackground, minCommentLength);
    }

    @Override
    public void finish() {
        // When opened from a notification there is no caller waiting for a result, so the main
        // screen is started with its parent stack instead, and "deleted" is the only change passed
        // on.
        if (sourceNotification) {
            Intent intent = MainActivity.Companion.createIntent(this);
            // Bits of updateFlags: 1 means comments changed, 2 means the love state changed, and 4
            // is set elsewhere. Deletion is tracked by postDeleted, which only deletePost sets.
            if (postDeleted) {
                // Deleted
                intent.putExtra("deleted", true);
            }
            TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
            taskStackBuilder.addNextIntentWithParentStack(intent);
            taskStackBuilder.startActivities();
        } else {
            // With no bits set, no result is set at all. Example: after one submitted comment
            // updateFlags is 1, so the result carries id, position and totalComments only.
            if (updateFlags != 0) {
                Intent intent = new Intent();
                intent.putExtra("id", unknownViewModel.getId());
                intent.putExtra("position", position);
                if ((updateFlags & 1) == 1) {
                    intent.putExtra("totalComments", unknownViewModel.getTotalComments());
                }
                if ((updateFlags & 2) == 2) {
                    intent.putExtra("loved", isLoved());
                }
                if (postDeleted) {
                    intent.putExtra("deleted", true);
                }
                if((updateFlags & 4) == 4){
                    intent.putExtra("pin_post", true);
                }
                // Bit tests overlap: with updateFlags 7, every extra below is added, because 7 &
                // 4 and 7 & 5 each equal their mask.
                if((updateFlags & 5) == 5){
                    intent.putExtra("edited", true);
                }
                // RESULT_OK plus these extras lets the calling list patch only the changed item at
                // the given position.
                setResult(RESULT_OK, intent);
            }
            super.finish();
        }
    }

    @Override
    protected void shareContent(String message) {
        // The Graph request is built only inside the login callback, so it always runs with a
        // fresh access token.
        FacebookUtil.loginAndPublishFromActivity(this, facebookCallbackManager,
                accessToken -> {
                    final ProgressDialog progressDialog =
                            ViewUtils.createAndShowProgressDialog(UnknownDetailActivity.this,
                                    stringProvider2.getString("LoadingFacebook"));

                    GraphRequest request = GraphRequest.newPostRequest(accessToken,
                            "me/feed", null, response -> {
                                progressDialog.dismiss();
                                if (response.getError() == null) {
                                    Toast.makeText(UnknownDetailActivity.this,
                                            stringProvider2.getString("SuccessShareFacebook"),
                                            Toast.LENGTH_SHORT).show();
                                    // On success the share is also reported to the backend with 0
                                    // as the second argument; the result is ignored and any
                                    // failure is only printed.
                                    unknownModelHandler
                                            .shareToSocial(getPostId(),0)
                                            .compose(bindToLifecycle())
                                            .subscribe(
                                                    ignore -> {},
                                                    Throwable::printStackTrace
                                            );
                                } else {
                                    Toast.makeText(UnknownDetailActivity.this,
                                            stringProvider2.getString("FailToShareFacebook"),
                                            Toast.LENGTH_SHORT).show();
                                }
                            });

                    // Parameters must be attached before executeAsync, because the request was
                    // created with null parameters.
                    Bundle params = new Bundle();
                    params.putString("message", message);

                    request.setParameters(params);
                    request.executeAsync();
                });
    }


    @OnClick(R.id.frameGroupInfo)
    void groupClick(){
        if(unknownViewModel != null) {
            // A group id of -1 is the general feed, which has its own screen; any other id opens
            // that group's detail screen.
            if (unknownViewModel.getGroup().getId() == -1) {
                startActivity(GeneralFeedV2Activity.Companion.createIntent(UnknownDetailActivity.this, false, null));
            } else {
                startActivity(GroupDetailV2Activity.Companion.newIntent(UnknownDetailActivity.this, unknownViewModel.getGroup().getId(), false, null));
            }
        }
    }

    @OnClick(R.id.lovebutton)
    void loveButtonClick(){
        boolean isLoved = isLoved();

        String name = "";
        String type = "";
        // Without a loaded post or group, empty name and type strings are sent with the love
        // request.
        if (unknownViewModel != null && unknownViewModel.getGroup() != null) {
            name = unknownViewModel.getGroup().getName();
            type = unknownViewModel.getGroup().getType();
        }
        // isLoved is captured before the request, so both callbacks report !isLoved as the
        // requested state even if the local flag changes in between.
        if (!isLoved) {
            unknownModelHandler.loveFeed(postId,"unknown", name, type)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(ignore -> onLoveRequestDone(!isLoved, null),
                            error -> onLoveRequestDone(!isLoved, error));
        } else {
            unknownModelHandler.unloveFeed(postId, "unknown", name, type)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(ignore -> onLoveRequestDone(!isLoved, null),
                            error -> onLoveRequestDone(!isLoved, error));
        }
        // Flips the local flag right away, before the request finishes; onLoveRequestDone later
        // applies the requested state and refreshPost the server's value.
        setLoved(!isLoved());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Before the post loads unknownViewModel is null, so the parent's menu is used;
        // refreshPost's supportInvalidateOptionsMenu rebuilds it afterwards.
        if (unknownViewModel != null && unknownViewModel.isOwner()) {
            getMenuInflater().inflate(R.menu.content_detail, menu);
        } else {
            return super.onCreateOptionsMenu(menu);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Keys "changes" and "loved" are the ones setupViews reads back after recreation.
        outState.putInt("changes", updateFlags);
        outState.putBoolean("loved", isLoved());
        super.onSaveInstanceState(outState);
    }

    @OnClick(R.id.totalLoves)
    void onTotalLikesClick() {
        // Both totals open the same users dialog for this post; only the title differs.
        showUsersDialog(postId, stringProvider2.getString("Likers"));
    }

    @OnClick(R.id.totalViewers)
    void onTotalViewersClick() {
        showUsersDialog(postId, stringProvider2.getString("Viewers"));
    }

    @Override
    protected void deleteCurrentPost() {
        ArrayList<Integer> topicIds = new ArrayList<>();
        String topicId = "";
        // Label ids are gathered only when the post has a topic; otherwise topicIds stays empty
        // and topicId stays "".
        if (unknownViewModel.getTopic() != null) {
            for(int i = 0; unknownViewModel.getLabels() != null && i < unknownViewModel.getLabels().size(); i++) {
                topicIds.add(unknownViewModel.getLabels().get(i).getId());
            }
            topicId = unknownViewModel.getTopic().getName();
        }
        // Opens the post composer filled with this post's id, group, labels, content, tagged users
        // and mentions; request code 99 identifies its result.
        startActivityForResult(
                PostComposerV2Activity.Companion.createIntent(UnknownDetailActivity.this, getPostId(), unknownModelHandler.getGroupId(),
                        unknownModelHandler.getGroupName(), unknownModelHandler.getGroupType2(), topicIds, topicId, false, false,
                        true, true, unknownViewModel.getContent(),
                        toUserDataModels(unknownViewModel.getTaggedUserArray()),
                        toMetaMentionModels(unknownViewModel.getMentionMetas()),
                        new ArrayList<>(), null, ""),
                99
        );
    }

    @Override
    protected void copyCommentLink(String commentId) {
        // Shows the "deleting" dialog while the handler's updatePrivacy request runs for this
        // comment.
        progressDialog = ViewUtils.createAndShowProgressDialog(this, stringProvider2.getString("MessageDeleting"));

        unknownModelHandler
                .updatePrivacy(postId, commentId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(v -> {
                    progressDialog.dismiss();
                    // On success the comment list is rebuilt from the start, the post is reloaded
                    // for new totals, and bit 1 tells the caller the comment count changed.
                    shouldReloadComments = true;
                    setUpAdapter();
                    editCommentId = null;
                    refreshPost(true);
                    AnalyticProvider.trackDeleteComment(postId, groupId,
                            Integer.parseInt(commentId));
                    updateFlags |= 1;
                }, error -> {
                    progressDialog.dismiss();
                    error.printStackTrace();
                    AppLogger.Companion.logDebug(TAG9, "Failed deleting comment");
                    Toast.makeText(this, stringProvider2.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    protected void deletePost() {
        ProgressDialog deletingProgressDialog = ViewUtils.createAndShowProgressDialog(this,
                stringProvider2.getString("MessageDeleting"));
        deletingProgressDialog.show();
        unknownModelHandler.deletePost(postId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(v -> {
                    deletingProgressDialog.dismiss();
                    // Sets bits 1 and 2 together and marks the post deleted, which finish()
                    // reports as "deleted"; finish() runs right away, so the result reaches the caller.
                    updateFlags |= 3;
                    postDeleted = true;
                    finish();
                }, error -> {
                    deletingProgressDialog.dismiss();
                    AppLogger.Companion.logDebug(TAG9, "Failed deleting post");
                    Toast.makeText(getApplicationContext(), stringProvider2
                            .getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                });
    }

    @OnClick (R.id.share_button)
    void shareLink(){
         // The payload combines the organisation name and logo from shared preferences with this
         // post, labelled "thought", its owner and its group.
         Organization organization = new Organization(PrefShareUtil.INSTANCE.getOrgName(),
                PrefShareUtil.INSTANCE.getOrgLogoUrl());

         Post post = new Post(postId, "thought");

         User user = new User(unknownViewModel.getPostOwner().getName(),
                 unknownViewModel.getPostOwner().getPictureUrl());

         // getGroup must not be null here; bindPost shows the share button only when the post has
         // a group.
         Group group = new Group(unknownViewModel.getGroup().getId(), unknownViewModel.getGroup().getName());

         SharePayload sharePayload = new SharePayload(organization,
                 post, user, group);

         // The handler returns a token for the payload, and ShareUtil.sharePost uses the response
         // data to start the share; any failure shows only the generic toast.
         unknownModelHandler.sharePayloadToken(sharePayload.getPost().getId(), sharePayload)
                 .compose(bindToLifecycle())
                 .subscribe(response -> ShareUtil.sharePost(response.getData(), this, sharePayload.getPost().getId())
                         , api -> Toast.makeText(this, stringProvider2.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show());
    }

    @OnClick(R.id.submitComment)
    void submitCommentClick() {
        // The text is read once here, so later edits to the input do not change what is sent.
        String commentText = mCommentInput.getText().toString();

        progressDialog = ViewUtils.createAndShowProgressDialog(this,
                stringProvider2.getString("MessageSubmitting"));
        String name = "";
        String type = "";
        if (unknownViewModel != null && unknownViewModel.getGroup() != null) {
            name = unknownViewModel.getGroup().getName();
            type = unknownViewModel.getGroup().getType();
        }
        // A reply to replyTargetDepth is sent when replyTargetId is -1 and replyTargetDepth is non-zero;
        // otherwise a top-level comment is sent unless isReplying, in which case the reply goes to
        // replyTargetId.
        if (replyTargetId == -1 & replyTargetDepth != 0){
            // onCommentPosted receives the same target used in the request, replyTargetDepth in
            // this branch, together with the shared progressDialog.
            unknownModelHandler.postCommentReply(postId, replyTargetDepth, "unknown",
                    commentText, mPostAsAdminSwitch.isChecked(),
                    Utils.extractMentions(mCommentInput), name, type)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(comment -> onCommentPosted(comment, replyTargetDepth, progressDialog),
                            error -> onCommentSubmitError());
        }else if (!isReplying) {
            // Only top-level comments go through onCommentSubmitted, which clears the input and
            // reloads every comment; replies are handled by onCommentPosted instead.
            unknownModelHandler.postComment(postId,"unknown", commentText,
                    mPostAsAdminSwitch.isChecked(), Utils.extractMentions(mCommentInput), name, type)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(post -> onCommentSubmitted(), error -> onCommentSubmitError());
        } else {
            unknownModelHandler
                    .postCommentReply(postId, replyTargetId, "unknown", commentText,
                    mPostAsAdminSwitch.isChecked(), Utils.extractMentions(mCommentInput), name, type)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(comment -> onCommentPosted(comment, replyTargetId, progressDialog),
                            error -> onCommentSubmitError());
        }
    }

    @Override
    protected void shareWithOption(int shareWith) {
        // Passes the loaded post and the chosen share option to the share dialog; unknownViewModel
        // must already be loaded.
        ExternalShareDialogFragment.ForActivity.newInstance(0, unknownViewModel, shareWith)
                .show(getSupportFragmentManager(), "dialog");
    }

    @Override
    protected int getPostId() {
        // Returns the id read from the Intent, -1 when absent; shareContent and deleteCurrentPost
        // use it through this accessor.
        return postId;
    }
}
