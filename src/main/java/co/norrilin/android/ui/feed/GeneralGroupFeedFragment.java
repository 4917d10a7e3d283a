/*
 * Shows a group feed whose kind is chosen once in onCreate: popular, a post-type query, or a
 * recent feed. On refresh it sets a page size on the shared timeline view model, then asks it to
 * reload the feed items and render them. Recent feeds also refetch highlights, which replace the
 * highlight adapter's contents.
 */
package co.norrilin.android.ui.feed;

import android.os.Bundle;
import android.view.View;

import co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel;

import java.util.ArrayList;

public class GeneralGroupFeedFragment extends AbstractFeedFragment {

    /**
     * Set only in onCreate's last branch; refreshFeed reads it to decide whether highlights are
     * refetched.
     */
    boolean isRecentFeed = false;

    public void onHighlightsLoaded(ArrayList<ItemHighlightViewModel> list) {
        // Clearing before adding replaces the highlights rather than appending, so repeated
        // refreshes do not stack duplicates.
        highlightAdapter.clearItems();
        highlightAdapter.addItems(list);
    }

    public static GeneralGroupFeedFragment newInstance(final Integer groupId,
                                                       final String groupName,
                                                       final String postType,
                                                       final boolean isRecent,
                                                       final boolean isPopular) {
        GeneralGroupFeedFragment fragment = new GeneralGroupFeedFragment();

        Bundle args = new Bundle();

        // groupId is boxed so callers can pass null; in that case the key is left out of the
        // bundle.
        if (groupId != null)
            args.putInt("groupId", groupId);

        args.putString("groupName", groupName);
        args.putString("postType", postType);
        args.putBoolean("ARG_IS_RECENT_GENERAL", isRecent);
        args.putBoolean("ARG_IS_POPULAR", isPopular);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void onRefreshFeed(boolean requestSafetySlider) {
    }

    @Override
    public void refreshFeed(boolean requestSafetySlider) {
        // The spinner stops at once, before any request is made, so the indicator does not wait
        // for results.
        mSwipeRefreshLayout.setRefreshing(false);
        /**
         * Reload up to the previous position when needed,
         * otherwise request only a small first page
         */
        if (needsReload) {
            // For example, a reloadPosition of 24 gives a page size of 25, covering positions 0
            // through 24 again.
            timeLineViewModel.setPageSize((reloadPosition + 1));
        } else {
            timeLineViewModel.setPageSize(10);
        }

        /**
         * Recent feeds also refresh their highlights
         */
        if (isRecentFeed) {
            // Issued before reloadFeed, but nothing here orders the two callbacks, so the
            // highlights and the items are handled independently.
            timeLineViewModel.refreshFeedTimeline(getActivity(), () -> {
                onHighlightsLoaded(timeLineViewModel.getHighlights());
            });
        }
        /**
         * Reload and render the feed items
         */
        timeLineViewModel.reloadFeed(getContext(), () -> {
            showFeedList(timeLineViewModel.getFeedItems(), true);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned after super.onCreate, so any group id the base class set there is replaced with
        // -1.
        groupId = -1;
        modelHandler.createDefaultGroup();
        // Popular takes precedence over a post type. A non-empty postTypeName turns this into a
        // query, and only when both are absent is this a recent feed. postTypeName must be
        // non-null here, since isEmpty is called on it.
        if (isPopular)
            timeLineViewModel.setFeedType("popular");
        else if (!postTypeName.isEmpty())
            timeLineViewModel.setQuery(postTypeName);
        else {
            isRecentFeed = true;
            // isRecent picks recent_without_feeling over plain recent.
            if (isRecent)
                timeLineViewModel.setFeedType("recent_without_feeling");
            else
                timeLineViewModel.setFeedType("recent");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base class has set up the view, so the adapter exists by the time it is
        // marked as having reached its end.
        feedAdapter.markEndReached();
    }

}
