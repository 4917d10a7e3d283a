/*
 * Hashtag feed fragment: it stores the hashtag name as an argument and switches the view model to
 * the hashtag feed in onCreate.
 */
package co.norrilin.android.ui.feed;

import android.os.Bundle;
import android.view.View;

public class HashtagFeedFragment extends AbstractFeedFragment {

    public HashtagFeedFragment() {
        // Required empty public constructor
    }

    public static HashtagFeedFragment newHashtagFeed(String hashtagName) {
        HashtagFeedFragment fragment = new HashtagFeedFragment();
        Bundle args = new Bundle();
        args.putString("hashtagName", hashtagName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onRefreshFeed(boolean isPerformingPTR) {
        // The swipe spinner is stopped right away; the list appears later, when the reload
        // callback calls showFeedList.
        mSwipeRefreshLayout.setRefreshing(false);
        timeLineViewModel.reloadFeed( getContext(), () -> showFeedList(timeLineViewModel.getFeedItems(), true));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // hashtagName is inherited state; the name is set before the feed type, so both are in
        // place before any reload.
        timeLineViewModel.setHashtagName(hashtagName);
        timeLineViewModel.setFeedType("hashtag");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
