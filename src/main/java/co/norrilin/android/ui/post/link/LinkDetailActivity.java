/*
 * Shows one shared-link post with its author, group, preview image, description, labels, counters
 * and comment thread, and lets the user love, comment, reply, share, edit and delete it. onCreate
 * reads the intent extras, prepares the views and calls refreshPost, which fetches the post
 * through LinkDetailModelHandler into linkViewModel; populateViews then renders it. Most click
 * handlers dereference linkViewModel, so they rely on that first fetch having succeeded. Actions
 * that change the post OR bits into the inherited updateFlags (1 for comments, 2 for love, 3 plus
 * postDeleted for a delete), which survives rotation through onSaveInstanceState and is turned
 * into a result intent by finish. Comment paging uses editCommentId as a cursor that each loaded
 * batch moves forward.
 */
package co.norrilin.android.ui.post.link;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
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
import co.norrilin.android.modelhandler.LinkDetailModelHandler;
import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.post.ExternalShareDialogFragment;
import co.norrilin.android.ui.post.LoveableDetailActivity;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.FacebookUtil;
import co.norrilin.android.util.ImageTransform;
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
import co.norrilin.android.viewmodel.LinkViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.culture.fsconnect.R;

import com.facebook.GraphRequest;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.nineoldandroids.view.ViewHelper;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;

public class LinkDetailActivity extends LoveableDetailActivity {

    /**
     * Tag for the AppLogger debug messages written when deleting a comment or the post fails.
     */
    private static final String TAG7 = LinkDetailActivity.class.getSimpleName();

    /**
     * Post id from the "id" extra, -1 when the extra is absent; every handler call and getPostId
     * use it.
     */
    private int linkId;
    /**
     * List position the caller passed in; finish echoes it back in the result so the caller can
     * find the row to update.
     */
    private int position;

    /**
     * Created in onCreate before readIntentExtras and refreshPost, so it is null only before
     * onCreate runs.
     */
    private LinkDetailModelHandler linkModelHandler;

    //Observables
    private Disposable disposable;

    /**
     * Null until the first successful refreshPost, then replaced on every refresh.
     * onCreateOptionsMenu, groupClick, loveButtonClick and submitCommentClick test it for null;
     * the other handlers use it directly.
     */
    private LinkViewModel linkViewModel;

    /**
     * When true, finish rebuilds a task stack to MainActivity instead of returning a result to a
     * caller.
     */
    private boolean fromNotification;

    /**
     * Shared by refreshPost, copyCommentLink and submitCommentClick; showCommentError and
     * onCommentPosted dismiss whichever of these dialogs was stored last.
     */
    private ProgressDialog progressDialog;

    /**
     * Passed to setViewSource and forwarded to the repost target so a nested detail screen keeps
     * the same source flag.
     */
    private boolean fromSavedPostList;

    @BindView(R.id.image_picture)
    ImageView mPicture;

    @BindView(R.id.divider_image)
    View mLinkImageDivider;

    @BindView(R.id.text_title)
    TextView mTitle;

    @BindView(R.id.text_domain)
    TextView mDomain;

    @BindView(R.id.text_description)
    TextView mDescription;

    /**
     * Header and footer ribbons are handed to showLabelBadge, which populateViews calls only for
     * published posts.
     */
    @BindView(R.id.ribbon_header)
    ImageView imgRibbonHeader;

    @BindView(R.id.ribbon_footer)
    ImageView imgRibbonFooter;

    @BindView(R.id.text_repost)
    protected TextView textViewRepost;


    /**
     * The view used to toggle 'Loved'
     */
    @BindView(R.id.love_button)
    NewLoveButton loveButton;

    /**
     * Shown or hidden in populateViews depending on the post's group; when hidden the love button
     * is re-centred.
     */
    @BindView(R.id.share_btn)
    LinearLayout shareButton;

    /**
     * Only this reference is tinted with the primary colour; the inherited mSubmitComment is the
     * one enabled, disabled and faded.
     */
    @BindView(R.id.submit_comment_botton)
    protected Button submitComment;

    /**
     * Must run before setupView and refreshPost, since both need the values read here. Missing int
     * extras become -1 and missing boolean extras false.
     */
    private void readIntentExtras() {
        Intent data = getIntent();

        linkId = data.getIntExtra("id", -1);
        position = data.getIntExtra("position", -1);
        fromNotification = data.getBooleanExtra("sourceNotification", false);
        fromSavedPostList = data.getBooleanExtra("isFromSavedPostList", false);
        // Tells the parent class whether the screen was opened from the saved-post list.
        setViewSource(fromSavedPostList);

        // A minimum length of 0 means there is no minimum, so the counter and its container are
        // both hidden; any other value shows only the container and leaves the counter's own
        // visibility unchanged.
        if (minCommentLength != 0) {
            mCommentCharacterCounterContainer.setVisibility(View.VISIBLE);
        } else {
            mCommentCharacterCounterContainer.setVisibility(View.GONE);
            mCommentCharacterCounter.setVisibility(View.GONE);
        }
    }

    /**
     * Applies theme colours, starts the submit button disabled, enables Up navigation and restores
     * the love state.
     */
    private void setupView(Bundle savedInstanceState) {
        // Links in the description use the "primaryColor" preference, falling back to the resource
        // default; Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        mDescription.setLinkTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
        ColorUtil.applyPrimaryColorToStateDrawable(submitComment);
        // Submit starts disabled and half transparent; the text-change handlers pass
        // mSubmitComment to EditTextBinding.updateCharacterCounter on every edit.
        mSubmitComment.setEnabled(false);
        ViewHelper.setAlpha(mSubmitComment, 0.5f);

        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);


        if (savedInstanceState != null) {
            /***
             * Restore the change flags and love state
             * that might have been updated before a
             * configuration change happens
             */
            updateFlags = savedInstanceState.getInt("changes");
            // After a configuration change the saved love state takes priority over the intent
            // extra, because the user may have toggled it since the screen opened.
            applyLoveState(savedInstanceState.getBoolean("loved", false));
        } else {
            // On a fresh start the caller's "loved" extra (false if absent) is shown at once;
            // refreshPost applies the server's value only when this extra is missing.
            applyLoveState(getIntent().getBooleanExtra("loved", false));
        }
    }

    /**
     * Method that loads comments
     */
    @Override
    protected void loadComments(boolean isFirstLoad) {
        // The parent runs first, then the spinner is shown and a batch is fetched for linkId
        // starting from the editCommentId cursor (null fetches from the beginning).
        super.loadComments(isFirstLoad);
        mCommentsLoading.setVisibility(View.VISIBLE);

        // The subscription is kept so onDestroy can dispose it and set it to null; both callbacks
        // treat a null field as a sign the activity is gone and return without touching views.
        disposable = FeedProvider.getInstance(this).showComment2(linkId, editCommentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commentDataModelList -> {
                    // Check if activity is finishing
                    if (disposable == null) {
                        return;
                    }

                    // Leaves the cursor at the id of the last element as received, before
                    // reversal. For ids [30, 29, 28] the cursor becomes 28 and the adapter
                    // receives [28, 29, 30]. An empty list leaves the cursor unchanged.
                    for (CommentDataModel commentDataModel : commentDataModelList) {
                        editCommentId = commentDataModel.getId();
                    }

                    // Reversed before adding, so the adapter shows each batch in the opposite
                    // order to the one the server returned.
                    Collections.reverse(commentDataModelList);
                    commentAdapter.addItems(commentDataModelList);

                    // An empty batch hides the "more comments" control; a non-empty batch leaves
                    // its visibility as it was.
                    if(commentDataModelList.size()==0){
                        moreComments.setVisibility(View.GONE);
                    }

                    mCommentsLoading.setVisibility(View.GONE);
                }, throwable -> {
                    // Check if activity is finishing
                    if (disposable == null) {
                        return;
                    }

                    // Failure hides the spinner and shows a generic toast; the cursor and adapter
                    // are left as they were.
                    throwable.printStackTrace();
                    mCommentsLoading.setVisibility(View.GONE);

                    Toast.makeText(LinkDetailActivity.this, StringProvider.getInstance().getString("MessageSometingWrong"),
                            Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    protected void shareToTwitter() {
        // The tweet text is the description, a newline, then the title.
        TweetComposer.Builder builder = new TweetComposer.Builder(this)
                .text(linkViewModel.getDescription() + "\n" + linkViewModel.getTitle());
        // Launched for a result with request code 900.
        startActivityForResult(builder.createIntent(), 900);
    }

    /**
     * Method that updates the components that
     * can change dynamically
     *
     * @param updateList
     */
    @Override
    public void refreshPost(final boolean updateList) {
        // Does nothing once the activity is finishing, so late calls from callbacks don't start
        // new requests.
        if (isFinishing()) {
            return;
        }

        // Only a full refresh shows a blocking dialog; it is stored in the field so the callbacks
        // below can dismiss it.
        if (updateList) {
            progressDialog = ViewUtils.createAndShowProgressDialog(LinkDetailActivity.this, stringProvider2.getString("MessageRefreshing"));
        }

        // Bound to the DESTROY event, so the subscription ends when the activity is destroyed and
        // its callbacks stop arriving.
        linkModelHandler.getLinkDetail(linkId, updateList).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(linkDetailModel -> {
                    // Check if activity is finishing
                    if (isFinishing()) {
                        return;
                    }
                    // Check if progress dialog is shown and remove if so
                    if (null != progressDialog)
                        progressDialog.dismiss();

                    // The server's love state is applied only when the caller passed no "loved"
                    // extra, so an optimistic or restored state is not overwritten by each
                    // refresh.
                    if (!getIntent().getExtras().containsKey("loved")) {
                        applyLoveState(linkDetailModel.getLink().isLiked());
                    }

                    // linkViewModel must be assigned before the menu is invalidated and
                    // populateViews runs, since onCreateOptionsMenu reads isMuted and
                    // populateViews reads every field.
                    linkViewModel = linkDetailModel.getLink();
                    setSkipViewRecording(linkViewModel.isBookmarked());
                    supportInvalidateOptionsMenu();
                    populateViews(updateList);
                    onCommentsReady();
                    loadUserAdminStatus();
                }, throwable -> {
                    // Check if progress dialog is shown and remove if so
                    if (null != progressDialog)
                        progressDialog.dismiss();

                    throwable.printStackTrace();

                    // Check if error is HttpException
                    if (throwable instanceof HttpException) {
                        // Cast to target exception and check for http error code
                        switch (((HttpException) throwable).code()) {
                            // 404 error code
                            case 404:

                                showPostNotShareableDialog();
                                break;
                            // 422 error code
                            case 422:
                                showPostUnavailableDialog();
                                break;
                            default:
                                Toast.makeText(LinkDetailActivity.this, stringProvider2.getString("MessageSometingWrong"),
                                        Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(LinkDetailActivity.this, stringProvider2.getString("MessageSometingWrong"),
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Toggles the love state of the
     * current post.
     *
     * @param loved
     */
    public void onLoveToggled(boolean loved, Throwable throwable) {
        // Called with the requested love state on both success and failure. On failure the
        // previous state is restored. Bit 2 of updateFlags is set only when there is no error,
        // so finish returns "loved" only then.
        if (null != throwable) {
            loved = !loved;
        }

        // The requested state decides the cache action: loving updates the cached feed entry,
        // unloving refreshes the link feed.
        if (loved) {
            linkModelHandler.updateCachedFeedLoved();
        } else {
            linkModelHandler.refreshLinkFeed();
        }

        applyLoveState(loved);
        // Re-fetches the post without a dialog so counters match the server after the toggle.
        refreshPost(false);

        if (null == throwable) {
            updateFlags |= 2;
        } else {
            throwable.printStackTrace();
        }
    }

    /**
     * Dismisses the dialog that submitCommentClick stored before sending, then shows the message
     * ErrorUtil derives from the error.
     */
    public void showCommentError(Throwable error) {
        progressDialog.dismiss();
        Toast.makeText(this, ErrorUtil.Companion.getErrorMessage(error), Toast.LENGTH_SHORT).show();
    }

    /**
     * Clears the comment input and reloads the comment list.
     */
    public void onCommentPosted() {
        // Used for top-level comments; the reply branches of submitCommentClick call a
        // three-argument overload instead.
        progressDialog.dismiss();
        // The length check must happen before the input is cleared below; the counter container is
        // hidden only when the posted text met the minimum.
        if (mCommentInput.getText().length() >= minCommentLength) {
            mCommentCharacterCounterContainer.setVisibility(View.GONE);
        }
        replyInfoBoxContainer.setVisibility(View.GONE);
        mCommentInput.setText("");
        ViewUtils.hideKeyboard(LinkDetailActivity.this);

        // Resets paging: the adapter is emptied, the cursor set to null so the next load starts
        // from the beginning, and "more comments" shown again.
        shouldReloadComments = true;
        commentAdapter.clear();
        setUpAdapter();
        editCommentId = null;
        moreComments.setVisibility(View.VISIBLE);

        // A full refresh reloads counters, and bit 1 makes finish report the new comment total to
        // the caller.
        refreshPost(true);
        updateFlags |= 1;
    }

    /**
     * Method invoked to populate the different views
     *
     * @param updateList
     */
    protected void populateViews(boolean updateList) {
        // Check if activity is finishing
        if (isFinishing()) {
            return;
        }

        // populateViews returns early while finishing; otherwise it fills every view from the
        // current linkViewModel and may run many times as refreshPost repeats.
        UserViewModel author = linkViewModel.getUser();
        mAuthorPicture.setVisibility(View.VISIBLE);


        ViewUtils.loadAvatarWithGlide(author.getName(), author.getWebsite(), mAuthorPicture);
        mAuthorName.setText(author.getName());
        mJobTitle.setText(author.getHandle());

        // An empty handle hides both the job title and the dot that separates it from the name.
        if (TextUtils.isEmpty(author.getHandle())) {
            dot.setVisibility(View.GONE);
            mJobTitle.setVisibility(View.GONE);
        } else {
            dot.setVisibility(View.VISIBLE);
            mJobTitle.setVisibility(View.VISIBLE);
        }

        // The group id stored here is what copyCommentLink later sends with the delete-comment
        // analytics event; without a group the group row is hidden.
        if (linkViewModel.getGroup() != null) {
            groupId = linkViewModel.getGroup().getId();
            groupName.setText(linkViewModel.getGroup().getName());
            groupInfoContainer.setVisibility(View.VISIBLE);
        } else {
            groupInfoContainer.setVisibility(View.GONE);
        }

        mCreatedAt.setText(Utils.formatDate(linkViewModel.getDate()));

        //If url has thumbnail, try loading thumbnail
        if (!TextUtils.isEmpty(linkViewModel.getUrl()) && !linkViewModel.getUrl().equals(mPicture.getTag())) {
            // The preview and its divider are shown only for a non-empty URL that differs from the
            // image view's tag; otherwise both are hidden.
            mPicture.setVisibility(View.VISIBLE);
            mLinkImageDivider.setVisibility(View.VISIBLE);

            RequestCreator requestCreator = Picasso.get()
                    .load(linkViewModel.getUrl());

            // resize with centerInside scales the image down, keeping its aspect ratio, so neither
            // side exceeds ImageTransform.getMaxPixels().
            requestCreator.resize(ImageTransform.getMaxPixels(), ImageTransform.getMaxPixels());

            requestCreator.centerInside();

            // The same drawable serves as placeholder while loading and as the image when loading
            // fails.
            requestCreator.placeholder(R.drawable.ic_url_thumbnail)
                    .error(R.drawable.ic_url_thumbnail)
                    .into(mPicture);
        } else {
            mPicture.setVisibility(View.GONE);
            mLinkImageDivider.setVisibility(View.GONE);
        }

        mTitle.setText(linkViewModel.getThumbnailUrl());
        mDomain.setText(linkViewModel.getSiteName());

        // Four cases follow. With description and tagged users: linkified text, an em dash, then
        // clickable names. With tagged users only: the names. With description only: linkified
        // text. With neither (including an empty, non-null tagged list): cleared and hidden.
        if (TextUtils.isEmpty(linkViewModel.getDescription()) && (linkViewModel.getTaggedUsers() == null)) {
            mDescription.setVisibility(View.GONE);
        } else {
            if (linkViewModel.getTaggedUsers() != null && !linkViewModel.getTaggedUsers().isEmpty() && !TextUtils.isEmpty(linkViewModel.getDescription())) {
                EmployeeSelected[] mTaggedUsers = AppUtils.toEmployeeSelected(linkViewModel.getTaggedUsers());
                Spannable postDetails = Utils.linkifyWithMentions(linkViewModel.getDescription(),
                        new OnHashtagListenerImpl(), linkViewModel.getMentions(), new OnMentionListenerImpl());
                CharSequence otherCollabsStr = AppUtils.buildClickableUserNames(this,
                        mTaggedUsers, 3, AppUtils.createUserClickListener(LinkDetailActivity.this),
                        AppUtils.createOtherUsersClickListener(LinkDetailActivity.this), linkViewModel.getFeedType());
                // TextUtils.concat keeps the spans of each part, so hashtags, mentions and user
                // names all stay clickable in one TextView.
                mDescription.setText(TextUtils.concat(postDetails, " " + "\u2014" + " ", otherCollabsStr));
            } else if (linkViewModel.getTaggedUsers() != null && !linkViewModel.getTaggedUsers().isEmpty() && TextUtils.isEmpty(linkViewModel.getDescription())) {
                EmployeeSelected[] mTaggedUsers = AppUtils.toEmployeeSelected(linkViewModel.getTaggedUsers());
                CharSequence otherCollabsStr = AppUtils.buildClickableUserNames(this,
                        mTaggedUsers, 3, AppUtils.createUserClickListener(LinkDetailActivity.this),
                        AppUtils.createOtherUsersClickListener(LinkDetailActivity.this), linkViewModel.getFeedType());
                mDescription.setText(otherCollabsStr);
            } else if(!TextUtils.isEmpty(linkViewModel.getDescription())) {
                mDescription.setText(Utils.linkifyWithMentions(linkViewModel.getDescription(),
                        new OnHashtagListenerImpl(), linkViewModel.getMentions(), new OnMentionListenerImpl()));
            }else{
                mDescription.setText("");
                mDescription.setVisibility(View.GONE);
            }

            // A movement method is needed for the clickable spans in the description to receive
            // taps; the callback given here does nothing.
            mDescription.setMovementMethod(LinkClickMovementMethod.getInstanceWithListener(() -> {
            }));
        }

        // Ribbons are set only for published posts; for other posts they keep whatever state they
        // already had.
        if (linkViewModel.isPublished()) {
            showLabelBadge(imgRibbonHeader, imgRibbonFooter, linkViewModel.getLabels());
        }

        // The label row is built from getLabels when getLabel is non-null, otherwise it is hidden.
        if (linkViewModel.getLabel() != null) {
            setUpLabels(linkViewModel.getLabels());
        } else {
            mLabelContainer.setVisibility(View.GONE);
        }

        if (linkViewModel.isPinned()) {
            editedView.setVisibility(View.VISIBLE);
        } else {
            editedView.setVisibility(View.GONE);
        }

        updateTotalComments(linkViewModel.getShareCount(), updateList);
        showTotalLoves(linkViewModel.getLikeCount());
        updateTotalViewers(linkViewModel.getCommentCount(), linkId, linkViewModel);
        onCommentsReady();
        // A promoted post gets an underlined HTML line; with link "A" and source group "B" it
        // reads "Original post by 'A' from 'B'".
        if (linkViewModel.isPromoted()) {
            String link = String.format("<u>%s '%s' %s '%s'</u>", "Original post by",
                    linkViewModel.getLink(), "from",
                    linkViewModel.getSourceGroup().getName());
            textViewRepost.setText(StringHtmlUtil.fromHtml(link));
            textViewRepost.setVisibility(View.VISIBLE);
            textViewRepost.setOnClickListener(v -> {
                // Opens another instance of this activity for getRank() with the same saved-list
                // flag; it gets no position or loved extra, and since it is not started for a
                // result, nothing comes back here.
                Intent intent = new Intent(this, LinkDetailActivity.class);
                intent.putExtra("id", linkViewModel.getRank());
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivity(intent);
            });
        } else {
            textViewRepost.setVisibility(View.GONE);
        }

        // Share is hidden for posts with no group (the share payload needs one) and in a group
        // whose id is not -1 and whose privacy is neither "open" nor "open_moderated". The love
        // button is then centred.
        if ((linkViewModel.getGroup() == null) || (linkViewModel.getGroup().getId() != -1) && (!linkViewModel.getGroup().getPrivacy().equals("open")) && (!linkViewModel.getGroup().getPrivacy().equals("open_moderated"))) {
            shareButton.setVisibility(View.GONE);
            loveButton.setGravity(Gravity.CENTER);

        } else {
            shareButton.setVisibility(View.VISIBLE);
            loveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }

        canHighlight = linkViewModel.isArchived();
        isEditingComment = linkViewModel.isHidden();
        pinOnly = linkViewModel.isBlocked();
        linkViewModel.isAnonymous();

        // Passes 2 as the same type constant that shareWithOption gives
        // ExternalShareDialogFragment.
        setUpActionMore(linkId, linkViewModel.isCommentsDisabled(), linkViewModel.isSponsored(), linkViewModel.isVerified(),
                linkViewModel.isPromoted(), linkViewModel.isAnonymous(), linkViewModel.isMuted(), linkViewModel.isBlocked(),
                linkViewModel.isReported(), linkViewModel.isFlagged(), linkViewModel.isArchived(), linkViewModel.isHidden(), 2,
                linkViewModel.isLocked(), linkViewModel.isFeatured());
    }

    @OnClick
    void authorPictureClick() {
        // Opens the author's profile by user id; this needs linkViewModel to be loaded.
        startActivity(UserProfileV2Activity.Companion.newIntent(this, linkViewModel.getUser().getUserId()));
    }

    @OnClick
    void closeReplyInfoBox() {
        // Clearing isReplying sends the next submit down the top-level or depth branch of
        // submitCommentClick instead of replying to replyTargetId.
        replyInfoBoxContainer.setVisibility(View.GONE);
        isReplying = false;
        mCommentInput.setText("");
    }

    @OnClick
    void commentButtonClick() {
        // Focuses the input, tints its cursor with the theme colour and opens the keyboard.
        mCommentInput.requestFocus();
        ColorUtil.tintCursor(mCommentInput);
        ViewUtils.showKeyboard(mCommentInput);
    }

    @OnClick
    void commentCharacterCounterClick() {
        // observableState holds the current input length written by commentInputTextChanged; the
        // hint toast appears only below the minimum.
        if (observableState.get() < minCommentLength) {
            Toast.makeText(LinkDetailActivity.this, stringProvider2.getString("Type more characters to complete this mission"),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @OnTextChanged(
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED
    )
    void commentInputAfterTextChanged(CharSequence text) {
        // Runs after each edit as well as the TEXT_CHANGED handler, so the counter and submit
        // button are refreshed twice per change.
        EditTextBinding.updateCharacterCounter(mCommentInput, text, mSubmitComment, mCommentCharacterCounter,
                mCommentCharacterCounterBackground, minCommentLength);
    }

    @OnTextChanged(
            callback = OnTextChanged.Callback.TEXT_CHANGED
    )
    void commentInputTextChanged(CharSequence text) {
        // Stores the new length first, so commentCharacterCounterClick compares against the
        // current text.
        observableState.set(text.length());
        EditTextBinding.updateCharacterCounter(mCommentInput, text, mSubmitComment, mCommentCharacterCounter,
                mCommentCharacterCounterBackground, minCommentLength);
    }

    @Override
    public void finish() {
        // From a notification there is no caller to return a result to, so MainActivity is started
        // with its parent stack; super.finish is called only in the other branch.
        if (fromNotification) {
            Intent nextIntent = MainActivity.Companion.createIntent(this);
            // A post deleted here is reported to MainActivity through the "deleted" extra.
            if (postDeleted) {
                nextIntent.putExtra("deleted", true);
            }

            TaskStackBuilder builder = TaskStackBuilder.create(this);
            builder.addNextIntentWithParentStack(nextIntent);
            builder.startActivities();
        } else {
            // A result is set only when something changed. Each check needs every bit of its mask.
            // A delete (updateFlags |= 3) also passes the comment and love checks, and 5 needs
            // bits 1 and 4. Only postDeleted, set by deletePost, reports "deleted".
            if (updateFlags != 0) {
                Intent data = new Intent();
                // The result carries linkViewModel.getFeedTypeText() under "id" and the original
                // list position.
                data.putExtra("id", linkViewModel.getFeedTypeText());
                data.putExtra("position", position);

                if ((updateFlags & 1) == 1) {
                    data.putExtra("totalComments", linkViewModel.getShareCount());
                }

                if ((updateFlags & 2) == 2) {
                    data.putExtra("loved", isLoved());
                }

                if (postDeleted) {
                    data.putExtra("deleted", true);
                }

                if ((updateFlags & 4) == 4) {
                    data.putExtra("pin_post", true);
                }

                if ((updateFlags & 5) == 5) {
                    data.putExtra("edited", true);
                }

                // With updateFlags still 0 no result is set, so the caller receives the default
                // RESULT_CANCELED.
                setResult(RESULT_OK, data);
            }

            super.finish();
        }
    }

    @Override
    protected void shareContent(String message) {
        // Posts to the Facebook feed after login. The dialog is dismissed in the response callback
        // whatever the outcome. The share record call is made only on the branch where
        // response.getError() is null, and its failure is only printed.
        FacebookUtil.loginAndPublishFromActivity(LinkDetailActivity.this, facebookCallbackManager, accessToken -> {
            // Instantiate and display progress dialog
            final ProgressDialog dialog = ViewUtils.createAndShowProgressDialog(LinkDetailActivity.this,
                    stringProvider2.getString("LoadingFacebook"));
            // Posts to the user's feed; the parameters are attached below, before executeAsync
            // sends the request.
            GraphRequest requestGraph = GraphRequest.newPostRequest(accessToken, "me/feed", null, response -> {
                dialog.dismiss();
                if (null == response.getError()) {
                    Toast.makeText(LinkDetailActivity.this, stringProvider2.getString("SuccessShareFacebook"), Toast.LENGTH_SHORT).show();
                    // Records the share for this post with 0 as the second argument, bound to the
                    // activity lifecycle.
                    linkModelHandler.shareToSocial(getPostId(), 0).compose(LinkDetailActivity.this.bindToLifecycle()).subscribe(model -> {

                    }, throwable -> {
                        throwable.printStackTrace();
                    });
                } else {
                    Toast.makeText(LinkDetailActivity.this, stringProvider2.getString("FailToShareFacebook"), Toast.LENGTH_SHORT).show();
                }
            });
            Bundle parameters = new Bundle();
            parameters.putString("message", message);
            // "link" is filled from getTitle and "picture" from getUrl; linkInfoClick also opens
            // getTitle as the URL.
            parameters.putString("link", linkViewModel.getTitle());
            parameters.putString("picture", linkViewModel.getUrl());
            requestGraph.setParameters(parameters);
            requestGraph.executeAsync();
        });
    }

    @OnClick
    void groupClick() {
        if (linkViewModel != null) {
            // Group id -1 opens the general feed; any other id opens that group's detail screen.
            if (linkViewModel.getGroup().getId() == -1) {
                startActivity(GeneralFeedV2Activity.Companion.createIntent(this, false, null));
            } else {
                startActivity(GroupDetailV2Activity.Companion.newIntent(this, linkViewModel.getGroup().getId(), false, null));
            }
        }
    }

    @OnClick
    void linkInfoClick() {
        try {
            // Opens getTitle as a URI in any app that handles ACTION_VIEW; if none does, the
            // exception is only printed.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkViewModel.getTitle())));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @OnClick
    void loveButtonClick() {
        // The state is captured before the optimistic flip, so both callbacks pass the requested
        // state (!mLoved) and onLoveToggled can revert on error.
        boolean mLoved = isLoved();

        // Group name and privacy default to empty strings when the post or its group is missing.
        String group_name = "";
        String group_privacy = "";
        if (linkViewModel != null && linkViewModel.getGroup() != null) {
            group_name = linkViewModel.getGroup().getName();
            group_privacy = linkViewModel.getGroup().getPrivacy();
        }

        // Not loved sends loveFeed, loved sends unloveFeed; the flip on the last line runs right
        // after subscribing, before any response.
        if (!mLoved) {
            linkModelHandler.loveFeed(linkId, "link", group_name, group_privacy).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(o -> onLoveToggled(!mLoved, null), e -> onLoveToggled(!mLoved, e));
        } else {
            linkModelHandler.unloveFeed(linkId, "link", group_name, group_privacy).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(o -> onLoveToggled(!mLoved, null), e -> onLoveToggled(!mLoved, e));
        }

        //Optimistic update
        setLoved(!isLoved());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the handler must exist and the layout be set before readIntentExtras and
        // setupView touch views, and linkId must be read before refreshPost fetches.
        super.onCreate(savedInstanceState);
        linkModelHandler = new LinkDetailModelHandler(this);

        setContentView(R.layout.activity_link_detail);
        // The title text comes from the string provider rather than a resource.
        setTitle(stringProvider2.getString("Link"));

        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

        // Load comments when the view is ready.
        shouldReloadComments = true;
        // shouldReloadComments is set just before this so comments load once the post is ready.
        readIntentExtras();
        setupView(savedInstanceState);
        refreshPost(true);
    }

    /**
     * Initialize the contents of the Activity's standard options menu.
     *
     * @param menu The options menu in which you place your items.
     * @return You must return true for the menu to be displayed;
     * if you return false it will not be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The content_detail menu is used only once the post has loaded and isMuted is true;
        // refreshPost calls supportInvalidateOptionsMenu so this runs again after each load.
        if (linkViewModel != null && linkViewModel.isMuted()) {
            getMenuInflater().inflate(R.menu.content_detail, menu);
            return true;
        } else {
            return super.onCreateOptionsMenu(menu);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing and nulling the comment subscription makes any callback already queued return
        // early instead of touching destroyed views.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }

        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved so setupView can restore the change flags and the possibly optimistic love state
        // after recreation.
        outState.putInt("changes", updateFlags);
        outState.putBoolean("loved", isLoved());
        super.onSaveInstanceState(outState);
    }

    @OnClick
    void onTotalLikesClick() {
        // Both counters open the same users dialog for linkId and differ only in the title.
        showUsersDialog(linkId, stringProvider2.getString("Likers"));
    }

    @OnClick
    void onTotalViewersClick() {
        showUsersDialog(linkId, stringProvider2.getString("Viewers"));
    }

    @Override
    protected void deleteCurrentPost() {
        // Opens the composer to edit this post with its labels, description, tagged users and
        // mentions, using request code 99.
        ArrayList<Integer> labelIds = new ArrayList<>();
        String labelTitle = "";
        if (linkViewModel.getLabel() != null) {
            for (int i = 0; i < linkViewModel.getLabels().size(); i++) {
                // Each label contributes its getCount value to labelIds; the title comes from
                // getLabel.
                labelIds.add(linkViewModel.getLabels().get(i).getCount());
            }
            labelTitle = linkViewModel.getLabel().getTitle();
        }

        startActivityForResult(PostComposerV2Activity.Companion.createIntent(this, getPostId(),
                linkModelHandler.getGroupId(), linkModelHandler.getGroupName(), linkModelHandler.getGroupType2(),
                labelIds, labelTitle, false, false, true, true,
                linkViewModel.getDescription(), toUserDataModels(linkViewModel.getTaggedUserArray()),
                toMetaMentionModels(linkViewModel.getMentions()), new ArrayList<>(),
                null, ""), 99);
    }

    @Override
    protected void copyCommentLink(String commentId) {
        // Shows a deleting dialog and calls updatePrivacy with the post and comment ids; success
        // resets the cursor, reloads the post, sends the delete-comment analytics event and sets
        // bit 1.
        progressDialog = ViewUtils.createAndShowProgressDialog(LinkDetailActivity.this, stringProvider2.getString("MessageDeleting"));
        linkModelHandler.updatePrivacy(linkId, commentId).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(o -> {
                    progressDialog.dismiss();
                    shouldReloadComments = true;
                    setUpAdapter();
                    editCommentId = null;
                    refreshPost(true);
                    // Integer.parseInt throws NumberFormatException when commentId is not a
                    // decimal integer.
                    AnalyticProvider.trackDeleteComment(linkId, groupId, Integer.parseInt(commentId));
                    updateFlags |= 1;
                }, e -> {
                    progressDialog.dismiss();
                    e.printStackTrace();
                    AppLogger.instance.logDebug(TAG7, "Failed deleting comment");
                    Toast.makeText(LinkDetailActivity.this, stringProvider2.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    protected int getPostId() {
        return linkId;
    }

    @Override
    protected void deletePost() {
        // A local dialog, so the shared progressDialog field is left unchanged.
        ProgressDialog progressDialog = ViewUtils.createAndShowProgressDialog(this, stringProvider2.getString("MessageDeleting"));
        progressDialog.show();
        linkModelHandler.deletePost(linkId).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(o -> {
                    progressDialog.dismiss();
                    // Bits 1 and 2 and postDeleted are set before finish so the result includes
                    // totalComments, loved and deleted; on failure the screen stays open.
                    updateFlags |= 3;
                    postDeleted = true;
                    finish();
                }, e -> {
                    progressDialog.dismiss();
                    AppLogger.instance.logDebug(TAG7, "Failed deleting link");
                    Toast.makeText(getApplicationContext(), stringProvider2.getString("MessageSometingWrong"),
                            Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    protected void shareWithOption(int option) {
        // Forwards the chosen option with type 2 and the loaded post to the share dialog.
        ExternalShareDialogFragment.ForActivity.newInstance(2, linkViewModel, option).show(getSupportFragmentManager(), "dialog");
    }

    @OnClick
    void shareLink() {
        // The payload combines the organisation name and logo from preferences, the post id with
        // type "link", the author name and website, and the group id and name; the returned data
        // is passed to ShareUtil.
        Organization organization = new Organization(PrefShareUtil.INSTANCE.getOrgName(), PrefShareUtil.INSTANCE.getOrgLogoUrl());
        Post post = new Post(linkId, "link");
        User user = new User(linkViewModel.getAuthor().getName(), linkViewModel.getAuthor().getWebsite());
        Group group = new Group(linkViewModel.getGroup().getId(), linkViewModel.getGroup().getName());
        SharePayload payload = new SharePayload(organization, post, user, group);
        linkModelHandler.sharePayloadToken(payload.getPost().getId(), payload).compose(bindToLifecycle()).subscribe(model -> {
            ShareUtil.sharePost(model.getData(), this, payload.getPost().getId());
        }, throwable -> {
            throwable.printStackTrace();
            Toast.makeText(LinkDetailActivity.this, stringProvider2.getString("MessageSometingWrong"),
                    Toast.LENGTH_SHORT).show();
        });
    }

    @OnClick
    void submitCommentClick() {
        // The text is read before sending, so later edits to the input don't affect this request.
        final String input = mCommentInput.getText().toString();
        progressDialog = ViewUtils.createAndShowProgressDialog(LinkDetailActivity.this, stringProvider2.getString("MessageSubmitting"));

        String group_name = "";
        String group_privacy = "";
        if (linkViewModel != null && linkViewModel.getGroup() != null) {
            group_name = linkViewModel.getGroup().getName();
            group_privacy = linkViewModel.getGroup().getPrivacy();
        }

        // Three routes: replyTargetId of -1 with a non-zero replyTargetDepth replies under
        // replyTargetDepth; otherwise isReplying replies under replyTargetId; otherwise a
        // top-level comment is posted. With replyTargetId -1 and replyTargetDepth 42, the reply
        // goes under 42 even when isReplying is false.
        if (replyTargetId == -1 & replyTargetDepth != 0) {
            // Each request carries the post-as-admin switch state and the mentions extracted from
            // the input.
            linkModelHandler.postCommentReply(linkId, replyTargetDepth, "link", input, mPostAsAdminSwitch.isChecked(),
                    Utils.extractMentions(mCommentInput), group_name, group_privacy).compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(model -> {
                        onCommentPosted(model, replyTargetDepth, progressDialog);
                    }, throwable -> {
                        showCommentError(throwable);
                    });
        } else if (isReplying) {
            linkModelHandler.postCommentReply(linkId, replyTargetId, "link", input, mPostAsAdminSwitch.isChecked(),
                    Utils.extractMentions(mCommentInput), group_name, group_privacy).compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(model -> {
                        onCommentPosted(model, replyTargetId, progressDialog);
                    }, throwable -> {
                        showCommentError(throwable);
                    });
        } else {
            linkModelHandler.postComment(linkId, "link", input, mPostAsAdminSwitch.isChecked(),
                    Utils.extractMentions(mCommentInput), group_name, group_privacy).compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(o -> {
                        onCommentPosted();
                    }, throwable -> {
                        showCommentError(throwable);
                    });
        }
    }
}
