/*
 * Runs a post search inside a list screen and shows the results with a header row giving the query
 * and the total found. Query text from the hosting search activity reaches onQueryTextChanged,
 * which calls loadResults; that cancels any pending request, subscribes to
 * SearchModelHandler.searchFeeds, and fills ThroughAdapter either from scratch or page by page
 * through the list's paging listener. Tapping a row or an in-row action opens a detail activity
 * with a request code for the post type. onActivityResult then applies the returned comment, love,
 * pin, edit or delete changes to the adapter and reloads with mCurrentQuery. onAttach registers
 * the listener, onCreate builds the adapter and handler, onCreateView binds the adapter and issues
 * the first empty search, and onViewCreated adds the header row.
 */
package co.norrilin.android.ui.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnItemClick;

import co.norrilin.android.analytics.AnalyticProvider;
import co.norrilin.android.modelhandler.SearchModelHandler;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.SearchPostListFragment;
import co.norrilin.android.ui.appreciation.RecognitionDetailActivity;
import co.norrilin.android.ui.appreciation.RecognitionGroupDetailActivity;
import co.norrilin.android.ui.feeling.FeelingDetailActivity;
import co.norrilin.android.ui.poll.PollDetailActivity;
import co.norrilin.android.ui.post.leaderboard.LeaderboardDetailActivity;
import co.norrilin.android.ui.post.link.LinkDetailActivity;
import co.norrilin.android.ui.post.multiplephoto.MultiplePhotoDetailActivity;
import co.norrilin.android.ui.post.photo.PhotoDetailActivity;
import co.norrilin.android.ui.post.unknown.UnknownDetailActivity;
import co.norrilin.android.ui.post.video.VideoDetailActivity;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.v2.ui.base.BaseDetailV2Activity;
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailV2Activity;
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity;
import co.norrilin.android.v2.ui.search.SearchV2Activity;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.viewmodel.BaseFeedViewModel;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.PinPostViewModel;
import co.norrilin.culture.fsconnect.R;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.disposables.Disposable;

import java.util.HashSet;

/**
 * A search-result list that registers as the query listener of either SearchV2Activity or
 * SearchPostGroupActivity, chosen in onAttach by whether mCategoryId is set.
 */
public class SearchThroughFragment extends SearchPostListFragment implements SearchV2Activity.OnQueryTextListener,
        SearchPostGroupActivity.OnQueryTextListener {

    /**
     * Created in onCreate and bound to mList in onCreateView; holds the result rows and also takes
     * the per-post comment, love and poll cache updates from onActivityResult.
     */
    private ThroughAdapter mAdapter;
    /**
     * The subscription of the latest search; loadResults disposes it before starting another, so a
     * slower, older response can no longer add its rows after a newer query.
     */
    private Disposable mPendingRequest;
    private SearchModelHandler mSearchModelHandler;

    private boolean mIsInitialState = true;  // check if user just open search screen
    /**
     * Query of the most recent loadResults call, reused by the paging listener; for an empty box
     * it holds the two-quote literal rather than "".
     */
    private String mQuery;
    /**
     * The query last typed, or "" before typing and after clearing. onActivityResult reloads with it.
     */
    private String mCurrentQuery = "";
    /**
     * Header views, looked up in onViewCreated; the total text is written after every response.
     */
    private TextView mTotalPostFound;
    private TextView mSearchResultText;
    private LinearLayout mInfoContainer;
    /**
     * Total reported by the server for the latest non-empty page, taken from the first item's
     * search metadata and sent to analytics.
     */
    private int mResultCount;
    /**
     * Null means an uncategorised search: onAttach then listens to SearchV2Activity and analytics
     * labels the search "none"; otherwise the id is passed to searchFeeds and used as the label.
     */
    private Integer mCategoryId;
    /**
     * Set to 1 only when a forced (first-page) load returns no items; onQueryTextChanged with text
     * and onCreateView reset it to 0. The empty-state branch inside the empty-page case runs only
     * while it is 1.
     */
    private int mNoResults;
    /**
     * List position to select after a reload; it keeps its old value when a result sets no new
     * one.
     */
    private int mScrollPosition;

    public SearchThroughFragment() {
        new HashSet<>();
    }


    /**
     * Always a forced load, so the adapter is replaced from the first page, with whatever category
     * is stored.
     */
    private void search(String searchText) {
        loadResults(searchText, true, mCategoryId);
    }

    /**
     * forceLoadThrough true starts a new search whose rows replace the adapter on success; false
     * fetches the next page and appends it. Query and category are stored first so the paging
     * listener built in the callback repeats the same search.
     */
    private void loadResults(final String query, final boolean forceLoadThrough, final Integer categoryId) {
        mQuery = query;
        mCategoryId = categoryId;
        if (mPendingRequest != null && !mPendingRequest.isDisposed()) {
            mPendingRequest.dispose();
        }
        // Binding until DESTROY ends the subscription when the fragment is destroyed, so no
        // callback reaches views after that.
        mPendingRequest = mSearchModelHandler.searchFeeds(query, forceLoadThrough, categoryId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(feedViewModels -> {
                    // The callback may arrive after the fragment has been detached; without this
                    // check getActivity and the views could be used on a fragment that is not
                    // attached.
                    if (isAdded()) {
                        // Clearing here, inside the success callback, keeps the previous rows on
                        // screen until the new ones arrive.
                        if (forceLoadThrough) {
                            mAdapter.clearItems();
                            if (feedViewModels.size() == 0)
                                mNoResults = 1;
                        }
                        mAdapter.addItems(feedViewModels);

                        // A non-empty page re-arms paging with the stored query and category, so
                        // scrolling to the end calls loadResults(..., false, ...) and appends the
                        // next page.
                        if (feedViewModels.size() > 0) {
                            mList.onFinishLoading(true, null);
                            mList.setPagingableListener(() -> loadResults(mQuery, false, mCategoryId));
                            mResultCount = feedViewModels.get(0).getSearchMetadata().getTotal();
                            mTotalPostFound.setText(String.valueOf(mResultCount));
                            mEmptyView.setVisibility(View.GONE);
                        } else {
                            // An empty later page only stops paging; the empty state is set here
                            // only when the empty page came from a forced load.
                            if (mNoResults == 1) {
                                mTotalPostFound.setText("0");
                                mEmptyView.setVisibility(View.VISIBLE);
                                // The very first response shows the prompt title without a
                                // message; any later empty response shows the not-found title with
                                // its message.
                                if (mIsInitialState) {
                                    mEmptyTitle.setText(StringProvider.getInstance().getString("Enter a few words to search on Happy5"));
                                    mEmptyMessage.setVisibility(View.GONE);
                                } else {
                                    mEmptyTitle.setText(StringProvider.getInstance().getString("Not found"));
                                    mEmptyMessage.setVisibility(View.VISIBLE);
                                }
                            }
                            mList.onFinishLoading(false, null);
                        }

                        // Covers the adapter being empty after this page whatever mNoResults says;
                        // when a forced load came back empty both blocks run and set the same
                        // values.
                        if (mAdapter.getCount() == 0) {
                            mTotalPostFound.setText("0");
                            mEmptyView.setVisibility(View.VISIBLE);
                            if (mIsInitialState) {
                                mEmptyTitle.setText(StringProvider.getInstance().getString("Enter a few words to search on Happy5"));
                                mEmptyMessage.setVisibility(View.GONE);
                            } else {
                                mEmptyTitle.setText(StringProvider.getInstance().getString("Not found"));
                                mEmptyMessage.setVisibility(View.VISIBLE);
                            }
                        }

                        // Cleared after the first response of any kind, so only that response can
                        // show the prompt title.
                        mIsInitialState = false;
                        onResultsLoaded();
                        // The two-quote literal is what the empty box searches for (onCreateView
                        // and a cleared query), so those loads are not sent to analytics.
                        if (!mQuery.equals("\"\"")) {
                            if (mCategoryId == null)
                                AnalyticProvider.trackSearchContent("none", mQuery, mResultCount);
                            else
                                AnalyticProvider.trackSearchContent(String.valueOf(mCategoryId), mQuery, mResultCount);
                        }
                    }
                }, throwable -> {
                    // On failure the adapter keeps its rows and the header keeps its text; only a
                    // stack trace and a toast result.
                    throwable.printStackTrace();
                    Toast.makeText(getActivity(), StringProvider.getInstance().getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Reached through OnSearchActionClickListener for action 11; a tap on the caption or container
     * opens the multiple-photo detail with request code 24, and taps on other view ids do nothing.
     * clickedPosition is an adapter index.
     */
    private void handleMultiplePhotoClick(View v, int clickedPosition) {
        FeedViewModel feed = mAdapter.getItem(clickedPosition);
        feed.getMultiplePhotoPost();
        switch (v.getId()) {
            case R.id.caption:
            case R.id.container:
                Intent intentMultiplePhotoDetail = new Intent(getActivity(), MultiplePhotoDetailActivity.class);
                intentMultiplePhotoDetail.putExtra("id", feed.getId());
                intentMultiplePhotoDetail.putExtra("position", clickedPosition);
                startActivityForResult(intentMultiplePhotoDetail, 24);
                break;
        }
    }

    /**
     * Picks the detail screen from feed.getPosition(), using the same type codes and request codes
     * as openPostDetail so onActivityResult treats the result identically. Codes not listed, such
     * as 3, 6 or 9, open nothing.
     */
    private void openPinPostDetail(PinPostViewModel feed, int position) {
        Intent intent = null;

        switch (feed.getPosition()) {
            case 0: // thought
                startActivityForResult(ThoughtDetailV2Activity.Companion.createIntent(getActivity(), feed.getId(), position, false, false), 13);
                break;
            case 1: // photo
                intent = new Intent(getActivity(), PhotoDetailActivity.class);
                intent.putExtra("id", feed.getId());
                intent.putExtra("position", position);
                // The loved flag passed to each detail screen is worked out by the adapter from
                // the post's feed type text.
                intent.putExtra("loved", mAdapter.isPhotoLoved(feed.getPhotoPost().getFeedTypeText()));
                startActivityForResult(intent, 7);
                break;
            case 2: // link
                intent = new Intent(getActivity(), LinkDetailActivity.class);
                intent.putExtra("id", feed.getId());
                intent.putExtra("position", position);
                intent.putExtra("loved", mAdapter.isLinkLoved(feed.getLinkPost().getFeedTypeText()));
                startActivityForResult(intent, 8);
                break;
            case 4: // recognition
                intent = new Intent(getActivity(), RecognitionDetailActivity.class);
                intent.putExtra("id", feed.getId());
                intent.putExtra("position", position);
                intent.putExtra("loved", mAdapter.isRecognitionLoved(feed.getRecognitionPost().getFeedTypeText()));
                startActivityForResult(intent, 10);
                break;
            case 10: // recognition group
                intent = new Intent(getActivity(), RecognitionGroupDetailActivity.class);
                intent.putExtra("id", feed.getId());
                intent.putExtra("position", position);
                intent.putExtra("loved", mAdapter.isRecognitionGroupLoved(feed.getRecognitionGroupPost().getFeedTypeText()));
                startActivityForResult(intent, 23);
                break;
            case 5: // poll
                intent = new Intent(getActivity(), PollDetailActivity.class);
                intent.putExtra("id", feed.getId());
                intent.putExtra("position", position);
                startActivityForResult(intent, 9);
                break;
            case 8: // video
                intent = new Intent(getActivity(), VideoDetailActivity.class);
                intent.putExtra("id", feed.getId());
                intent.putExtra("position", position);
                intent.putExtra("loved", mAdapter.isVideoLoved(feed.getVideoPost().getFeedTypeText()));
                startActivityForResult(intent, 19);
                break;
            default:
                break;
        }
    }

    /**
     * Action -1 rows: the container opens the unknown-post detail, and the update button leaves
     * through AppUtils.openPlayStore, which is started without a request code, so nothing comes
     * back to onActivityResult.
     */
    private void handleUnknownClick(View v, int clickedPosition) {
        FeedViewModel feed = mAdapter.getItem(clickedPosition);
        BaseFeedViewModel unknownPost = feed.getUnknownPost();
        switch (v.getId()) {
            case R.id.container:
                Intent intent = new Intent(getActivity(), UnknownDetailActivity.class);
                intent.putExtra("id", feed.getId());
                intent.putExtra("loved", mAdapter.isLinkLoved(unknownPost.getFeedTypeText()));
                intent.putExtra("position", clickedPosition);
                // The unknown-post detail is started with request code 22, so its result comes
                // back to onActivityResult.
                startActivityForResult(intent, 22);
                break;
            case R.id.button_update:
                AppUtils.openPlayStore(getActivity());
                break;
        }
    }

    /**
     * Dispatches on getPostType: 0 thought (13), 1 photo (7), 2 link (8), 3 feeling (12), 4
     * recognition (10), 10 recognition group (23), 5 poll (9), 8 video (19), 6 leaderboard (18), 9
     * file (21), and 7 hands off to openPinPostDetail. clickedPosition is the adapter index and
     * goes out as the position extra so the result can remove or scroll to that row.
     */
    protected void openPostDetail(int clickedPosition, FeedViewModel feed) {
        Intent intent = null;

        switch (feed.getPostType()) {
            case 0: // thought
                startActivityForResult(ThoughtDetailV2Activity.Companion.createIntent(getActivity(), feed.getId(), clickedPosition, false, false), 13);
                break;
            case 1: // photo
                // Photo and link pass getFeedIdString as the id, while the other types pass getId.
                String photoId = feed.getFeedIdString();
                BaseFeedViewModel photoPostViewModel = feed.getPhotoPost();
                intent = new Intent(getActivity(), PhotoDetailActivity.class);
                intent.putExtra("id", photoId);
                intent.putExtra("loved", mAdapter.isPhotoLoved(photoPostViewModel.getFeedTypeText()));
                intent.putExtra("position", clickedPosition);
                startActivityForResult(intent, 7);
                break;
            case 2: // link
                String linkId = feed.getFeedIdString();
                BaseFeedViewModel linkPostViewModel = feed.getLinkPost();
                intent = new Intent(getActivity(), LinkDetailActivity.class);
                intent.putExtra("id", linkId);
                intent.putExtra("loved", mAdapter.isLinkLoved(linkPostViewModel.getFeedTypeText()));
                intent.putExtra("position", clickedPosition);
                startActivityForResult(intent, 8);
                break;
            case 3: // feeling
                mAdapter.getItem(clickedPosition).getFeelingPost();
                intent = new Intent(getActivity(), FeelingDetailActivity.class);
                intent.putExtra("id", mAdapter.getItem(clickedPosition).getId());
                intent.putExtra("position", clickedPosition);
                startActivityForResult(intent, 12);
                break;
            case 4: // recognition
                BaseFeedViewModel recognitionPostViewModel = feed.getRecognitionPost();
                intent = new Intent(getActivity(), RecognitionDetailActivity.class);
                intent.putExtra("id", feed.getId());
                intent.putExtra("position", clickedPosition);
                intent.putExtra("loved", mAdapter.isRecognitionLoved(recognitionPostViewModel.getFeedTypeText()));
                startActivityForResult(intent, 10);
                break;
            case 10: // recognition group
                BaseFeedViewModel baseFeedViewModel = feed.getRecognitionGroupPost();
                intent = new Intent(getActivity(), RecognitionGroupDetailActivity.class);
                intent.putExtra("id", feed.getId());
                intent.putExtra("position", clickedPosition);
                intent.putExtra("loved", mAdapter.isRecognitionGroupLoved(baseFeedViewModel.getFeedTypeText()));
                startActivityForResult(intent, 23);
                break;
            case 5: // poll
                intent = new Intent(getActivity(), PollDetailActivity.class);
                intent.putExtra("id", feed.getId());
                intent.putExtra("position", clickedPosition);
                startActivityForResult(intent, 9);
                break;
            case 8: // video
                BaseFeedViewModel video = feed.getVideoPost();
                intent = new Intent(getActivity(), VideoDetailActivity.class);
                intent.putExtra("id", feed.getId());
                intent.putExtra("loved", mAdapter.isVideoLoved(video.getFeedTypeText()));
                intent.putExtra("position", clickedPosition);
                startActivityForResult(intent, 19);
                break;
            case 6: // leaderboard
                intent = new Intent(getActivity(), LeaderboardDetailActivity.class);
                intent.putExtra("id", feed.getId());
                intent.putExtra("position", clickedPosition);
                startActivityForResult(intent, 18);
                break;
            case 7: // pinned post
                // Type 7 rows are cast to PinPostViewModel; a row of another class with this type
                // would throw ClassCastException.
                PinPostViewModel pinPost = (PinPostViewModel) feed;
                openPinPostDetail(pinPost, clickedPosition);
                break;
            case 9: // file
                feed.getFilePost();
                startActivityForResult(FileDetailV2Activity.Companion.createIntent(getActivity(), Integer.valueOf(feed.getId()), clickedPosition, false, false), 21);
                break;
            default:
                break;
        }
    }

    @Override
    public void onQueryTextChanged(String query) {
        // Clearing before the request starts removes the previous rows at once, so the old results
        // are not shown while the new query loads.
        mAdapter.clearItems();
        if (!TextUtils.isEmpty(query)) {
            // A fresh text query resets the flag so this load alone decides whether the empty
            // state is shown.
            mNoResults = 0;
            loadResults(query, true, mCategoryId);
            // The header echoes the query in quotes; typing cat shows "cat".
            mSearchResultText.setText("\"" + query + "\"");
            mInfoContainer.setVisibility(View.VISIBLE);
            mCurrentQuery = query;
        } else {
            // An empty box still runs a forced load with the two-quote literal, and the header
            // info is hidden while the empty view is shown.
            search("\"\"");
            mInfoContainer.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
            mCurrentQuery = "";
        }
    }

    /**
     * onAttach reads mCategoryId, so this must be called before the fragment is attached for it to
     * register with SearchPostGroupActivity.
     */
    public void setCategoryId(Integer categoryId) {
        mCategoryId = categoryId;
    }

    /**
     * ListView positions include header rows, so the header count is subtracted to get the adapter
     * index; with one header a tap at list position 3 opens adapter item 2. Taps on an empty list
     * and null items are ignored.
     */
    @OnItemClick
    void listItemClick(int clickedPosition) {
        if (mAdapter.getCount() != 0) {
            FeedViewModel feed = mAdapter.getItem(clickedPosition - mList.getHeaderViewsCount());
            if (feed == null) return;
            openPostDetail(clickedPosition - mList.getHeaderViewsCount(), feed);
        }
    }

    /**
     * Only RESULT_OK results are handled, and each one is expected to carry an Intent with extras.
     * Every case first reads the position; a deleted post is removed and the search re-run before
     * returning, skipping the other checks; otherwise each reported change updates the adapter,
     * sets shouldReload and the scroll target, and a single reload with mCurrentQuery follows.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean shouldReload = false;
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 13: // thought detail
                    // The thought and file screens return keys named by
                    // BaseDetailV2Activity.Companion; the other screens use literal keys such as
                    // "position", "deleted" and "totalComments".
                    int clickedPosition = data.getIntExtra(BaseDetailV2Activity.Companion.getPOSITION_KEY(), -1);

                    if (data.getExtras().containsKey(BaseDetailV2Activity.Companion.getDELETED_KEY()) && data.getBooleanExtra(BaseDetailV2Activity.Companion.getDELETED_KEY(), false)) {
                        if (clickedPosition != -1) {
                            // Removing the row locally shows the deletion at once; with the -1
                            // default, meaning no position was returned, only the re-search
                            // updates the list.
                            mAdapter.removeItem(clickedPosition);
                        }

                        search(mCurrentQuery);
                        return;
                    }

                    String postId = data.getStringExtra(BaseDetailV2Activity.Companion.getID_KEY());
                    if (data.getExtras().containsKey(BaseDetailV2Activity.Companion.getTOTAL_COMMENTS_KEY())) {
                        int totalComment = data.getIntExtra(BaseDetailV2Activity.Companion.getTOTAL_COMMENTS_KEY(), 0);
                        mAdapter.setPostCommentCount(postId, totalComment);
                        shouldReload = true;
                        // For adapter index 4 the target is list position 5; a missing position
                        // (-1) gives 0, the header row.
                        mScrollPosition = clickedPosition + 1;
                    }
                    if (data.getExtras().containsKey(BaseDetailV2Activity.Companion.getLOVED_KEY())) {
                        boolean loved = data.getBooleanExtra(BaseDetailV2Activity.Companion.getLOVED_KEY(), false);
                        mAdapter.updatePostLove(postId, loved);
                        shouldReload = true;
                        mScrollPosition = clickedPosition + 1;
                    }
                    // Bundle.getBoolean without a default yields false when the key is absent, so
                    // only an explicit true triggers a reload.
                    if (data.getExtras().getBoolean(BaseDetailV2Activity.Companion.getPIN_POST_KEY())) {
                        shouldReload = true;
                        mScrollPosition = clickedPosition + 1;
                    }
                    if (data.getExtras().getBoolean(BaseDetailV2Activity.Companion.getEDITED_KEY(), false)) {
                        shouldReload = true;
                        mScrollPosition = clickedPosition + 1;
                    }

                    // search only starts the request, so setSelection applies to the rows present
                    // at this moment.
                    if (shouldReload) {
                        search(mCurrentQuery);
                        mList.setSelection(mScrollPosition);
                    }
                    break;
                // Feeling results carry only a deletion or a new comment count; love, pin and edit
                // are not read.
                case 12: // feeling detail
                    clickedPosition = data.getIntExtra("position", -1);

                    if (data.getExtras().containsKey("deleted") && data.getBooleanExtra("deleted", false)) {
                        if (clickedPosition != -1) {
                            mAdapter.removeItem(clickedPosition);
                        }

                        search(mCurrentQuery);
                        return;
                    }

                    postId = data.getStringExtra("id");
                    if (data.getExtras().containsKey("totalComments")) {
                        int totalComment = data.getIntExtra("totalComments", 0);
                        mAdapter.setFeelingCommentCount(postId, totalComment);
                        shouldReload = true;
                        mScrollPosition = clickedPosition + 1;
                    }
                    if (shouldReload) {
                        search(mCurrentQuery);
                        mList.setSelection(mScrollPosition);
                    }
                    break;
                // Poll results drop this post's cached selection and state from the adapter so its
                // row re-reads them; unlike the other cases the reload here runs whether or not
                // anything changed.
                case 9: // poll detail
                    clickedPosition = data.getIntExtra("position", -1);

                    if (data.getExtras().containsKey("deleted") && data.getBooleanExtra("deleted", false)) {
                        if (clickedPosition != -1) {
                            mAdapter.removeItem(clickedPosition);
                        }

                        search(mCurrentQuery);
                        return;
                    }

                    postId = data.getStringExtra("id");
                    mAdapter.getPollSelectionCache().remove(postId);
                    mAdapter.getPollStateCache().remove(postId);
                    if (data.getExtras().containsKey("totalComments")) {
                        int totalComment = data.getIntExtra("totalComments", 0);
                        mAdapter.setPollCommentCount(postId, totalComment);
                        mAdapter.notifyDataSetChanged();
                        mScrollPosition = clickedPosition + 1;
                        shouldReload = true;
                    }

                    search(mCurrentQuery);
                    mList.setSelection(mScrollPosition);
                    break;
                // Results of the unknown-post detail started with code 22, read with the same
                // literal keys as link and photo but written through the unknown-post adapter
                // updates.
                case 22:
                    clickedPosition = data.getIntExtra("position", -1);

                    if (data.getExtras().containsKey("deleted") && data.getBooleanExtra("deleted", false)) {
                        if (clickedPosition != -1) {
                            mAdapter.removeItem(clickedPosition);
                        }

                        search(mCurrentQuery);
                        return;
                    }

                    postId = data.getStringExtra("id");
                    if (data.getExtras().containsKey("totalComments")) {
                        int totalComment = data.getIntExtra("totalComments", 0);
                        mAdapter.setUnknownCommentCount(postId, totalComment);
                        shouldReload = true;
                        mScrollPosition = clickedPosition + 1;
                    }
                    if (data.getExtras().containsKey("loved")) {
                        boolean loved = data.getBooleanExtra("loved", false);
                        mAdapter.updateUnknownLove(postId, loved);
                        shouldReload = true;
                        mScrollPosition = clickedPosition + 1;
                    }
                    if (data.getExtras().getBoolean("pin_post")) {
                        shouldReload = true;
                        mScrollPosition = clickedPosition + 1;
                    }
                    if (data.getExtras().getBoolean("edited", false)) {
                        shouldReload = true;
                        mScrollPosition = clickedPosition + 1;
                    }
                    if (shouldReload) {
                        search(mCurrentQuery);
                        mList.setSelection(mScrollPosition);
                    }
                    break;
                // Link results: comment count and love go to the link-specific adapter setters;
                // pin and edit only trigger a reload.
                case 8: // link detail
                    clickedPosition = data.getIntExtra("position", -1);

                    if (data.getExtras().containsKey("deleted") && data.getBooleanExtra("deleted", false)) {
                        if (clickedPosition != -1) {
                            mAdapter.removeItem(clickedPosition);
                        }

                        search(mCurrentQuery);
                        return;
                    }

                    postId = data.getStringExtra("id");
                    if (data.getExtras().containsKey("totalComments")) {
                        int totalComment = data.getIntExtra("totalComments", 0);
                        mAdapter.setLinkCommentCount(postId, totalComment);
                        shouldReload = true;
                        mScrollPosition = clickedPosition + 1;
                    }
                    if (data.getExtras().containsKey("loved")) {
                        boolean loved = data.getBooleanExtra("loved", false);
                        mAdapter.updateLinkLove(postId, loved);
                        shouldReload = true;
                        mScrollPosition = clickedPosition + 1;
                    }
                    if (data.getExtras().getBoolean("pin_post")) {
                        shouldReload = true;
                        mScrollPosition = clickedPosition + 1;
                    }
                    if (data.getExtras().getBoolean("edited", false)) {
                        shouldReload = true;
                        mScrollPosition = clickedPosition + 1;
                    }
                    if (shouldReload) {
                        search(mCurrentQuery);
                        mList.setSelection(mScrollPosition);
                    }
                    break;
                // Photo results follow the same pattern as links, with the photo-specific adapter
                // setters.
                case 7: // photo detail
                    clickedPosition = data.getIntExtra("position", -1);

                    if (data.getExtras().containsKey("deleted") && data.getBooleanExtra("deleted", false)) {
                        if (clickedPosition != -1) {
                            mAdapter.removeItem(clickedPosition);
                        }

                        search(mCurrentQuery);
                        return;
                    }

                    postId = data.getStringExtra("id");
                    if (data.getExtras().containsKey("totalComments")) {
                        int totalComment = data.getIntExtra("totalComments", 0);
                        mAdapter.setPhotoCommentCount(postId, totalComment);
                        shouldReload = true;
                        mScrollPosition = clickedPosition + 1;
                    }
                    if (data.getExtras().containsKey("loved")) {
                        boolean loved = data.getBooleanExtra("loved", false);
                        mAdapter.updatePhotoLove(postId, loved);
                        shouldReload = true;
                        mScrollPosition = clickedPosition + 1;
                    }
                    if (data.getExtras().getBoolean("pin_post")) {
                        shouldReload = true;
                        mScrollPosition = clickedPosition + 1;
                    }
                    if (data.getExtras().getBoolean("edited", false)) {
                        shouldReload = true;
                        mScrollPosition = clickedPosition + 1;
                    }

                    if (shouldReload) {
                        search(mCurrentQuery);
                        mList.setSelection(mScrollPosition);
                    }
                    break;
                // Recognition results also reload on an endorsement or a pin; those two checks
                // leave mScrollPosition as it was, and the adapter is redrawn at the end whether
                // or not a reload ran.
                case 10: // recognition detail
                    clickedPosition = data.getIntExtra("position", -1);

                    if (data.getExtras().containsKey("deleted") && data.getBooleanExtra("deleted", false)) {
                        if (clickedPosition != -1) {
                            mAdapter.removeItem(clickedPosition);
                        }

                        search(mCurrentQuery);
                        return;
                    }

                    postId = data.getStringExtra("id");
                    if (data.getExtras().containsKey("totalComments")) {
                        int totalComment = data.getIntExtra("totalComments", 0);
                        mAdapter.setRecognitionCommentCount(postId, totalComment);
                        shouldReload = true;
                        mScrollPosition = clickedPosition + 1;
                    }
                    if (data.getExtras().containsKey("loved")) {
                        boolean loved = data.getBooleanExtra("loved", false);
                        mAdapter.updateRecognitionLove(postId, loved);
                        shouldReload = true;
                        mScrollPosition = clickedPosition + 1;
                    }
                    if (data.getExtras().containsKey("endorsed")) shouldReload = true;
                    if (data.getExtras().getBoolean("pin_post")) shouldReload = true;

                    if (shouldReload) {
                        search(mCurrentQuery);
                        mList.setSelection(mScrollPosition);
                    }
                    mAdapter.notifyDataSetChanged();
                    break;
                // Recognition-group results follow the recognition case, with the group-specific
                // adapter setters.
                case 23: // recognition group detail
                    clickedPosition = data.getIntExtra("position", -1);

                    if (data.getExtras().containsKey("deleted") && data.getBooleanExtra("deleted", false)) {
                        if (clickedPosition != -1) {
                            mAdapter.removeItem(clickedPosition);
                        }

                        search(mCurrentQuery);
                        return;
                    }

                    postId = data.getStringExtra("id");
                    if (data.getExtras().containsKey("totalComments")) {
                        int totalComment = data.getIntExtra("totalComments", 0);
                        mAdapter.setRecognitionGroupCommentCount(postId, totalComment);
                        shouldReload = true;
                        mScrollPosition = clickedPosition + 1;
                    }
                    if (data.getExtras().containsKey("loved")) {
                        boolean loved = data.getBooleanExtra("loved", false);
                        mAdapter.updateRecognitionGroupLove(postId, loved);
                        shouldReload = true;
                        mScrollPosition = clickedPosition + 1;
                    }
                    if (data.getExtras().containsKey("endorsed")) shouldReload = true;
                    if (data.getExtras().getBoolean("pin_post")) shouldReload = true;

                    if (shouldReload) {
                        search(mCurrentQuery);
                        mList.setSelection(mScrollPosition);
                    }
                    mAdapter.notifyDataSetChanged();
                    break;
                // Multiple-photo results, from handleMultiplePhotoClick, update the multiple-media
                // comment count and love.
                case 24: // multiple photo detail
                    clickedPosition = data.getIntExtra("position", -1);

                    if (data.getExtras().containsKey("deleted") && data.getBooleanExtra("deleted", false)) {
                        if (clickedPosition != -1) {
                            mAdapter.removeItem(clickedPosition);
                        }

                        search(mCurrentQuery);
                        return;
                    }

                    postId = data.getStringExtra("id");
                    if (data.getExtras().containsKey("totalComments")) {
                        int totalComment = data.getIntExtra("totalComments", 0);
                        mAdapter.setMultipleMediaCommentCount(postId, totalComment);
                        shouldReload = true;
                        // Adding 1 turns the returned adapter index into a list position that
                        // counts the header row.
                        mScrollPosition = clickedPosition + 1;
                    }
                    if (data.getExtras().containsKey("loved")) {
                        boolean loved = data.getBooleanExtra("loved", false);
                        mAdapter.updateMultipleMediaLove(postId, loved);
                        shouldReload = true;
                        mScrollPosition = clickedPosition + 1;
                    }
                    if (data.getExtras().getBoolean("pin_post")) {
                        shouldReload = true;
                        mScrollPosition = clickedPosition + 1;
                    }
                    if (data.getExtras().getBoolean("edited", false)) {
                        shouldReload = true;
                        mScrollPosition = clickedPosition + 1;
                    }

                    if (shouldReload) {
                        search(mCurrentQuery);
                        mList.setSelection(mScrollPosition);
                    }
                    break;
                // Video results; edit and pin are checked in the opposite order to the other
                // cases, which does not change the outcome.
                case 19: // video detail
                    clickedPosition = data.getIntExtra("position", -1);

                    if (data.getExtras().containsKey("deleted") && data.getBooleanExtra("deleted", false)) {
                        if (clickedPosition != -1) {
                            mAdapter.removeItem(clickedPosition);
                        }

                        search(mCurrentQuery);
                        return;
                    }

                    postId = data.getStringExtra("id");
                    if (data.getExtras().containsKey("totalComments")) {
                        int totalComment = data.getIntExtra("totalComments", 0);
                        mAdapter.setVideoCommentCount(postId, totalComment);
                        shouldReload = true;
                        mScrollPosition = clickedPosition + 1;
                    }
                    if (data.getExtras().containsKey("loved")) {
                        boolean loved = data.getBooleanExtra("loved", false);
                        mAdapter.updateVideoLove(postId, loved);
                        shouldReload = true;
                        mScrollPosition = clickedPosition + 1;
                    }
                    if (data.getExtras().getBoolean("edited", false)) {
                        shouldReload = true;
                        mScrollPosition = clickedPosition + 1;
                    }
                    if (data.getExtras().getBoolean("pin_post")) {
                        shouldReload = true;
                        mScrollPosition = clickedPosition + 1;
                    }

                    if (shouldReload) {
                        search(mCurrentQuery);
                        mList.setSelection(mScrollPosition);
                    }
                    break;
                // Leaderboard results carry only a deletion or a new comment count.
                case 18: // leaderboard detail
                    clickedPosition = data.getIntExtra("position", -1);

                    if (data.getExtras().containsKey("deleted") && data.getBooleanExtra("deleted", false)) {
                        if (clickedPosition != -1) {
                            mAdapter.removeItem(clickedPosition);
                        }

                        search(mCurrentQuery);
                        return;
                    }

                    postId = data.getStringExtra("id");
                    if (data.getExtras().containsKey("totalComments")) {
                        int totalComment = data.getIntExtra("totalComments", 0);
                        mAdapter.setLeaderboardCommentCount(postId, totalComment);
                        shouldReload = true;
                        mScrollPosition = clickedPosition + 1;
                    }

                    if (shouldReload) {
                        search(mCurrentQuery);
                        mList.setSelection(mScrollPosition);
                    }
                    break;
                // File results use the same companion keys and the same shared post setters as the
                // thought case.
                case 21: // file detail
                    clickedPosition = data.getIntExtra(BaseDetailV2Activity.Companion.getPOSITION_KEY(), -1);

                    if (data.getExtras().containsKey(BaseDetailV2Activity.Companion.getDELETED_KEY()) && data.getBooleanExtra(BaseDetailV2Activity.Companion.getDELETED_KEY(), false)) {
                        if (clickedPosition != -1) {
                            mAdapter.removeItem(clickedPosition);
                        }

                        search(mCurrentQuery);
                        return;
                    }

                    postId = data.getStringExtra(BaseDetailV2Activity.Companion.getID_KEY());
                    if (data.getExtras().containsKey(BaseDetailV2Activity.Companion.getTOTAL_COMMENTS_KEY())) {
                        int totalComment = data.getIntExtra(BaseDetailV2Activity.Companion.getTOTAL_COMMENTS_KEY(), 0);
                        mAdapter.setPostCommentCount(postId, totalComment);
                        shouldReload = true;
                        mScrollPosition = clickedPosition + 1;
                    }
                    if (data.getExtras().containsKey(BaseDetailV2Activity.Companion.getLOVED_KEY())) {
                        boolean loved = data.getBooleanExtra(BaseDetailV2Activity.Companion.getLOVED_KEY(), false);
                        mAdapter.updatePostLove(postId, loved);
                        shouldReload = true;
                        mScrollPosition = clickedPosition + 1;
                    }
                    if (data.getExtras().getBoolean(BaseDetailV2Activity.Companion.getPIN_POST_KEY())) {
                        shouldReload = true;
                        mScrollPosition = clickedPosition + 1;
                    }
                    if (data.getExtras().getBoolean(BaseDetailV2Activity.Companion.getEDITED_KEY(), false)) {
                        shouldReload = true;
                        mScrollPosition = clickedPosition + 1;
                    }

                    if (shouldReload) {
                        search(mCurrentQuery);
                        mList.setSelection(mScrollPosition);
                    }
                    break;
            }
        }
    }

    /**
     * Which host is listened to depends on mCategoryId at attach time: null registers with
     * SearchV2Activity, a category registers with SearchPostGroupActivity. Under any other host
     * nothing is registered and onQueryTextChanged is never called by the host.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (mCategoryId == null) {
            if (getActivity() instanceof SearchV2Activity) {
                ((SearchV2Activity) getActivity()).addQueryTextListener(this);
            }
        } else {
            if (getActivity() instanceof SearchPostGroupActivity) {
                ((SearchPostGroupActivity) getActivity()).addListener(this);
            }
        }
    }

    /**
     * The adapter and handler are built here, before onCreateView binds the adapter and starts the
     * first search.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mAdapter = new ThroughAdapter(getActivity());
        mSearchModelHandler = new SearchModelHandler(getActivity());

        // Routes in-row action clicks from the adapter to the multiple-photo and unknown-post
        // handlers.
        mAdapter.setOnActionClickListener(new OnSearchActionClickListener());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mList.setAdapter(mAdapter);
        // The first load uses the two-quote literal, which is skipped by analytics and, being the
        // first response, shows the prompt title if it is empty.
        search("\"\"");
        mNoResults = 0;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header is inflated without a parent and added as not selectable, so it takes up list
        // position 0 before the results and taps on it are not treated as item clicks.
        View viewTotalPost = LayoutInflater.from(getActivity()).inflate(R.layout.row_total_search_post, null);
        viewTotalPost.setBackgroundColor(getResources().getColor(R.color.gray_line));
        mTotalPostFound = (TextView) viewTotalPost.findViewById(R.id.text_view_total_post_found);
        mSearchResultText = (TextView) viewTotalPost.findViewById(R.id.text_view_search_result);
        mInfoContainer = (LinearLayout) viewTotalPost.findViewById(R.id.info_container);
        mList.addHeaderView(viewTotalPost, null, false);
    }

    /**
     * Maps the adapter's action ids to handlers: 11 for multiple-photo posts, -1 for unknown
     * posts; any other id only logs a warning.
     */
    private class OnSearchActionClickListener implements ThroughAdapter.OnActionClickListener {

        @Override
        public void onActionClick(View v, int position, int actionId) {
            switch (actionId) {
                case 11: // multiple photo post
                    handleMultiplePhotoClick(v, position);
                    break;
                case -1: // unknown post
                    handleUnknownClick(v, position);
                    break;
                default:
                    AppLogger.Companion.logWarning("Unregonized Click", "Unrecognized click");
                    break;
            }
        }
    }
}
