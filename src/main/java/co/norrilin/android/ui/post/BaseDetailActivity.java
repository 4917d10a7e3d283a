/*
 * Runs the shared logic behind one post's detail page: the comment list, the add and edit comment
 * boxes, and the post's option menu. The photo, video, link, poll, feeling, leaderboard and
 * recognition screens it checks for by type use it. Typing after '@' or '#' in either comment
 * field makes the tokenizer call onQueryReceived, which searches the server and passes the results
 * to showMentionSuggestions or showHashtagSuggestions. Both of those fill one shared ListView, and
 * a click there inserts a span into whichever field isEditingComment selects. Option menu
 * callbacks run a server call behind a progress dialog, then call the subclass's refreshPost and
 * OR bits into updateFlags. onCreate injects dependencies and subscribes to the bus, onPostCreate
 * wires the views and adapter, and onDestroy drops the subscription.
 */
package co.norrilin.android.ui.post;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.OnClick;

import co.norrilin.android.Happy5Application;
import co.norrilin.android.analytics.AnalyticProvider;
import co.norrilin.android.databinding.V2ItemLabelBinding;
import co.norrilin.android.model.datamodel.CommentDataModel;
import co.norrilin.android.model.datamodel.MetaMentionDataModel;
import co.norrilin.android.model.datamodel.PaginationDataModel;
import co.norrilin.android.model.datamodel.UserDataModel;
import co.norrilin.android.model.datamodel.requestmodel.RepostItemRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.RepostRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.SavedPostItemRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.SavedPostRequestModel;
import co.norrilin.android.modelhandler.BaseModelHandler;
import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.ui.CommentOptionsDialogFragment;
import co.norrilin.android.ui.CommonContentShownAnimation;
import co.norrilin.android.ui.HashtagSpan;
import co.norrilin.android.ui.MentionUserSpan;
import co.norrilin.android.ui.adapter.MentionAdapter;
import co.norrilin.android.ui.appreciation.RecognitionDetailActivity;
import co.norrilin.android.ui.composer.label.LabelSelected;
import co.norrilin.android.ui.feed.AbstractFeedFragment;
import co.norrilin.android.ui.feed.HashtagFeedActivity;
import co.norrilin.android.ui.feeling.FeelingDetailActivity;
import co.norrilin.android.ui.poll.PollDetailActivity;
import co.norrilin.android.ui.post.leaderboard.LeaderboardDetailActivity;
import co.norrilin.android.ui.post.link.LinkDetailActivity;
import co.norrilin.android.ui.post.photo.PhotoDetailActivity;
import co.norrilin.android.ui.post.video.VideoDetailActivity;
import co.norrilin.android.ui.report.ReportPostActivity;
import co.norrilin.android.ui.search.HashtagAdapter;
import co.norrilin.android.ui.widget.MentionEditText;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.util.Utils;
import co.norrilin.android.v2.data.event.SelectGroupRepostEvent;
import co.norrilin.android.v2.ui.ItemLabelV2ViewModel;
import co.norrilin.android.v2.ui.feed.UsersDialog;
import co.norrilin.android.v2.ui.feed.detail.CommentV2Adapter;
import co.norrilin.android.v2.ui.feed.label.LabelFeedV2Activity;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuBSDFragment;
import co.norrilin.android.v2.ui.group.SelectGroupV2Activity;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.v2.util.ErrorUtil;
import co.norrilin.android.v2.util.ViewUtils;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.android.viewmodel.BaseCommentViewModel;
import co.norrilin.android.viewmodel.BaseFeedViewModel;
import co.norrilin.android.viewmodel.HashtagViewModel;
import co.norrilin.android.viewmodel.LabelViewModel;
import co.norrilin.android.viewmodel.MentionViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.culture.fsconnect.R;

import com.facebook.CallbackManager;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.linkedin.android.spyglass.mentions.MentionSpanConfig;
import com.linkedin.android.spyglass.suggestions.SuggestionsResult;
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager;
import com.linkedin.android.spyglass.tokenization.QueryToken;
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer;
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig;
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver;
import com.trello.rxlifecycle2.android.ActivityEvent;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Subclasses supply the post id and the refresh, delete, share and copy-link steps through the
 * abstract methods below. They also drive the comment counters through updateTotalComments,
 * loadComments and onCommentPosted. The many interfaces all route back to this one activity, so
 * each callback can read and change the same comment-box state.
 */
public abstract class BaseDetailActivity extends BaseActivity implements CommentOptionsDialogFragment.Callback, QueryTokenReceiver, SuggestionsVisibilityManager, ExternalShareDialogFragment.Callback, EasyPermissions.PermissionCallbacks, HasAndroidInjector, OptionMenuBSDFragment.Callback, CommentV2Adapter.ItemClickListener {
    // Constants ---------------------------------------------------------------------------------

    private static final String TAG = BaseDetailActivity.class.getSimpleName();

    // Member variables --------------------------------------------------------------------------
    protected boolean isContentShown;

    /**
     * A bit set that this class only ORs into. A comment post or edit adds 1, request 99 returning
     * RESULT_OK adds 2, and pin, unpin and highlight add 4. Pop-up adds 8, subscribe and
     * unsubscribe add 7 (1|2|4), and save and unsave add 6 (2|4).
     */
    protected int updateFlags;

    /**
     * Set only by a subclass's deletePost. Save and subscribe also hold both low bits of
     * updateFlags, so finish() reports "deleted" from this flag, not from the bits.
     */
    protected boolean postDeleted;

    /**
     * The id sent to the server by submitEditComment, set in startEditingComment; editCommentId
     * below is a separate nullable field that is only cleared after an edit.
     */
    protected int editingCommentId;

    protected BaseModelHandler modelHandler;

    /**
     * Looks up display text by key; every user-facing string here, including the English phrases
     * passed to showConfirmDialog, goes through it.
     */
    public StringProvider stringProvider2;

    protected boolean isAdmin;
    /**
     * Selects which input the suggestion clicks write into and hides the post-as-admin switch
     * while true.
     */
    protected boolean isEditingComment;

    protected boolean canHighlight;

    /**
     * Read by unpin: when false the post is unpinned at once without the confirmation dialog.
     */
    protected boolean showUnpinConfirmation;
    /**
     * Read by highlight's 422 handler to offer a plain "OK" instead of a "Pin Only" action;
     * showOptionMenu has a parameter of the same name that hides this field inside that method.
     */
    protected boolean pinOnly;

    protected boolean isReplying;

    /**
     * Read from the intent extra "minCommentCharacterRequired", default 0, so with no extra every
     * length counts as long enough.
     */
    protected int minCommentLength;

    /**
     * Set by onReplyExpandChanged from the tapped comment, together with the depth and isReplying,
     * for the subclass's comment-posting code to read.
     */
    protected int replyTargetId;
    protected int replyTargetDepth;

    protected Integer editCommentId;

    protected CallbackManager facebookCallbackManager;

    /**
     * Set in onCreate from the concrete type and sent with recordView; stays null for any type not
     * listed there.
     */
    String postType;
    /**
     * "saved list" or "direct" after setViewSource, null before; sent with recordView.
     */
    String viewSource;
    /**
     * recordView receives the negation of this, so the default false means the view is recorded.
     */
    protected boolean skipViewRecording;

    /**
     * A comment passed in the intent; onPostCreate hands it to the adapter once the adapter
     * exists.
     */
    protected BaseCommentViewModel replyTarget;

    @BindView(R.id.field_addcomment)
    protected View mAddCommentFrame;

    @BindView(R.id.field_editcomment)
    protected View mEditCommentFrame;

    @BindView(R.id.edit_text_cancel)
    protected View mCancelEditTextView;

    @BindView(R.id.edit_text_done)
    protected TextView mDoneEditTextView;

    @BindView(R.id.action_more_dialog)
    protected View mActionMoreDialog;

    @BindView(R.id.root)
    protected View mRootLayout;

    @BindView(R.id.frame_content)
    protected View mContent;

    @BindView(R.id.reply_info_box)
    protected View replyInfoBoxContainer;

    @BindView(R.id.search_user_list)
    protected ListView mSuggestionListView;

    @BindView(R.id.frame_more_comments)
    protected View moreComments;

    @BindView(R.id.reply_info)
    protected TextView mReplyInfoNameTextView;

    @BindView(R.id.image_view)
    protected ImageView mAuthorPicture;

    @BindView(R.id.text_view)
    protected TextView mAuthorName;

    @BindView(R.id.text_view_createdat_bullet)
    protected TextView dot;

    @BindView(R.id.text_view_createdat)
    protected TextView mCreatedAt;

    @BindView(R.id.text_view_editedflag)
    protected View editedView;

    @BindView(R.id.text_view_job_title)
    protected TextView mJobTitle;

    @BindView(R.id.text_view_tag)
    protected TextView mTagWith;

    @BindView(R.id.container_tag)
    protected View mTagWithContainer;

    @BindView(R.id.total_bar)
    protected View mTotalBar;

    @BindView(R.id.text_view_people_view)
    protected TextView mTotalViewers;

    @BindView(R.id.container_comment_list)
    protected LinearLayout mComments;

    @BindView(R.id.text_view_people_comment)
    protected TextView mTotalComments;

    @BindView(R.id.loading_progressbar)
    protected View mCommentsLoading;

    @BindView(R.id.group_info_container_ll)
    protected View groupInfoContainer;

    @BindView(R.id.text_view_group_name)
    protected TextView groupName;

    @BindView(R.id.layout_post_as_admin_container)
    protected View mPostAsAdminContainer;

    @BindView(R.id.switch_post_as_admin)
    protected Switch mPostAsAdminSwitch;

    /**
     * Both inputs get the same tokenizer config, receiver and visibility manager in onPostCreate,
     * so suggestions work the same while adding or editing.
     */
    @BindView(R.id.edittext_comment)
    protected MentionEditText mCommentInput;
    @BindView(R.id.edittext_comment_edit)
    protected MentionEditText mEditCommentInput;

    @BindView(R.id.textview_comment_as_admin)
    protected TextView mPostAsAdminTextView;

    @BindView(R.id.text_view_loadcomments)
    protected Button mSubmitComment;
    @BindView(R.id.text_view_character_counter)
    protected TextFont mCommentCharacterCounter;

    @BindView(R.id.image_view_character_counter_bg)
    protected ImageView mCommentCharacterCounterBackground;

    @BindView(R.id.frame_character_counter)
    protected FrameLayout mCommentCharacterCounterContainer;

    @BindView(R.id.progress)
    protected ProgressBar mLoading;

    @BindView(R.id.nested_scroll)
    protected NestedScrollView nestedScroll;

    @BindView(R.id.linear_layout_label)
    protected LinearLayout mLabelContainer;

    @BindView(R.id.text_view_status_featured)
    protected AppCompatTextView badgeTitle;

    @BindView(R.id.badge_icon)
    protected AppCompatImageView badgeIcon;

    @BindView(R.id.layout_badge)
    protected LinearLayout badgeLayout;

    @BindView(R.id.scroll_view)
    protected ScrollView mScrollView;

    /**
     * Returned as-is by androidInjector(); no value is assigned to it in the code shown here.
     */
    DispatchingAndroidInjector<Object> androidInjector;

    // Adapters
    protected MentionAdapter mentionAdapter;
    protected HashtagAdapter hashtagAdapter;
    /**
     * Replaced with a fresh instance by each setUpAdapter call; other methods always reach the
     * current one through this field.
     */
    protected CommentV2Adapter commentAdapter;

    @BindView(R.id.recycler_view)
    protected RecyclerView recyclerView;

    /**
     * Written only by keyboardLayoutListener and read by the comment fields' dismiss listeners.
     */
    private boolean isKeyboardVisible;

    /**
     * Passed to the user and hashtag searches and to analytics; String.valueOf turns a null value
     * into the text "null" for trackSavedPost.
     */
    protected Integer groupId;
    protected Disposable selectGroupSubscription;

    protected String extraValue;

    private AlertDialog alertDialog;

    /**
     * Filled from a SelectGroupRepostEvent and sent as the repost target by repostToGroup.
     */
    private Integer selectedGroupId;

    /**
     * Set after an edit so that the next non-zero updateTotalComments call reloads the list; that
     * call clears it again.
     */
    protected boolean shouldReloadComments;

    protected ObservableInt observableState = new ObservableInt(0);

    /**
     * Counts how many times in a row a suggestion list was shown and drops to 0 on hide; the count
     * is passed to the list animation helpers.
     */
    private Integer suggestionPositionValue = 0;

    /**
     * Runs after every layout pass of the window and compares the root view's height with
     * mRootLayout's height to update isKeyboardVisible.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {
            if (mRootLayout != null && mRootLayout.getRootView() != null) {
                // Height difference in pixels: for a 2000 px root view and a 1700 px layout the
                // difference is 300.
                int heightDiff = mRootLayout.getRootView().getHeight() - mRootLayout.getHeight();
                // A difference above 200 px clears isKeyboardVisible; 200 or less sets it and
                // closes any open suggestion list.
                if (heightDiff > 200) {
                    isKeyboardVisible = false;
                } else {
                    // Only a shown list is hidden: hiding lays the list out again, which calls
                    // this listener again, so an unconditional hide never let the screen settle.
                    if (isDisplayingSuggestions()) {
                        hideSuggestionList();
                    }
                    isKeyboardVisible = true;
                }
            }
        }
    };

    // Method overridden from superclass ---------------------------------------------------------

    public BaseDetailActivity() {
        new HashMap<>();
    }

    /**
     * Click handler for hashtag spans: opens the hashtag feed scoped to the group the model
     * handler currently holds.
     */
    public class OnHashtagListenerImpl implements HashtagSpan.OnClickListener {
        @Override
        public void onHashtagClick(View widget, String hashtag) {
            Intent intent = new Intent(BaseDetailActivity.this, HashtagFeedActivity.class);
            intent.putExtra("EXTRA_GROUP_ID", modelHandler.getGroupId());
            intent.putExtra("EXTRA_HASHTAG_NAME", hashtag);
            startActivity(intent);
        }
    }

    public class OnMentionListenerImpl implements MentionUserSpan.OnClickListener {

        @Override
        public void onMentionClick(View view, String userId) {
            // Integer.valueOf throws NumberFormatException if the span's user id is not a decimal
            // number.
            Intent intent = UserProfileV2Activity.Companion.newIntent(view.getContext(), Integer.valueOf(userId));
            startActivity(intent);
        }
    }

    /**
     * Goes through displaySuggestions, so the list height is recomputed from mentionAdapter even
     * when hashtags were showing.
     */
    private void hideSuggestionList() {
        displaySuggestions(false);
    }

    /**
     * Displays or hides the mentions suggestions list
     */
    @Override
    public void displaySuggestions(boolean isVisible) {
        ViewGroup.LayoutParams layoutParams = mSuggestionListView.getLayoutParams();
        if (mentionAdapter != null) {
            // Shows at most three rows of 56 dp. For example, 5 results give 168 dp, 2 results
            // give 112 dp, and no adapter gives 0.
            layoutParams.height = co.norrilin.android.util.ViewUtils.dpToPx(Math.min(3, mentionAdapter.getCount()) * 56, this);
        } else {
            layoutParams.height = 0;
        }
        mSuggestionListView.setLayoutParams(layoutParams);
        mSuggestionListView.requestLayout();

        // Sizing happens before the visibility change, so the list appears already at its final
        // height.
        if (isVisible) {
            suggestionPositionValue = suggestionPositionValue + 1;
            mSuggestionListView.setVisibility(View.VISIBLE);
        } else {
            suggestionPositionValue = 0;
            mSuggestionListView.setVisibility(View.GONE);
        }
        // The animation helper gets the adapter and the updated counter; on hide the counter is 0.
        animateMentionList(mSuggestionListView, mentionAdapter, suggestionPositionValue);
    }

    @Override
    public boolean isDisplayingSuggestions() {
        // Suggestions count as displayed only when the shared list is VISIBLE; the back key and
        // dismiss listeners use this check.
        return mSuggestionListView.getVisibility() == View.VISIBLE;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    /**
     * For dagger android injector
     */
    private void injectDependencies() {
        // Called before super.onCreate so injected members are set before the superclass restores
        // any fragments.
        AndroidInjection.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        injectDependencies();
        super.onCreate(savedInstanceState);

        // Created per activity and used for every comment, search, pin, pop-up and subscribe call
        // below.
        modelHandler = new BaseModelHandler(this);

        stringProvider2 = StringProvider.getInstance();
        isEditingComment = false;

        facebookCallbackManager = CallbackManager.Factory.create();

        // The intent value is the threshold the character counter colours use; 0 means any length
        // passes.
        minCommentLength = getIntent().getIntExtra("minCommentCharacterRequired", 0);

        replyTarget = getIntent().getParcelableExtra("commentReplyCommentTargetName");

        // Only the first matching type applies; photo and video both map to "media".
        if (this instanceof FeelingDetailActivity) {
            postType = "feeling";
        } else if (this instanceof LeaderboardDetailActivity) {
            postType = "leaderboard";
        } else if (this instanceof PollDetailActivity) {
            postType = "poll";
        } else if (this instanceof VideoDetailActivity) {
            postType = "media";
        } else if (this instanceof PhotoDetailActivity) {
            postType = "media";
        } else if (this instanceof LinkDetailActivity) {
            postType = "link";
        } else if (this instanceof RecognitionDetailActivity) {
            postType = "recognition";
        }
        // Subscribed here rather than in onPostCreate so a group picked in the selector started by
        // repost is received for as long as the activity lives.
        subscribeToRxBus();
    }

    public void subscribeToRxBus() {
        // The group chosen in the selector launched by repost arrives on the bus, not
        // through onActivityResult.
        selectGroupSubscription = RxBus.getInstance().asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Other event types on the bus are ignored.
                    if (event instanceof SelectGroupRepostEvent) {
                        selectedGroupId = ((SelectGroupRepostEvent) event).getGroupId();
                        // A post id of 0 stores the chosen group without starting a repost.
                        if (getPostId() != 0) {
                            repostToGroup();
                        }
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    protected void onDestroy() {
        // Disposing in onDestroy stops bus events from reaching this destroyed activity; the field
        // is nulled so a second check sees nothing to dispose.
        if (selectGroupSubscription != null && !selectGroupSubscription.isDisposed()) {
            selectGroupSubscription.dispose();
        }
        selectGroupSubscription = null;

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        switch (id) {
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
            case R.id.action_delete_content: {
                showDeletePostDialog();
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The first back press only closes an open suggestion list; the next one leaves the
        // screen.
        if (isDisplayingSuggestions()) {
            displaySuggestions(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also handed to the Facebook callback manager, whatever the request code
        // or result.
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // A RESULT_OK for request 99 sets bit 2 and forces a refresh of the post.
                case 99:
                    updateFlags |= 2;
                    refreshPost(true);
                    break;

                // Request 900 records the external share with channel 1 on the server; the result
                // value is ignored and errors are only printed.
                case 900:
                    // share to twitter
                    Toast.makeText(this, stringProvider2.getString("SuccessShareTwitter"), Toast.LENGTH_SHORT).show();
                    modelHandler.shareToSocial(getPostId(), 1)
                            .compose(bindToLifecycle())
                            .subscribe(integer -> {
                            }, Throwable::printStackTrace);
                    break;
            }
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // The adapter is built before the replyTarget step at the end of this method, which needs
        // commentAdapter.
        setUpAdapter();

        // A word ends at a comma, space or newline, '@' and '#' start explicit queries, and a
        // query may hold any number of keywords.
        final WordTokenizerConfig config = new WordTokenizerConfig.Builder()
                .setWordBreakChars(", \n")
                .setExplicitChars("@#")
                .setMaxNumKeywords(Integer.MAX_VALUE)
                .build();

        mSubmitComment.setText(stringProvider2.getString("Send"));

        ColorUtil.tintCursor(mCommentInput);

        // Installs the keyboard listener once per activity; it is not removed in the code shown.
        mRootLayout.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
        // Initialize mentions SpanWatchers
        mCommentInput.setTokenizer(new WordTokenizer(config));
        mCommentInput.setQueryTokenReceiver(this);
        mCommentInput.setSuggestionsVisibilityManager(this);
        // Dismiss order: close suggestions first, else hide the keyboard and clear focus if
        // isKeyboardVisible is false, else act as a back press.
        mCommentInput.setOnDismissListener(() -> {
            if (isDisplayingSuggestions()) {
                displaySuggestions(false);
            } else if (!isKeyboardVisible) {
                co.norrilin.android.util.ViewUtils.hideKeyboard(BaseDetailActivity.this);
                // Clearing focus is posted so it runs after the keyboard hide request has been
                // handled.
                mCommentInput.post(() -> mCommentInput.clearFocus());
            } else {
                onBackPressed();
            }
        });

        // Same setup as the add-comment field, so suggestions and dismiss behave the same while
        // editing.
        mEditCommentInput.setTokenizer(new WordTokenizer(config));
        mEditCommentInput.setQueryTokenReceiver(this);
        mEditCommentInput.setSuggestionsVisibilityManager(this);
        ColorUtil.tintCursor(mEditCommentInput);
        mEditCommentInput.setOnDismissListener(() -> {
            if (isDisplayingSuggestions()) {
                displaySuggestions(false);
            } else if (!isKeyboardVisible) {
                co.norrilin.android.util.ViewUtils.hideKeyboard(BaseDetailActivity.this);
                mEditCommentInput.post(() -> mEditCommentInput.clearFocus());
            } else {
                onBackPressed();
            }
        });

        // An empty header row is added to the list, so every list position is one more than its
        // adapter index; the click handlers subtract 1.
        View hackyView = new View(BaseDetailActivity.this);
        mSuggestionListView.addHeaderView(hackyView);
        mSuggestionListView.setHeaderDividersEnabled(true);

        // When the add-comment field gains focus, the page scrolls to its bottom after a posted
        // delay.
        mCommentInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                BaseDetailActivity activity = BaseDetailActivity.this;

                nestedScroll.post(() -> activity.scrollToBottom());
            }
        });

        mPostAsAdminTextView.setText(StringProvider.getInstance().getString("CommentAsAdmin"));

        // The progress bar is tinted with the saved primary colour, or the app's default colour
        // when none is stored.
        mLoading.getIndeterminateDrawable().setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))), PorterDuff.Mode.MULTIPLY);

        // Position -1 is set before the adapter is told about the target, with the suggestion list
        // passed as the view and isReply false.
        if (replyTarget != null) {
            replyTarget.setPosition(-1);
            commentAdapter.notifyReplyExpandChanged(mSuggestionListView, replyTarget, false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Relies on updateTotalComments hiding the total label when the count is 0.
     */
    protected boolean hasVisibleComments() {
        return mTotalComments.getVisibility() == View.VISIBLE;
    }

    protected void updatePostAsAdminVisibility() {
        // Fails when no group id has been set
        groupId.intValue();
        // The switch is shown only to admins and only while a new comment is being written, not
        // while editing.
        if (isAdmin && !isEditingComment) {
            mPostAsAdminContainer.setVisibility(View.VISIBLE);
        } else {
            mPostAsAdminContainer.setVisibility(View.GONE);
        }
    }

    protected void updateTotalViewers(int totalViewers, int postId, BaseFeedViewModel postViewModel) {
        // Counts above 1 use the plural text and exactly 1 the singular; zero or negative hides
        // the label. Both texts receive the count twice.
        if (totalViewers > 1) {
            mTotalViewers.setVisibility(View.VISIBLE);
            mTotalViewers.setText(String.format(stringProvider2.getString("TotalViewPluralAndroid"), totalViewers, totalViewers));
        } else if (totalViewers == 1) {
            mTotalViewers.setVisibility(View.VISIBLE);
            mTotalViewers.setText(String.format(stringProvider2.getString("TotalViewAndroid"), totalViewers, totalViewers));
        } else {
            mTotalViewers.setVisibility(View.GONE);
        }

        // The view is sent to the server on every call, even when the count is 0; the post's group
        // must be non-null. Results are ignored and the call is not tied to the lifecycle.
        modelHandler.recordView(postId, postType, !skipViewRecording, postViewModel.getGroup().getId(), postViewModel.getGroup().getType(), viewSource)
                .subscribe(result -> {

                }, Throwable::printStackTrace);
    }

    protected void setSkipViewRecording(boolean value) {
        skipViewRecording = value;
    }

    /**
     * Same sizing rule as displaySuggestions, three rows of 56 dp at most, but based on
     * hashtagAdapter.
     */
    public void updateHashtagSuggestions(boolean isDisplay) {
        ViewGroup.LayoutParams layoutParams = mSuggestionListView.getLayoutParams();
        if (hashtagAdapter != null) {
            layoutParams.height = co.norrilin.android.util.ViewUtils.dpToPx(Math.min(3, hashtagAdapter.getCount()) * 56, this);
        } else {
            layoutParams.height = 0;
        }
        mSuggestionListView.setLayoutParams(layoutParams);
        mSuggestionListView.requestLayout();

        if (isDisplay) {
            suggestionPositionValue = suggestionPositionValue + 1;
            mSuggestionListView.setVisibility(View.VISIBLE);
        } else {
            suggestionPositionValue = 0;
            mSuggestionListView.setVisibility(View.GONE);
        }
        animateHashtagList(mSuggestionListView, hashtagAdapter, suggestionPositionValue);
    }

    /**
     * Each call replaces both the click listener and the adapter, so a click always reads from the
     * newest result set.
     */
    public void showHashtagSuggestions(SuggestionsResult suggestions, String str) {
        mSuggestionListView.invalidate();
        mSuggestionListView.setOnItemClickListener((parent, view, position, id) -> {
            MentionSpanConfig.Builder mentionSpanConfig = new MentionSpanConfig.Builder();
            // Hashtag spans get a fixed pink colour; mention clicks reset it to black, because
            // both inputs share one span config at a time.
            mentionSpanConfig.setMentionTextColor(Color.parseColor("#FC4B76"));
            MentionSpanConfig span = mentionSpanConfig.build();
            mCommentInput.setMentionSpanConfig(span);
            mEditCommentInput.setMentionSpanConfig(span);
            // position - 1 skips the empty header row added in onPostCreate.
            HashtagViewModel hashtagPair = hashtagAdapter.getItem(position - 1);
            if (isEditingComment) {
                mEditCommentInput.insertMention(hashtagPair);
                mEditCommentInput.requestFocus();
            } else {
                mCommentInput.insertMention(hashtagPair);
                mCommentInput.requestFocus();
            }
            // After an insert the counter is reset and the list hidden without going through
            // displaySuggestions, so the height is left as it was.
            suggestionPositionValue = 0;
            animateHashtagList(mSuggestionListView, hashtagAdapter, suggestionPositionValue);
            mSuggestionListView.setVisibility(View.GONE);
        });

        List suggestionItems = suggestions.getSuggestions();
        hashtagAdapter = new HashtagAdapter(this);
        hashtagAdapter.setCompactMode(true);
        hashtagAdapter.setItems(suggestionItems);
        mSuggestionListView.setAdapter(hashtagAdapter);
        // Empty or null results hide the list instead of showing an empty one.
        updateHashtagSuggestions(suggestionItems != null && suggestionItems.size() > 0);
    }

    /**
     * Same flow as the hashtag case, but it uses a MentionAdapter and also refreshes the character
     * counter after an insert.
     */
    public void showMentionSuggestions(SuggestionsResult suggestions, String str) {
        mSuggestionListView.invalidate();
        mSuggestionListView.setOnItemClickListener((parent, view, position, id) -> {
            MentionSpanConfig.Builder mentionSpanConfig = new MentionSpanConfig.Builder();
            mentionSpanConfig.setMentionTextColor(Color.BLACK);
            MentionSpanConfig span = mentionSpanConfig.build();
            mCommentInput.setMentionSpanConfig(span);
            mEditCommentInput.setMentionSpanConfig(span);
            if (isEditingComment) {
                mEditCommentInput.insertMention(mentionAdapter.getItem(position - 1));
                mEditCommentInput.requestFocus();
            } else {
                mCommentInput.insertMention(mentionAdapter.getItem(position - 1));
                mCommentInput.requestFocus();
            }

            // The counter reflects the add-comment field even when the mention went into the edit
            // field. With min 10, 7 chars show "7" in red, 10 chars show "10" in grey, and 1200
            // chars show 999 through the "%d+" text.
            if (mCommentInput.length() >= minCommentLength) {
                if (mCommentInput.length() > 999) {
                    mCommentCharacterCounter.setText(String.format(stringProvider2.getString("%d+"), 999));
                } else {
                    mCommentCharacterCounter.setText(String.valueOf(mCommentInput.length()));
                }
                mCommentCharacterCounterBackground.setColorFilter(ContextCompat.getColor(BaseDetailActivity.this, R.color.g200), PorterDuff.Mode.SRC_IN);
                mCommentCharacterCounter.setTextColor(ContextCompat.getColor(BaseDetailActivity.this, R.color.g600));
            } else {
                mCommentCharacterCounter.setText(String.valueOf(mCommentInput.length()));
                mCommentCharacterCounterBackground.setColorFilter(ContextCompat.getColor(BaseDetailActivity.this, R.color.r200), PorterDuff.Mode.SRC_IN);
                mCommentCharacterCounter.setTextColor(ContextCompat.getColor(BaseDetailActivity.this, R.color.r600));
            }

            // Hides directly, as in the hashtag case, so suggestionPositionValue and the animation
            // are reset without resizing the list.
            suggestionPositionValue = 0;
            animateMentionList(mSuggestionListView, mentionAdapter, suggestionPositionValue);
            mSuggestionListView.setVisibility(View.GONE);
        });

        List suggestionItems = suggestions.getSuggestions();
        // Built from the raw suggestion list; displaySuggestions then sizes the list from this new
        // adapter's count.
        mentionAdapter = new MentionAdapter(BaseDetailActivity.this, (List) suggestions.getSuggestions());
        mSuggestionListView.setAdapter(mentionAdapter);
        displaySuggestions(suggestionItems != null && suggestionItems.size() > 0);
    }

    protected void onCommentsReady() {

    }

    protected void onCommentStateChanged(boolean changed) {

    }

    /**
     * A count of 1 or more reloads comments only when shouldReloadComments is set and then clears
     * the flag, so one edit causes at most one reload.
     */
    protected void updateTotalComments(int commentCount, boolean forceReload) {
        if (commentCount > 1) {
            mTotalComments.setVisibility(View.VISIBLE);
            mTotalComments.setText(String.format(stringProvider2.getString("TotalCommentPluralAndroid"), commentCount, commentCount));
            if (shouldReloadComments) {
                loadComments(forceReload);
            }
            shouldReloadComments = false;
        } else if (commentCount == 1) {
            mTotalComments.setVisibility(View.VISIBLE);
            mTotalComments.setText(String.format(stringProvider2.getString("TotalCommentAndroid"), commentCount, commentCount));
            if (shouldReloadComments) {
                loadComments(forceReload);
            }
            shouldReloadComments = false;
        } else {
            // At zero comments the flag is left as it is, so a pending reload waits for a later
            // non-zero count.
            mTotalComments.setVisibility(View.GONE);
            moreComments.setVisibility(View.GONE);
        }
    }

    /**
     * Called by subclasses once the server accepted a comment; it dismisses their progress dialog
     * and resets the input.
     */
    protected void onCommentPosted(CommentDataModel comment, int replyingTo, ProgressDialog progressDialog) {
        progressDialog.dismiss();
        // Checked before the text is cleared, so the counter hides only when the posted text met
        // the minimum.
        if (mCommentInput.getText().length() >= minCommentLength) {
            mCommentCharacterCounterContainer.setVisibility(View.GONE);
        }

        replyInfoBoxContainer.setVisibility(View.GONE);
        mCommentInput.setText("");
        co.norrilin.android.util.ViewUtils.hideKeyboard(this);
        updateFlags |= 1;
        moreComments.setVisibility(View.VISIBLE);
        // Adds the new comment under the comment given by replyingTo, with no full reload.
        commentAdapter.addSubItems(comment, replyingTo);
    }

    protected void loadComments(final boolean reload) {

    }

    /**
     * Must be called before updateTotalViewers to be included in the recorded view.
     */
    public void setViewSource(boolean fromSavedList) {
        if (fromSavedList) {
            viewSource = "saved list";
        } else {
            viewSource = "direct";
        }
    }
    // Listeners ---------------------------------------------------------------------------------

    @OnClick(R.id.text_view_done)
    protected void submitEditComment() {
        // The dialog stays up until the server answers either way.
        final ProgressDialog dialog = co.norrilin.android.util.ViewUtils.createAndShowProgressDialog(this, stringProvider2.getString("MessageSubmitting"));

        // Sends the edit field's plain text with the mention spans taken from it; the request ends
        // on DESTROY.
        modelHandler.editComment(getPostId(), editingCommentId, mEditCommentInput.getText().toString(), Utils.extractMentions(mEditCommentInput))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(commentPostResponse -> {
                    dialog.dismiss();
                    mEditCommentInput.setText("");
                    mEditCommentFrame.setVisibility(View.GONE);
                    mAddCommentFrame.setVisibility(View.VISIBLE);

                    co.norrilin.android.util.ViewUtils.hideKeyboard(this);

                    // Set before refreshPost so the count update that follows reloads the rebuilt
                    // list.
                    shouldReloadComments = true;
                    editCommentId = null;
                    // The old adapter is cleared and a new one built, so edited text is not shown
                    // from stale items.
                    commentAdapter.clear();
                    setUpAdapter();

                    moreComments.setVisibility(View.VISIBLE);
                    refreshPost(true);
                    updateFlags |= 1;

                    // Reset after the frames swap so updatePostAsAdminVisibility can show the
                    // switch again for admins.
                    isEditingComment = false;

                    updatePostAsAdminVisibility();
                }, error -> {
                    error.printStackTrace();
                    dialog.dismiss();
                    Toast.makeText(BaseDetailActivity.this, stringProvider2.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                });
    }

    @OnClick(R.id.button_load_more)
    void loadMoreComments() {
        loadComments(true);
    }

    /**
     * The options menu is invalidated on every call, while the cross-fade runs only on the first.
     */
    protected void showContent() {
        supportInvalidateOptionsMenu();

        if (!isContentShown) {
            isContentShown = true;

            CommonContentShownAnimation anim = new CommonContentShownAnimation(this, mContent, mLoading);
            anim.startCrossFade();
        }
    }

    /**
     * Only swaps frames back; the edit text is left as is until startEditingComment clears it next
     * time.
     */
    @OnClick(R.id.edit_text_cancel)
    void cancelEdit() {
        mEditCommentFrame.setVisibility(View.GONE);
        mAddCommentFrame.setVisibility(View.VISIBLE);

        isEditingComment = false;

        updatePostAsAdminVisibility();
    }

    /**
     * Starts editing the given comment, rebuilding its mentions in the edit field
     */
    private void startEditingComment(final BaseCommentViewModel comment) {

        mDoneEditTextView.setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));

        // Set before updatePostAsAdminVisibility so the admin switch is hidden while editing.
        isEditingComment = true;
        editingCommentId = comment.getId();

        // The field is emptied first because the loop below rebuilds the text by appending.
        mEditCommentInput.setText("");
        mEditCommentFrame.setVisibility(View.VISIBLE);
        mAddCommentFrame.setVisibility(View.GONE);

        MentionSpanConfig.Builder builder = new MentionSpanConfig.Builder();
        builder.setMentionTextColor(Color.BLACK);

        MentionSpanConfig config = builder.build();
        mEditCommentInput.setMentionSpanConfig(config);

        updatePostAsAdminVisibility();

        // Rebuilds the content in order, with plain text and mention spans alternating. Mentions
        // must be sorted by start and must not overlap, or substring throws. For "Hi Ann and Bob!"
        // with mentions [3,6) and [11,14): "Hi ", Ann, " and ", Bob, then "!".
        if (comment.getMentions().size() > 0) {
            for (int i = 0; i < comment.getMentions().size(); i++) {
                MentionViewModel mention = comment.getMentions().get(i);
                UserViewModel user = new UserViewModel();
                user.setUserId(mention.getUserId());
                // The span shows the exact text the mention covered in the content, not a name
                // looked up elsewhere.
                user.setFullName(comment.getContent().substring(mention.getStart(), mention.getEnd()));

                final Editable currentText = mEditCommentInput.getText();
                AppLogger.instance.logVerbose("test", "current text : " + currentText);

                // A mention at offset 0 has no text before it, so nothing is appended.
                if (mention.getStart() != 0) {
                    int start;
                    if (i == 0) {
                        start = 0;
                    } else {
                        // Text before each later mention starts where the previous mention ended.
                        start = comment.getMentions().get(i - 1).getEnd();
                    }

                    int end = mention.getStart();

                    String beforeCurrentMention = comment.getContent().substring(start, end);

                    AppLogger.instance.logVerbose("test", "start:" + start);
                    AppLogger.instance.logVerbose("test", "end:" + end);
                    AppLogger.instance.logVerbose("test", "now add : " + beforeCurrentMention);

                    currentText.append(beforeCurrentMention);
                    // The text is set back and the cursor moved to the end before the mention is
                    // inserted, so segments stay in content order.
                    mEditCommentInput.setText(currentText);
                    mEditCommentInput.setSelection(mEditCommentInput.getText().length());
                }

                // Inserts a mention span without a typed query token.
                mEditCommentInput.insertMentionWithoutToken(user);
            }
            final Editable currentText = mEditCommentInput.getText();
            AppLogger.instance.logVerbose("test", "current text : " + currentText);

            // The remainder after the last mention's end is appended as plain text; an empty
            // remainder appends nothing.
            int start = comment.getMentions().get(comment.getMentions().size() - 1).getEnd();

            String afterCurrentMention = comment.getContent().substring(start);

            currentText.append(afterCurrentMention);

            AppLogger.instance.logVerbose("test", "start:" + comment.getMentions().get(comment.getMentions().size() - 1).getEnd());
            AppLogger.instance.logVerbose("test", "last add :" + afterCurrentMention);

            mEditCommentInput.setText(currentText);
        } else {
            // Without mentions the stored content is copied as plain text.
            mEditCommentInput.setText(comment.getContent());
        }

        mLoading.getIndeterminateDrawable().setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))), PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public void shareFacebook(Integer groupId) {
        // Photo and video shares need storage write permission on Marshmallow and later. When it
        // is missing, the permission is requested with code 900 and the share stops;
        // onPermissionsGranted does nothing, so the user starts the share again.
        if ((this instanceof PhotoDetailActivity || this instanceof VideoDetailActivity) && AppUtils.isAtLeastMarshmallow() && !EasyPermissions.hasPermissions(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            EasyPermissions.requestPermissions(this, stringProvider2.getString("PermissionReadStorage"), 900, "android.permission.WRITE_EXTERNAL_STORAGE");
            return;
        }

        // Continue runs shareWithOption(0); Cancel only closes the dialog. The groupId argument is
        // not used here.
        android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(
                this, R.style.ThemeDialogCustom).setMessage(stringProvider2.getString("ExternalShareMessage"))
                .setPositiveButton(stringProvider2.getString("Continue"),
                        (dialog, which) -> shareWithOption(0))
                .setNegativeButton(stringProvider2.getString("Cancel"),
                        (dialog, which) -> {

                        })
                .create();

        // Button colours are set in the show listener because the buttons only exist once the
        // dialog is shown.
        alertDialog.setOnShowListener(dialog -> {
            alertDialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
            alertDialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
        });
        alertDialog.show();
        // The window is set after show() to the screen width minus 32 dp, at wrap-content height.
        alertDialog.getWindow().setLayout(co.norrilin.android.util.ViewUtils.getScreenWidth(this) - co.norrilin.android.util.ViewUtils.dpToPx(32, this), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Each call makes a new adapter and a new layout manager and registers this activity for item
     * clicks; it runs in onPostCreate and after an edit.
     */
    protected void setUpAdapter() {
        commentAdapter = new CommentV2Adapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(commentAdapter);
        commentAdapter.setItemClickListener(this);
    }

    /**
     * Waits 350 ms, then scrolls by the distance from the viewport's bottom to the last child's
     * bottom plus padding.
     */
    private void scrollToBottom() {
        new Handler().postDelayed(() -> {
            if (nestedScroll != null) {
                int scrollTarget = nestedScroll.getChildAt(nestedScroll.getChildCount() - 1).getBottom()
                        + nestedScroll.getPaddingBottom();
                // For a child bottom of 2000, padding of 16, scrollY of 800 and height of 1000,
                // the delta is 2016 - 1800 = 216 px.
                int scrollDelta = scrollTarget - (nestedScroll.getScrollY() + nestedScroll.getHeight());

                nestedScroll.smoothScrollBy(0, scrollDelta);
            }
        }, 350L);
    }

    /**
     * A null or empty url leaves the view's current image untouched.
     */
    private void loadLabelImage(String url, ImageView view) {
        if (url != null && !url.isEmpty()) {
            ImageViewBinding.loadImageWithFallback(view, null, null, url, null, null, null, null, null);
        }
    }

    /**
     * Old chips are removed first, so the call replaces the labels instead of adding to them.
     */
    protected void setUpLabels(ArrayList<LabelViewModel> labels) {
        if (mLabelContainer != null) {
            mLabelContainer.removeAllViews();
        }
        for (LabelViewModel label : labels) {
            // Inflated with attachToParent false and added below, only when the container exists.
            V2ItemLabelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.v2_item_label, mLabelContainer, false);
            ItemLabelV2ViewModel itemViewModel = new ItemLabelV2ViewModel();
            itemViewModel.getText().set(label.getName());
            // A chip is marked selected when its type equals the StringProvider text for the key
            // "announcement".
            itemViewModel.getSelected().set(label.getType().equals(StringProvider.getInstance().getString("Announcement".toLowerCase())));
            binding.icon.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_announcement_active, getTheme()));
            binding.setViewModel(itemViewModel);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewUtils.INSTANCE.dpToPx(28));
            params.setMargins(0, 0, ViewUtils.INSTANCE.dpToPx(8), 0);
            binding.container.setLayoutParams(params);
            // The chip background gradient uses the label's own colour string, which
            // Color.parseColor must be able to read.
            ColorUtil.setGradientColor(binding.container, Color.parseColor(label.getColor()));
            // Without a container the bindings are still built, but none is shown or made
            // clickable.
            if (mLabelContainer != null) {
                binding.container.setOnClickListener(view -> {
                    LabelSelected selected = new LabelSelected(label);
                    startActivity(LabelFeedV2Activity.Companion.newIntent(this, null, selected));
                });
                mLabelContainer.addView(binding.getRoot());
            }
        }
    }

    /**
     * Picks the last label that has both a non-empty icon url and a non-empty background url; with
     * none, both views are hidden.
     */
    protected void showLabelBadge(ImageView iconView, ImageView iconBackgroundView, ArrayList<LabelViewModel> labels) {
        boolean found = false;
        int index = 0;
        // The loop does not stop at the first match, so a later qualifying label replaces an
        // earlier one.
        for (int i = 0; i < labels.size(); i++) {
            String icon = labels.get(i).getIconUrl();
            String iconBackground = labels.get(i).getIconBackgroundUrl();
            if (icon != null && !icon.isEmpty() && iconBackground != null && !iconBackground.isEmpty()) {
                found = true;
                index = i;
            }
        }
        if (found) {
            iconView.setVisibility(View.VISIBLE);
            iconBackgroundView.setVisibility(View.VISIBLE);
            LabelViewModel label = labels.get(index);
            loadLabelImage(label.getIconUrl(), iconView);
            loadLabelImage(label.getIconBackgroundUrl(), iconBackgroundView);
        } else {
            iconView.setVisibility(View.GONE);
            iconBackgroundView.setVisibility(View.GONE);
        }
    }

    protected void showUsersDialog(int postId, String title) {
        UsersDialog.Companion.newInstance(postId, title).show(getSupportFragmentManager(), "UsersDialog");
    }

    /**
     * Copies only id and full name into the request model; an empty array gives an empty list.
     */
    protected ArrayList<UserDataModel> toUserDataModels(UserViewModel[] users) {
        ArrayList<UserDataModel> userDataModel = new ArrayList<>();

        for (UserViewModel user : users) {
            UserDataModel data = new UserDataModel();
            data.setId(user.getId());
            data.setFullName(user.getFullName());

            userDataModel.add(data);
        }

        return userDataModel;
    }

    /**
     * Each mention becomes user id, start and length, in the input list's order.
     */
    protected ArrayList<MetaMentionDataModel> toMetaMentionModels(ArrayList<MentionViewModel> mentions) {
        ArrayList<MetaMentionDataModel> userDataModel = new ArrayList<>();

        for (MentionViewModel mention : mentions) {
            userDataModel.add(new MetaMentionDataModel(mention.getUserId(), mention.getStart(), mention.getLength()));
        }

        return userDataModel;
    }

    /**
     * Reposts the current post to selectedGroupId; it is started from the bus subscription, not
     * from a menu click.
     */
    public void repostToGroup() {
        final ProgressDialog progressDialog = co.norrilin.android.util.ViewUtils.createAndShowProgressDialog(this, stringProvider2.getString("Loading"));

        FeedProvider.getInstance(BaseDetailActivity.this).repostPost2(getPostId(), new RepostRequestModel().setRepost(new RepostItemRequestModel()
                .setGroupId(selectedGroupId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commentPostResponse -> {
                    progressDialog.dismiss();

                    // Analytics get the post, its current group and the target group.
                    AnalyticProvider.trackRepost(getPostId(), groupId, selectedGroupId);
                    Toast.makeText(BaseDetailActivity.this, stringProvider2.getString("Success Repost"), Toast.LENGTH_SHORT).show();
                }, error -> {
                    progressDialog.dismiss();
                    error.printStackTrace();
                    Toast.makeText(BaseDetailActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                    // Every error shows its message. A 500 also shows a second toast with the HTTP
                    // status message.
                    if (error instanceof HttpException) {
                        HttpException httpException = (HttpException) error;
                        int statusCode = httpException.code();
                        if (statusCode == 500) {
                            Toast.makeText(BaseDetailActivity.this, "" + httpException.message(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    // Abstract methods ----------------------------------------------------------------------------

    protected abstract void shareWithOption(int option);

    protected abstract void shareToTwitter();

    protected abstract void deletePost();

    protected abstract void shareContent(String str);

    protected abstract void deleteCurrentPost();

    protected abstract void copyCommentLink(String commentId);

    protected abstract void refreshPost(boolean forceRefresh);

    protected abstract int getPostId();

    /**
     * Fetches the current user, stores the admin flag, and refreshes the switch; a null response
     * leaves isAdmin unchanged.
     */
    protected void loadUserAdminStatus() {
        Happy5Application.getAppInstance().getUserProvider().getMe2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(data -> {
                    if (data != null) {
                        isAdmin = data.getData().isAdmin();
                        updatePostAsAdminVisibility();
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Called by the tokenizer for each query; it answers at once with the bucket list while
     * results arrive later and are shown asynchronously.
     */
    @Override
    public List<String> onQueryReceived(QueryToken queryToken) {
        List<String> buckets = Collections.singletonList("people-data");
        // Only explicit tokens start a search, and only '@' (users) or '#' (hashtags); keywords
        // are lower-cased before sending.
        if (queryToken.isExplicit()) {
            if (queryToken.getExplicitChar() == '@') {
                // Both searches are scoped to groupId and end on DESTROY, so late results are
                // dropped once the activity is gone.
                modelHandler.searchUsersWithLimit(queryToken.getKeywords().toLowerCase(), groupId)
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(results -> {
                            SuggestionsResult result = new SuggestionsResult(queryToken, results);
                            showMentionSuggestions(result, "people-data");
                        }, Throwable::printStackTrace);
            } else if (queryToken.getExplicitChar() == '#') {
                modelHandler.searchHashtagsWithLimit(queryToken.getKeywords().toLowerCase(), groupId)
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(results -> {
                            SuggestionsResult result = new SuggestionsResult(queryToken, results);
                            showHashtagSuggestions(result, "people-data");
                        }, Throwable::printStackTrace);
            }
        }
        return buckets;
    }

    /**
     * Opens the option sheet with this activity as callback; the sheet's choices come back through
     * subscribe, save, pin, delete and the other overrides below.
     */
    public void showOptionMenu(int postType,
                               boolean isOwner,
                               boolean isAdmin,
                               boolean isGroupOwner,
                               boolean isFeatured,
                               boolean isHighlighted,
                               boolean isBookmarked,
                               boolean allowMemberBookmark,
                               boolean notifyAdminOnly,
                               boolean showDeleteOption,
                               boolean hasSubscribedPost,
                               int groupType,
                               boolean showTurnOffPopUp,
                               boolean pinOnly,
                               View actionMoreDialog) {

        boolean allowShareExternal = false;
        // External sharing is offered only on photo, video and link screens and follows the
        // current user's allowShareExternal setting; other screens pass false.
        boolean postDetail = this instanceof PhotoDetailActivity || this instanceof VideoDetailActivity || this instanceof LinkDetailActivity;
        if (postDetail) {
            allowShareExternal = BaseModelHandler.loadCurrentUser().isAllowShareExternal();
        }

        OptionMenuBSDFragment optionMenuBSDFragment =
                OptionMenuBSDFragment.Companion.newInstance(postType, isOwner, isAdmin, isGroupOwner, allowShareExternal, isFeatured, isHighlighted,
                        isBookmarked, allowMemberBookmark, notifyAdminOnly, showDeleteOption, hasSubscribedPost, false, groupType, showTurnOffPopUp, pinOnly);
        optionMenuBSDFragment.setCallback(this);

        optionMenuBSDFragment.show(getSupportFragmentManager(), "DialogFragment");
    }

    // canShareExternal is not passed on; the menu works it out when opened
    protected void setUpActionMore(int postType,
                                   boolean isOwner,
                                   boolean isAdmin,
                                   boolean isGroupOwner,
                                   boolean canShareExternal,
                                   boolean isFeatured,
                                   boolean isHighlighted,
                                   boolean isBookmarked,
                                   boolean allowMemberBookmark,
                                   boolean notifyAdminOnly,
                                   boolean showDeleteOption,
                                   boolean hasSubscribedPost,
                                   int groupType,
                                   boolean showTurnOffPopUp,
                                   boolean pinOnly) {
        // The listener captures these argument values when it is set, so the sheet shows them
        // until setUpActionMore is called again.
        mActionMoreDialog.setOnClickListener(view -> showOptionMenu(postType, isOwner, isAdmin, isGroupOwner, isFeatured, isHighlighted,
                isBookmarked, allowMemberBookmark, notifyAdminOnly, showDeleteOption, hasSubscribedPost, groupType, showTurnOffPopUp, pinOnly, view));
    }

    /**
     * Unsubscribes the post, refreshes it and sets bits 1, 2 and 4; the request follows the
     * activity lifecycle.
     */
    @Override
    public void unsubscribe(Integer postId) {
        final ProgressDialog loadingDialog = co.norrilin.android.util.ViewUtils.createAndShowProgressDialog(this, stringProvider2.getString("Loading"));
        modelHandler.unsubscribePost(postId)
                .compose(bindToLifecycle())
                .subscribe(response -> {
                    loadingDialog.dismiss();
                    refreshPost(true);

                    updateFlags |= 7;
                    Toast.makeText(this, stringProvider2.getString("SuccessUnsubscribePost"), Toast.LENGTH_SHORT).show();
                }, error -> {
                    loadingDialog.dismiss();

                    error.printStackTrace();
                    Toast.makeText(this, stringProvider2.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Mirror of unsubscribe with the same flags and refresh, differing only in the server call and
     * message.
     */
    @Override
    public void subscribe(Integer postId) {
        final ProgressDialog loadingDialog = co.norrilin.android.util.ViewUtils.createAndShowProgressDialog(this, stringProvider2.getString("Loading"));
        modelHandler.subscribePost(postId)
                .compose(bindToLifecycle())
                .subscribe(integers -> {
                    loadingDialog.dismiss();
                    refreshPost(true);

                    updateFlags |= 7;
                    Toast.makeText(this, stringProvider2.getString("SuccessSubscribePost"), Toast.LENGTH_SHORT).show();
                }, error -> {
                    loadingDialog.dismiss();
                    error.printStackTrace();
                    Toast.makeText(this, stringProvider2.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Acts only on the video screen. Other screens return without doing anything, and missing
     * storage permission on Marshmallow and later requests it with code 900 and stops.
     */
    @Override
    public void saveVideo(Integer postId) {
        if (!(this instanceof VideoDetailActivity)) return;
        if (AppUtils.isAtLeastMarshmallow() && !EasyPermissions.hasPermissions(BaseDetailActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            EasyPermissions.requestPermissions(BaseDetailActivity.this, stringProvider2.getString("PermissionReadStorage"), 900, "android.permission.WRITE_EXTERNAL_STORAGE");
            return;
        }
        ((VideoDetailActivity) BaseDetailActivity.this).downloadVideo();
    }

    /**
     * Turns off the pop-up for this post and refreshes; the request is not tied to the lifecycle,
     * and errors show the server's message.
     */
    @Override
    public void turnOffPopup(Integer postId) {
        final ProgressDialog progressDialog = co.norrilin.android.util.ViewUtils.createAndShowProgressDialog(this, stringProvider2.getString("Loading"));
        progressDialog.show();

        modelHandler.turnOffPopUpPost(postId)
                .subscribe(response -> {
                    progressDialog.dismiss();
                    refreshPost(true);
                    Toast.makeText(BaseDetailActivity.this, stringProvider2.getString("Success Turn Off Pop Up Post"), Toast.LENGTH_SHORT).show();
                }, error -> {
                    progressDialog.dismiss();
                    error.printStackTrace();
                    Toast.makeText(BaseDetailActivity.this, ErrorUtil.instance.getErrorMessage(error), Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    public void turnOnPopup(Integer postId) {
        final ProgressDialog progressDialog = co.norrilin.android.util.ViewUtils.createAndShowProgressDialog(this, stringProvider2.getString("Loading"));
        progressDialog.show();
        // Asks the server whether a pop-up slot is free: if so the post pops up at once, otherwise
        // the user is asked to replace the existing pop-up post.
        modelHandler.checkPopUpAvailability()
                .subscribe(response -> {
                    progressDialog.dismiss();
                    if (response.getData().getPopUpAvailability()) {
                        popUpPost(postId, null);
                    } else {
                        // The id of the current pop-up post is passed on so it can be turned off
                        // before this post pops up.
                        showPopUpConfirmation(postId, response.getData().getPopUpPostId());
                    }
                }, error -> {
                    progressDialog.dismiss();
                    error.printStackTrace();
                    Toast.makeText(BaseDetailActivity.this, stringProvider2.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Opens the group selector with mode 4; the chosen group comes back through the bus
     * subscription, and repostToGroup then uses getPostId rather than this argument.
     */
    @Override
    public void repost(Integer postId) {
        startActivity(SelectGroupV2Activity.Companion.createIntent(BaseDetailActivity.this, 4));
    }

    /**
     * Saves the post for the user and refreshes it; unsave undoes it with the same flags.
     */
    @Override
    public void save(Integer postId) {
        final ProgressDialog loadingDialog = co.norrilin.android.util.ViewUtils.createAndShowProgressDialog(this, stringProvider2.getString("Loading"));
        FeedProvider.getInstance(this).savePost2(new SavedPostRequestModel().setSavedPost(new SavedPostItemRequestModel().setPostId(postId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integers -> {
                    loadingDialog.dismiss();
                    refreshPost(true);
                    // String.valueOf turns a null groupId into the text "null".
                    AnalyticProvider.trackSavedPost("save post", postId, String.valueOf(groupId));
                    updateFlags |= 6;
                    Toast.makeText(this, stringProvider2.getString("Success Save Post"), Toast.LENGTH_SHORT).show();
                }, error -> {
                    loadingDialog.dismiss();
                    error.printStackTrace();
                    Toast.makeText(this, stringProvider2.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * The report screen receives the post id as a string extra.
     */
    @Override
    public void report(Integer postId) {
        String postIdValue = String.valueOf(postId);
        Intent intent = new Intent(this, ReportPostActivity.class);
        intent.putExtra("postId", postIdValue);
        startActivity(intent);
    }

    /**
     * Confirms first; deletePost runs only on Yes, and cancelling does nothing.
     */
    @Override
    public void delete(Integer postId) {
        showDeleteConfirmation(new AbstractFeedFragment.DeleteConfirmationCallback() {
            @Override
            public void onDeleteConfirmed() {
                deletePost();
            }

            @Override
            public void onDeleteCancelled() {

            }
        });
    }

    /**
     * Without highlight rights the post is pinned at once. With them, a dialog asks first: "Pin
     * Only" runs pinPost and the other button, labelled "Pin & Highlight", runs highlight.
     */
    @Override
    public void pin(Integer postId) {
        if (canHighlight) {
            showConfirmDialog(String.format(Locale.getDefault(), "%s & %s", "Pin", "Highlight"),
                    "If you choose Pin & Highlight, this post will be pinned in this group and highlighted on homepage banner.",
                    () -> pinPost(postId),
                    "Pin Only",
                    () -> highlight(postId),
                    String.format(Locale.getDefault(), "%s & %s", "Pin", "Highlight"));
            // showConfirmDialog only builds the dialog; showing it is left to the caller.
            if (!alertDialog.isShowing()) {
                alertDialog.show();
            }
        } else {
            pinPost(postId);
        }
    }

    @Override
    public void unpin(Integer postId) {
        // The dialog is always built, but it is shown only when showUnpinConfirmation is true;
        // otherwise the unpin runs straight away.
        showConfirmDialog("UnpinPost", "This post is being highlighted. If you unpin this post, it also will be removed from highlighted post.",
                () -> unpinPost(postId),
                "Unpin",
                null,
                "Cancel");
        if (showUnpinConfirmation) {
            if (!alertDialog.isShowing()) {
                alertDialog.show();
            }
        } else {
            unpinPost(postId);
        }
    }

    /**
     * Unpins, refreshes, sets bit 4; the request follows the activity lifecycle.
     */
    public void unpinPost(Integer postId) {
        final ProgressDialog loadingDialog = co.norrilin.android.util.ViewUtils.createAndShowProgressDialog(this, stringProvider2.getString("Loading"));
        modelHandler.unpinPost(postId)
                .compose(bindToLifecycle())
                .subscribe(response -> {
                    loadingDialog.dismiss();
                    refreshPost(true);
                    updateFlags |= 4;
                    Toast.makeText(this, stringProvider2.getString("SuccessUnpinPost"), Toast.LENGTH_SHORT).show();
                }, error -> {
                    loadingDialog.dismiss();
                    error.printStackTrace();
                    Toast.makeText(this, stringProvider2.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Highlights, sets bit 4 and refreshes; the dialog is dismissed only if still showing. The
     * request is not tied to the lifecycle.
     */
    @Override
    public void highlight(Integer postId) {
        final ProgressDialog loadingDialog = co.norrilin.android.util.ViewUtils.createAndShowProgressDialog(this, stringProvider2.getString("Loading"));

        modelHandler.highlightPost(postId)
                .subscribe(integers -> {
                    updateFlags |= 4;
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    refreshPost(true);
                    Toast.makeText(BaseDetailActivity.this, stringProvider2.getString("Success Highlight Post"), Toast.LENGTH_SHORT).show();
                    AnalyticProvider.trackHighlight(postId, "highlighted post");
                }, error -> {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    // Errors that are not HTTP errors only close the progress dialog.
                    if (error instanceof HttpException) {
                        HttpException httpException = (HttpException) error;
                        int statusCode = httpException.code();
                        // A 422 opens a "Can't Highlight" dialog with the server's message. With
                        // pinOnly set its button only closes it; otherwise the button is "Pin
                        // Only" and runs pinPost.
                        if (statusCode == 422) {
                            showConfirmDialog("Can’t Highlight",
                                    ErrorUtil.instance.getErrorMessage(error),
                                    pinOnly ? null : () -> pinPost(postId),
                                    pinOnly ? "OK" : "Pin Only",
                                    null,
                                    null);
                            if (!alertDialog.isShowing()) {
                                alertDialog.show();
                            }
                        } else {
                            Toast.makeText(BaseDetailActivity.this, ErrorUtil.instance.getErrorMessage(error), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * Same flow as highlight, without setting updateFlags or the 422 branch; every error shows the
     * server's message.
     */
    @Override
    public void unhighlight(Integer postId) {
        final ProgressDialog loadingDialog = co.norrilin.android.util.ViewUtils.createAndShowProgressDialog(this, stringProvider2.getString("Loading"));

        modelHandler.unhighlightPost(postId)
                .subscribe(integers -> {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    refreshPost(true);

                    Toast.makeText(BaseDetailActivity.this, stringProvider2.getString("Success Unhighlight Post"), Toast.LENGTH_SHORT).show();
                    AnalyticProvider.trackHighlight(postId, "unhighlighted post");
                }, error -> {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    Toast.makeText(BaseDetailActivity.this, ErrorUtil.instance.getErrorMessage(error), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Removes the post from the saved list, refreshes and sets bits 2 and 4.
     */
    @Override
    public void unsave(Integer postId) {
        final ProgressDialog loadingDialog = co.norrilin.android.util.ViewUtils.createAndShowProgressDialog(this, stringProvider2.getString("Loading"));
        FeedProvider.getInstance(this).unsavedPost2(postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integers -> {
                    loadingDialog.dismiss();
                    refreshPost(true);

                    updateFlags |= 6;
                    AnalyticProvider.trackSavedPost("unsave post", postId, String.valueOf(groupId));
                    Toast.makeText(this, stringProvider2.getString("Success Unsave Post"), Toast.LENGTH_SHORT).show();
                }, error -> {
                    loadingDialog.dismiss();
                    error.printStackTrace();
                    Toast.makeText(this, stringProvider2.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Passes the edit action to the subclass's deleteCurrentPost; the postId argument is not used.
     */
    @Override
    public void edit(Integer postId) {
        deleteCurrentPost();
    }

    /**
     * Only the message is passed on; id, type and groupId are not used.
     */
    @Override
    public void onShare(int id, int type, int groupId, String message) {
        shareContent(message);
    }

    /**
     * Same permission gate and dialog as shareFacebook, but Continue checks for the Twitter app
     * first.
     */
    @Override
    public void shareTwitter(Integer postId) {
        if ((this instanceof PhotoDetailActivity || this instanceof VideoDetailActivity) && AppUtils.isAtLeastMarshmallow() && !EasyPermissions.hasPermissions(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            EasyPermissions.requestPermissions(this, stringProvider2.getString("PermissionReadStorage"), 900, "android.permission.WRITE_EXTERNAL_STORAGE");
            return;
        }

        android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(this, R.style.ThemeDialogCustom)
                .setMessage(stringProvider2.getString("ExternalShareMessage"))
                .setPositiveButton(stringProvider2.getString("Continue"), (dialog, which) -> {
                    PackageManager pm = getPackageManager();
                    try {
                        // getApplicationInfo throws NameNotFoundException when the package is not
                        // installed, which shows the not-found dialog instead.
                        pm.getApplicationInfo("com.twitter.android", 0);
                        shareToTwitter();
                    } catch (PackageManager.NameNotFoundException e) {
                        Utils.showTwitterNotFoundDialog(this);
                    }
                }).setNegativeButton(stringProvider2.getString("Cancel"), (dialog, which) -> {
                })
                .create();

        alertDialog.setOnShowListener(dialog -> {
            alertDialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
            alertDialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
        });
        alertDialog.show();
        alertDialog.getWindow().setLayout(co.norrilin.android.util.ViewUtils.getScreenWidth(this) - co.norrilin.android.util.ViewUtils.dpToPx(32, this), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Builds the dialog into the shared alertDialog field, replacing any earlier one; every text
     * argument is first looked up through stringProvider2.
     */
    private void showConfirmDialog(String title, String message, Runnable yesTask, String yesText, Runnable noTask, String noText) {
        alertDialog = ViewUtils.INSTANCE.getDialog(this, stringProvider2.getString(title), stringProvider2.getString(message), false,
                stringProvider2.getString(yesText),
                yesTask,
                stringProvider2.getString(noText),
                noTask);
    }

    /**
     * The callback may be null; the Yes and No handlers check it before calling.
     */
    private void showDeleteConfirmation(AbstractFeedFragment.DeleteConfirmationCallback callback) {
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(BaseDetailActivity.this)
                .setTitle(stringProvider2.getString("Delete") + " " + stringProvider2.getString("Post"))
                .setMessage(stringProvider2.getString("MessageDeleteConfirmation"))
                .setPositiveButton(stringProvider2.getString("Yes"), (dialog1, which) -> {
                    if (callback != null) {
                        callback.onDeleteConfirmed();
                    }
                })
                .setNegativeButton(stringProvider2.getString("No"), (dialog12, which) -> {
                    if (callback != null) {
                        callback.onDeleteCancelled();
                    }
                    dialog12.dismiss();
                })
                .create();

        dialog.setOnShowListener(d -> {
            dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
            dialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
        });
        dialog.show();
        dialog.getWindow().setLayout(co.norrilin.android.util.ViewUtils.getScreenWidth(this) - co.norrilin.android.util.ViewUtils.dpToPx(32, this), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Builds the replace-pop-up dialog; "Pop Up" turns off the old post and pops up this one,
     * Cancel does nothing.
     */
    private void showPopUpConfirmation(Integer postId, Integer popUpPostId) {
        showConfirmDialog(stringProvider2.getString("Pop Up this Post?"), stringProvider2.getString("You already have another pop-up post. Are you sure to replace it with this post?"),
                () -> popUpPost(postId, popUpPostId),
                stringProvider2.getString("Pop Up"),
                null,
                stringProvider2.getString("Cancel"));

        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * Pops up the post, sets bit 8 and refreshes; not tied to the lifecycle.
     */
    private void popUpPost(Integer postId, Integer popUpPostId) {
        final ProgressDialog progressDialog = co.norrilin.android.util.ViewUtils.createAndShowProgressDialog(this, stringProvider2.getString("Loading"));
        progressDialog.show();
        // With an existing pop-up post, flatMap sends the new pop-up only after the old one was
        // turned off; a failure in either step reaches the one error handler.
        if (popUpPostId != null) {
            modelHandler.turnOffPopUpPost(popUpPostId)
                    .flatMap(response -> modelHandler.popUpPost(postId))
                    .subscribe(response -> {
                        progressDialog.dismiss();
                        updateFlags |= 8;
                        Toast.makeText(BaseDetailActivity.this, stringProvider2.getString("Success Pop Up Post"), Toast.LENGTH_SHORT).show();
                        refreshPost(true);
                    }, error -> {
                        progressDialog.dismiss();
                        error.printStackTrace();
                        Toast.makeText(BaseDetailActivity.this, ErrorUtil.instance.getErrorMessage(error), Toast.LENGTH_SHORT).show();
                    });
        } else {
            modelHandler.popUpPost(postId)
                    .subscribe(response -> {
                        progressDialog.dismiss();
                        updateFlags |= 8;
                        Toast.makeText(BaseDetailActivity.this, stringProvider2.getString("Success Pop Up Post"), Toast.LENGTH_SHORT).show();
                        refreshPost(true);
                    }, error -> {
                        progressDialog.dismiss();
                        error.printStackTrace();
                        Toast.makeText(BaseDetailActivity.this, ErrorUtil.instance.getErrorMessage(error), Toast.LENGTH_SHORT).show();
                    });
        }
    }

    /**
     * Same dialog as showDeleteConfirmation but calls deletePost directly; it is reached from the
     * toolbar's delete action.
     */
    private void showDeletePostDialog() {
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(BaseDetailActivity.this)
                .setTitle(stringProvider2.getString("Delete") + " " + stringProvider2.getString("Post"))
                .setMessage(stringProvider2.getString("MessageDeleteConfirmation"))
                .setPositiveButton(stringProvider2.getString("Yes"), (dialog1, which) -> {
                    deletePost();
                })
                .setNegativeButton(stringProvider2.getString("No"), (dialog12, which) -> dialog12.dismiss())
                .create();

        dialog.setOnShowListener(d -> {
            dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
            dialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
        });
        dialog.show();
        dialog.getWindow().setLayout(co.norrilin.android.util.ViewUtils.getScreenWidth(this) - co.norrilin.android.util.ViewUtils.dpToPx(32, this), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Pins the post, refreshes and sets bit 4; the request follows the activity lifecycle.
     */
    private void pinPost(Integer postId) {
        final ProgressDialog progressDialog = co.norrilin.android.util.ViewUtils.createAndShowProgressDialog(this, stringProvider2.getString("Loading"));
        modelHandler.pinPost(postId)
                .compose(bindToLifecycle())
                .subscribe(integers -> {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    refreshPost(true);
                    updateFlags |= 4;
                    Toast.makeText(BaseDetailActivity.this, stringProvider2.getString("SuccessPinPost"), Toast.LENGTH_SHORT).show();
                }, error -> {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    if (error instanceof HttpException) {
                        HttpException httpException = (HttpException) error;
                        int statusCode = httpException.code();
                        // A 422 shows the server's reason in a "Can't Pin" dialog with one OK
                        // button; other HTTP errors toast it, and errors that are not HTTP errors
                        // only close the progress dialog.
                        if (statusCode == 422) {
                            showConfirmDialog("Can’t Pin",
                                    ErrorUtil.instance.getErrorMessage(error),
                                    null,
                                    "OK",
                                    null,
                                    null);
                            if (!alertDialog.isShowing()) {
                                alertDialog.show();
                            }
                        } else {
                            Toast.makeText(BaseDetailActivity.this, ErrorUtil.instance.getErrorMessage(error), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Only a permanent denial opens the app settings dialog; a plain denial does nothing.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {

    }

    /**
     * Starts a reply: shows "Replying to" with the author's name and puts a mention of the author,
     * followed by a space, into the emptied comment field.
     */
    @Override
    public void onReplyExpandChanged(View view, BaseCommentViewModel model, boolean isReply) {

        replyInfoBoxContainer.setVisibility(View.VISIBLE);
        mReplyInfoNameTextView.setText(String.format(stringProvider2.getString("Replying to %s"), model.getUser().getFullName()));

        mCommentInput.setText("");

        MentionSpanConfig.Builder builder = new MentionSpanConfig.Builder();
        builder.setMentionTextColor(Color.BLACK);

        MentionSpanConfig config = builder.build();
        mCommentInput.setMentionSpanConfig(config);

        mCommentInput.insertMentionWithoutToken(model.getUser());

        mCommentInput.getText().append(" ");
        mCommentInput.requestFocus();

        // Places the cursor after the name and the space; for "Ann Lee" (7 chars) the cursor goes
        // to 8.
        mCommentInput.setSelection(model.getUser().getFullName().length() + 1);

        // These three fields are what the subclass uses to attach the next posted comment to this
        // target.
        isReplying = isReply;
        replyTargetId = model.getId();
        replyTargetDepth = model.getLevel();
    }

    /**
     * Opens the comment options sheet for the pressed comment, with an ownership flag and 0 as the
     * third argument.
     */
    @Override
    public void onItemLongClick(View view, BaseCommentViewModel model) {
        CommentOptionsDialogFragment.ForActivity.newInstance(model, model.isOwner(), 0)
                .show(getSupportFragmentManager(), "commentOptionsDialog");
    }

    /**
     * Loads one page of replies and inserts them under the given list position; the response is
     * cast to PaginationDataModel.
     */
    @Override
    public void onReplyClick(View view, int commentId, int position, int page) {
        modelHandler.loadReplies(getPostId(), commentId, page)
                .subscribe(replies -> commentAdapter.addSubItems((PaginationDataModel) replies, position), error -> {
                    error.printStackTrace();
                    Toast.makeText(this, ErrorUtil.instance.getErrorMessage(error), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Option 0 copies the comment's link and 1 starts editing; any other value is only logged.
     */
    @Override
    public void onCommentOptionSelected(int option, BaseCommentViewModel model, int position) {
        switch (option) {
            case 0:
                copyCommentLink(String.valueOf(model.getId()));
                break;
            case 1:
                startEditingComment(model);
                break;
            default:
                AppLogger.instance.logDebug(TAG, "Unhandled share options");
                break;
        }
    }

}
