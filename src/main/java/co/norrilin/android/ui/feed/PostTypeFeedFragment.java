/*
 * Post-type feed fragment: it takes a numeric post type and filters the feed by that type's name.
 */
package co.norrilin.android.ui.feed;

import android.os.Bundle;
import android.view.View;

import co.norrilin.android.util.Utils;

public class PostTypeFeedFragment extends AbstractFeedFragment {

    public PostTypeFeedFragment() {}

    public static PostTypeFeedFragment newPostTypeFeed(int postType) {
        PostTypeFeedFragment fragment = new PostTypeFeedFragment();
        Bundle args = new Bundle();
        args.putInt("postType", postType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onRefreshFeed(boolean isPerformingPTR) {
        // The spinner stops at once, and the reload callback then replaces the shown items.
        mSwipeRefreshLayout.setRefreshing(false);
        timeLineViewModel.reloadFeed( getContext(), () -> showFeedList(timeLineViewModel.getFeedItems(), true));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model receives the name that Utils.postTypeName maps the stored int to, not the
        // int itself.
        timeLineViewModel.setPostFilter(Utils.postTypeName(postType));
        timeLineViewModel.setFeedType("post_type");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
