/*
 * Drives a paged post list for the feed subclasses. onCreate reads the filters from the arguments
 * into protected fields. onViewCreated builds the FeedListAdapter and wires scrolling, swipe
 * refresh and the FeedTimeLineViewModel callbacks, then asks the subclass for the first page
 * through refreshFeed. Loaded pages come back through showFeedList, which puts a highlights row
 * ahead of the first post. Taps go to onAction, which opens a profile, group or detail screen,
 * toggles a love, removes a saved post or opens the share dialog. That dialog calls back onShare,
 * which posts through Twitter's composer or to Facebook through PhotoShareTarget or ShareCallback.
 */
package co.norrilin.android.ui.feed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import co.norrilin.android.modelhandler.MainFeedModelHandler;
import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.appreciation.RecognitionDetailActivity;
import co.norrilin.android.ui.appreciation.RecognitionGroupDetailActivity;
import co.norrilin.android.ui.composer.label.LabelSelected;
import co.norrilin.android.ui.feeling.FeelingDetailActivity;
import co.norrilin.android.ui.poll.PollDetailActivity;
import co.norrilin.android.ui.post.ExternalShareDialogFragment;
import co.norrilin.android.ui.post.leaderboard.LeaderboardDetailActivity;
import co.norrilin.android.ui.post.link.LinkDetailActivity;
import co.norrilin.android.ui.post.multiplephoto.MultiplePhotoDetailActivity;
import co.norrilin.android.ui.post.photo.PhotoDetailActivity;
import co.norrilin.android.ui.post.unknown.UnknownDetailActivity;
import co.norrilin.android.ui.post.video.VideoDetailActivity;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.v2.ui.feed.FeedTimeLineViewModel;
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailV2Activity;
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailActivity;
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity;
import co.norrilin.android.v2.ui.feed.label.LabelFeedV2Activity;
import co.norrilin.android.v2.ui.home.adapter.HighlightAdapter;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;
import co.norrilin.android.viewmodel.BaseCommentViewModel;
import co.norrilin.android.viewmodel.BaseFeedViewModel;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.culture.fsconnect.R;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.ShareApi;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the older feed screens: a paged list of posts from FeedTimeLineViewModel, filtered by the
 * arguments each subclass stores. A tap on a row opens that post's detail screen.
 */
public abstract class AbstractFeedFragment extends RxFragment implements FeedListAdapter.OnActionClickListener,
        ExternalShareDialogFragment.Callback {

    /**
     * Bound in onCreateView; onViewCreated gives it the view model's refresh listener.
     */
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * The host activity, captured in onCreate and used for intents, toasts and dialogs for the
     * rest of the fragment's life.
     */
    protected Context context;
    protected StringProvider stringProvider;
    protected MainFeedModelHandler modelHandler;
    /**
     * Created with the fragment, so it outlives view recreation, while feedAdapter is rebuilt in
     * each onViewCreated.
     */
    protected FeedTimeLineViewModel timeLineViewModel = new FeedTimeLineViewModel();
    protected FeedListAdapter feedAdapter;
    protected HighlightAdapter highlightAdapter = new HighlightAdapter();

    /**
     * onCreate keeps -1 when the arguments carry no group id, and passes the value to
     * setFeedCategory as is.
     */
    protected int groupId = -1;
    protected String groupName;
    protected String membershipStatus = "member";
    protected boolean isPopular;
    protected boolean isRecent;
    protected String postTypeName = "";
    /**
     * Filled only when the "postType" argument is an Integer; postTypeName is filled only when it
     * is a String.
     */
    protected int postType;
    protected String hashtagName;
    protected String labelIds;
    protected LabelSelected selectedLabel;
    protected int employeeId;
    /**
     * Also makes the adapter hide its row actions in onViewCreated.
     */
    protected boolean isFromSavedPostList;

    /** Set when the list must come back to the row the user last opened (reloadPosition). */
    protected boolean needsReload;
    /**
     * Set in onAction to the position of the row whose detail screen was opened.
     */
    protected int reloadPosition;

    /**
     * Filled by applyHashtagFilter and applyLabelFilter, and copied into the adapter only in
     * onViewCreated.
     */
    private String emptyTitle;
    private String emptyMessage;
    private Unbinder unbinder;

    /** Confirmation of a post deletion asked by the feed and detail screens. */
    public interface DeleteConfirmationCallback {
        void onDeleteConfirmed();

        void onDeleteCancelled();
    }

    /** Loads the first page again; subclasses set the filters in onCreate. */
    protected abstract void onRefreshFeed(boolean isPerformingPTR);

    /**
     * Public entry point: called with false for the first load and with true from the view model's
     * refresh callback.
     */
    public void refreshFeed(boolean isPerformingPTR) {
        onRefreshFeed(isPerformingPTR);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity is non-null in onCreate because the fragment is attached by then.
        context = getActivity();
        stringProvider = StringProvider.getInstance();
        modelHandler = new MainFeedModelHandler(context);
        timeLineViewModel.showAccessTokenRevokedDialog(context);

        // Missing arguments act as an empty Bundle, so every filter takes its default: groupId -1,
        // membership "member", flags false, employeeId -1.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        groupId = args.getInt("groupId", -1);
        groupName = args.getString("groupName");
        membershipStatus = args.getString("ARG_MEMBERSHIP_STATUS", "member");
        isPopular = args.getBoolean("ARG_IS_POPULAR");
        isRecent = args.getBoolean("ARG_IS_RECENT_GENERAL");
        // "postType" holds a type name for group feeds and a type code for the post-type feed.
        Object type = args.get("postType");
        // A value of any other type, or no value, leaves postTypeName as "" and postType as 0.
        if (type instanceof String) {
            postTypeName = (String) type;
        } else if (type instanceof Integer) {
            postType = (Integer) type;
        }
        // hashtagName, labelIds and groupName stay null when their keys are missing.
        hashtagName = args.getString("hashtagName");
        labelIds = args.getString("labelIds");
        // When the key is absent, getParcelable leaves selectedLabel null.
        selectedLabel = args.getParcelable("selectedLabel");
        employeeId = args.getInt("employeeId", -1);
        isFromSavedPostList = args.getBoolean("isFromSavedPostList");
        // Uses the groupId just read, so this call must follow the argument parsing.
        timeLineViewModel.setFeedCategory(groupId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed_list, container, false);
        // Binds mSwipeRefreshLayout; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new adapter is made for each view, so a showFeedList call made before this point
        // returns without effect.
        feedAdapter = new FeedListAdapter(context, 0, highlightAdapter);
        feedAdapter.setHideActions(isFromSavedPostList);
        // This fragment receives every row action through onAction.
        feedAdapter.setActionClickListener(this);
        // Endorse clicks are accepted and ignored.
        feedAdapter.setEndorseListener((position, holder, count) -> { });
        // The vote request is tied to the fragment lifecycle. Its result goes to the listener the
        // adapter supplies, and an error passes on only its message.
        feedAdapter.setVoteListener((postId, optionId, listener) -> modelHandler.votePoll(postId, optionId)
                .compose(bindToLifecycle())
                .subscribe(listener::onSuccess, e -> listener.onError(e.getMessage())));
        // Texts stored before the view exists take effect here; setting them later does not reach
        // this adapter.
        if (emptyTitle != null) {
            feedAdapter.setEmptyTitle(emptyTitle);
        }
        if (emptyMessage != null) {
            feedAdapter.setEmptyMessage(emptyMessage);
        }

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(feedAdapter);
        // The next page is asked for when the footer row comes into view.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // Fires on any scroll while the last row is visible. For example, with 21 rows,
                // showing position 20 meets 20 >= 21 - 1.
                if (layoutManager.findLastVisibleItemPosition() >= feedAdapter.getItemCount() - 1) {
                    // When the view model finishes, its current items are appended to the adapter
                    // without clearing.
                    timeLineViewModel.getFeedTimeline(context, () -> showFeedList(timeLineViewModel.getFeedItems(), true));
                }
            }
        });
        // The view model reports load states here; both the end of the feed and a load error put
        // the adapter in its load-failed state.
        timeLineViewModel.setTimelineListener(new FeedTimeLineViewModel.FeedTimeLineCallback() {
            @Override
            public void onReloadStarted() {
                feedAdapter.showLoading();
            }

            @Override
            public void onRefresh() {
                // A refresh from the view model goes through the subclass as a pull-to-refresh
                // load.
                refreshFeed(true);
            }

            @Override
            public void onEndReached() {
                feedAdapter.enableLoadFailed();
            }

            @Override
            public void onLoadError() {
                feedAdapter.enableLoadFailed();
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(timeLineViewModel.getRefreshListener());
        // The first load runs once the adapter, scroll and refresh wiring are all in place, with
        // isPerformingPTR false.
        refreshFeed(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set only in onCreateView, so it is null if binding never happened.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /** Title of the list's empty state. */
    protected void applyHashtagFilter(String title) {
        // Stores the text only. It reaches the adapter in onViewCreated, so subclasses must call
        // this before the view is created.
        emptyTitle = title;
    }

    /** Message of the list's empty state. */
    protected void applyLabelFilter(String message) {
        // Like applyHashtagFilter, this takes effect only when called before onViewCreated.
        emptyMessage = message;
    }

    /** Shows the loaded posts; row 0 is the highlights strip, so the posts start at 1. */
    protected void showFeedList(List<FeedViewModel> items, boolean clear) {
        // Calls that arrive before onViewCreated has made the adapter are dropped.
        if (feedAdapter == null) {
            return;
        }
        // Clearing first makes the next check see an empty adapter, so a refreshed first page gets
        // a new highlights row.
        if (clear) {
            feedAdapter.clearItems();
        }
        ArrayList<FeedViewModel> rows = new ArrayList<>();
        // For example, an empty adapter and 10 posts give 11 rows: a blank FeedViewModel at 0,
        // then the posts. A following page of 10 adds 10 rows. An empty list adds no highlights
        // row.
        if (feedAdapter.getFeedItems().isEmpty() && !items.isEmpty()) {
            rows.add(new FeedViewModel());
        }
        rows.addAll(items);
        feedAdapter.addItems(rows);
        // Only clears the flag; reloadPosition is left as it was.
        if (needsReload) {
            needsReload = false;
        }
    }

    protected void openLabelFeed(LabelSelected selectedLabel) {
        startActivity(LabelFeedV2Activity.Companion.newIntent(getActivity(), null, selectedLabel));
    }

    @Override
    public void onAction(View view, int position, int viewType) {
        // When the adapter returns no item for the position, the tap is ignored.
        FeedViewModel item = feedAdapter.getFeedItem(position);
        if (item == null) {
            return;
        }
        // feed is null when the type's sub-model is missing. The profile, group, love and share
        // branches then fall through to the last else, which opens the detail screen.
        BaseFeedViewModel feed = feedOf(item);
        int id = view.getId();
        if (id == R.id.author_picture && feed != null && feed.getAuthor() != null) {
            startActivity(UserProfileV2Activity.Companion.newIntent(context, feed.getAuthor().getUserId()));
        } else if (id == R.id.group_info_container && feed != null && feed.getGroup() != null) {
            startActivity(GroupDetailV2Activity.Companion.newIntent(context, feed.getGroup().getId(), false, null));
        } else if (id == R.id.love_button && feed != null) {
            toggleLove(item, feed, position);
        } else if (id == R.id.share_button && feed != null) {
            // Set as target so the dialog can reach this fragment, which implements its Callback
            // through onShare.
            ExternalShareDialogFragment dialog = ExternalShareDialogFragment.ForFragment.newInstance(position, viewType, feed, 0);
            dialog.setTargetFragment(this, 0);
            dialog.show(getParentFragmentManager(), "share");
        } else if (id == R.id.image_view_remove) {
            // The row is removed only after the server call succeeds. On failure the error message
            // is toasted and the row is kept.
            FeedProvider.getInstance(context).unsavedPost2(item.getFeedId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(o -> {
                        feedAdapter.removeItem(position);
                        feedAdapter.notifyDataSetChanged();
                    }, e -> Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show());
        } else {
            reloadPosition = position;
            openDetail(item);
        }
    }

    private void toggleLove(FeedViewModel item, BaseFeedViewModel feed, int position) {
        // The new state is computed up front and applied only on success, so a failed request
        // leaves the heart and the count unchanged. For example, a post not liked with 4 likes
        // sends loveFeed and, on success, is marked loved with 5.
        boolean loved = !feed.isLiked();
        String type = feed.getFeedTypeText();
        (loved ? modelHandler.loveFeed(item.getFeedId(), type, groupName, null)
                : modelHandler.unloveFeed(item.getFeedId(), type, groupName, null))
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    feed.setLoved(loved);
                    feed.setLoversCount(feed.getLikeCount() + (loved ? 1 : -1));
                    // Redraws just this row after its model was changed in place.
                    feedAdapter.refreshItem(position);
                }, e -> Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show());
    }

    /** The detail screen of each feed type, as the v2 screens open them. */
    protected void openDetail(FeedViewModel item) {
        // Every branch gets the post id under "id", including those whose factory method already
        // received postId.
        int postId = item.getFeedId();
        Intent intent;
        // Codes 0 to 12, except 7, have their own screen; 7 and any unlisted code open
        // UnknownDetailActivity.
        switch (item.getFeedType()) {
            case 0:
                intent = ThoughtDetailV2Activity.Companion.createIntent(context, postId, 0, false, false, 0, new BaseCommentViewModel());
                break;
            case 1:
                intent = new Intent(context, PhotoDetailActivity.class);
                break;
            case 2:
                intent = new Intent(context, LinkDetailActivity.class);
                break;
            case 3:
                intent = new Intent(context, FeelingDetailActivity.class);
                break;
            case 4:
                intent = new Intent(context, RecognitionDetailActivity.class);
                break;
            case 5:
                intent = new Intent(context, PollDetailActivity.class);
                break;
            case 6:
                intent = new Intent(context, LeaderboardDetailActivity.class);
                break;
            case 8:
                intent = new Intent(context, VideoDetailActivity.class);
                break;
            case 9:
                intent = FileDetailV2Activity.Companion.createIntent(context, postId, 0, false, false);
                break;
            case 10:
                intent = new Intent(context, RecognitionGroupDetailActivity.class);
                break;
            case 11:
                intent = new Intent(context, MultiplePhotoDetailActivity.class);
                break;
            case 12:
                intent = MultipleContentDetailActivity.Companion.buildIntent(context, postId, 0, false, false);
                break;
            default:
                intent = new Intent(context, UnknownDetailActivity.class);
                break;
        }
        intent.putExtra("id", postId);
        startActivity(intent);
    }

    private static BaseFeedViewModel feedOf(FeedViewModel item) {
        // Uses the same type codes as openDetail; 7 and unlisted codes read the unknown sub-model.
        switch (item.getFeedType()) {
            case 0: return item.getPost();
            case 1: return item.getMedia();
            case 2: return item.getLink();
            case 3: return item.getFeeling();
            case 4: return item.getRecognition();
            case 5: return item.getPoll();
            case 6: return item.getLeaderboard();
            case 8: return item.getVideo();
            case 9: return item.getFile();
            case 10: return item.getRecognitionGroup();
            case 11: return item.getMultipleMedia();
            case 12: return item.getMultipleContent();
            default: return item.getUnknown();
        }
    }

    /** Facebook sharing from the share dialog; Twitter opens the composer with the status. */
    @Override
    public void onShare(int postType, int position, int shareType, String status) {
        FeedViewModel item = feedAdapter.getFeedItem(position);
        if (item == null) {
            return;
        }
        // Every shareType except 0 goes to the Twitter composer with the status as the tweet text;
        // 0 continues to Facebook.
        if (shareType != 0) {
            Intent intent = new com.twitter.sdk.android.tweetcomposer.TweetComposer.Builder(context).text(status).createIntent();
            startActivity(intent);
            return;
        }
        // Shown before any load starts; PhotoShareTarget or ShareCallback dismisses it on each
        // outcome.
        ProgressDialog progressDialog = ViewUtils.createAndShowProgressDialog(context, stringProvider.getString("LoadingFacebook"));
        // Photos and videos share an image: type 1 loads the media URL, type 8 loads the video
        // thumbnail, and PhotoShareTarget posts the bitmap.
        if (postType == 1 && item.getMedia() != null) {
            // The target holds the fragment, dialog, caption and item, because the load finishes
            // after onShare has returned.
            Picasso.get().load(item.getMedia().getUrl()).into(new PhotoShareTarget(this, progressDialog, status, item));
        } else if (postType == 8 && item.getVideo() != null) {
            Picasso.get().load(item.getVideo().getThumbnailUrl()).into(new PhotoShareTarget(this, progressDialog, status, item));
        } else {
            // Any other type, or a photo or video missing its sub-model, shares a link; a post
            // with no link parses an empty string as the URL.
            ShareLinkContent content = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(item.getLink() != null ? item.getLink().getUrl() : ""))
                    .setQuote(status)
                    .build();
            ShareApi.share(content, new ShareCallback(this, progressDialog, item));
        }
    }

    /**
     * Picasso target that posts the loaded image, with its caption, to Facebook as a photo.
     */
    static class PhotoShareTarget implements Target {
        /**
         * Package-private final fields read by the callbacks; fragment supplies the context, the
         * strings and the model handler.
         */
        final AbstractFeedFragment fragment;
        final ProgressDialog progressDialog;
        final String caption;
        final FeedViewModel viewModel;

        PhotoShareTarget(final AbstractFeedFragment fragment, final ProgressDialog progressDialog,
                final String caption, final FeedViewModel viewModel) {
            this.fragment = fragment;
            this.progressDialog = progressDialog;
            this.caption = caption;
            this.viewModel = viewModel;
        }

        @Override
        public void onBitmapFailed(final Exception ex, final Drawable drawable) {
            // Without a bitmap there is nothing to post, so the dialog closes with a failure
            // toast.
            this.progressDialog.dismiss();
            Toast.makeText(fragment.context, fragment.stringProvider.getString("FailToShareFacebook"), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onBitmapLoaded(final Bitmap bitmap, final Picasso.LoadedFrom loadedFrom) {
            // Closes the image-loading dialog before the Facebook dialog opens, so only one shows at a
            // time.
            this.progressDialog.dismiss();
            final SharePhotoContent content = new SharePhotoContent.Builder()
                    .addPhoto(new SharePhoto.Builder().setBitmap(bitmap).setCaption(this.caption).build()).build();
            final ProgressDialog loadingDialog = ViewUtils
                    .createAndShowProgressDialog(this.fragment.context, this.fragment.stringProvider.getString("LoadingFacebook"));
            // Each result branch dismisses loadingDialog, the dialog opened just above.
            ShareApi.share(content, new FacebookCallback<Sharer.Result>() {
                @Override
                public void onCancel() {
                    loadingDialog.dismiss();
                }

                @Override
                public void onError(final FacebookException ex) {
                    loadingDialog.dismiss();
                    ex.printStackTrace();
                    Toast.makeText(fragment.context, fragment.stringProvider.getString("FailToShareFacebook"), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(final Sharer.Result result) {
                    loadingDialog.dismiss();
                    Toast.makeText(fragment.context, fragment.stringProvider.getString("SuccessShareFacebook"), Toast.LENGTH_SHORT).show();
                    // Runs only after Facebook reports success. A failure of this call is only
                    // printed, and the user sees no message.
                    fragment.modelHandler.shareToSocial(viewModel.getFeedId(), 0)
                            .subscribe(ignored -> {}, Throwable::printStackTrace);
                }
            });
        }

        /**
         * Nothing is done while loading; the progress dialog from onShare is already showing.
         */
        @Override
        public void onPrepareLoad(final Drawable drawable) {
        }
    }

    /**
     * Share callback that closes the dialog on every outcome. Only on success does it report the share
     * to the model handler.
     */
    static class ShareCallback implements FacebookCallback<Sharer.Result> {
        final AbstractFeedFragment fragment;
        final ProgressDialog progressDialog;
        final FeedViewModel viewModel;

        ShareCallback(final AbstractFeedFragment fragment, final ProgressDialog progressDialog,
                final FeedViewModel viewModel) {
            this.fragment = fragment;
            this.progressDialog = progressDialog;
            this.viewModel = viewModel;
        }

        /**
         * Cancelling closes the dialog silently, with no toast.
         */
        @Override
        public void onCancel() {
            this.progressDialog.dismiss();
        }

        @Override
        public void onError(final FacebookException ex) {
            this.progressDialog.dismiss();
            ex.printStackTrace();
            Toast.makeText(this.fragment.context, this.fragment.stringProvider.getString("FailToShareFacebook"), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onSuccess(final Sharer.Result result) {
            this.progressDialog.dismiss();
            Toast.makeText(this.fragment.context, this.fragment.stringProvider.getString("SuccessShareFacebook"), Toast.LENGTH_SHORT).show();
            // A failure here is only printed, and the success toast has already been shown.
            this.fragment.modelHandler.shareToSocial(this.viewModel.getFeedId(), 0).subscribe(ignored -> {},
                    Throwable::printStackTrace);
        }
    }
}
