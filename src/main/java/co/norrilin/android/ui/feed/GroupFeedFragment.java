/*
 * Group feed fragment that builds its feed from the constructor arguments, choosing popular,
 * post-type or recent mode in onCreate. It loads the timeline only for members. On each refresh it
 * sets the page size, optionally refreshes the highlight strip, and then reloads the feed. The
 * needsReloadAfterRefresh flag links the two steps: onCreate sets it, and onRefreshFeed reads it.
 */
package co.norrilin.android.ui.feed;

import android.os.Bundle;
import android.view.View;

import co.norrilin.android.ui.composer.label.LabelSelected;
import co.norrilin.android.v2.ui.feed.label.LabelFeedV2Activity;
import co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel;

import java.util.ArrayList;

public class GroupFeedFragment extends AbstractFeedFragment {

    /**
     * True only when onCreate takes the recent branch, meaning neither popular nor a post type was
     * given; only then does a refresh also fetch highlights.
     */
    boolean needsReloadAfterRefresh = false;

    public GroupFeedFragment() {
        // Required empty public constructor
    }

    public static GroupFeedFragment newGroupFeed(Integer id,
                                                 String title,
                                                 String status,
                                                 String postTypeName,
                                                 boolean isPopular) {
        GroupFeedFragment fragment = new GroupFeedFragment();
        Bundle args = new Bundle();
        // A null id leaves the "groupId" key absent, so whoever reads the arguments gets that
        // key's default instead.
        if(id != null)args.putInt("groupId", id);
        args.putString("groupName", title);
        args.putBoolean("ARG_IS_POPULAR", isPopular);
        args.putString("postType", postTypeName);
        args.putString("ARG_MEMBERSHIP_STATUS", status);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Updates the highlighted feeds
     */
    public void updateHighlights(ArrayList<ItemHighlightViewModel> highlightViewModels) {
        // Clearing before adding makes the adapter show exactly the given list; an empty list
        // empties the strip.
        highlightAdapter.clearItems();
        highlightAdapter.addItems(highlightViewModels);
    }

    @Override
    protected void onRefreshFeed(boolean isPerformingPTR) {
        // Any status other than "member" makes the whole refresh a no-op.
        if (membershipStatus.equals("member")) {
            mSwipeRefreshLayout.setRefreshing(false);

            // Example: with needsReload set and reloadPosition 4, the page size becomes 5, which
            // is enough rows to reach that position again; otherwise 10 rows are requested.
            if(needsReload)
                timeLineViewModel.setPageSize(reloadPosition+1);
            else
                timeLineViewModel.setPageSize(10);

            if(needsReloadAfterRefresh){

                timeLineViewModel.refreshFeedTimeline(getActivity(),
                        () -> updateHighlights(timeLineViewModel.getHighlights()));
            }

            timeLineViewModel.reloadFeed(getContext(), () -> showFeedList(timeLineViewModel.getFeedItems(), true));
        }
    }

    @Override
    protected void openLabelFeed(LabelSelected selectedLabel) {
            startActivity(LabelFeedV2Activity.Companion.newIntent(getActivity(), groupId, selectedLabel));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The branches are checked in priority order: isPopular wins even when postTypeName is
        // set, so that query is then never applied.
        if(isPopular)
            timeLineViewModel.setFeedType("popular");
        else if(!postTypeName.equals(""))
            timeLineViewModel.setQuery(postTypeName);
        else {
            needsReloadAfterRefresh = true;
            if(isRecent){
                timeLineViewModel.setFeedType("recent_without_feeling");
            } else
                timeLineViewModel.setFeedType("recent");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Among the fragments here, only the group feed starts the adapter in its loading state
        // once the view exists.
        feedAdapter.showLoading();
    }
}
