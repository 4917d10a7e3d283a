/*
 * Label feed fragment: it carries the chosen label in its arguments and switches the view model to
 * that label's feed.
 */
package co.norrilin.android.ui.feed;

import android.os.Bundle;
import android.view.View;

import co.norrilin.android.ui.composer.label.LabelSelected;
import co.norrilin.android.viewmodel.FeedViewModel;

public class LabelFeedFragment extends AbstractFeedFragment {

    public LabelFeedFragment() { }

    public static LabelFeedFragment newLabelFeed(LabelSelected selectedLabel) {
        LabelFeedFragment fragment = new LabelFeedFragment();
        Bundle args = new Bundle();
        args.putParcelable("selectedLabel", selectedLabel);
        // selectedLabel must be non-null because its id is read here; the id string is kept
        // separately and parsed in onCreate.
        args.putString("labelIds", selectedLabel.getId());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onRefreshFeed(boolean isPerformingPTR) {
        mSwipeRefreshLayout.setRefreshing(false);
        timeLineViewModel.reloadFeed( getContext(), () -> showFeedList(timeLineViewModel.getFeedItems(), true));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When groupId is -1, a default group is created before the label feed is set up.
        if(groupId == -1) {
            modelHandler.createDefaultGroup();
        }

        // Integer.parseInt throws NumberFormatException if the label id is not a plain decimal
        // number, for example "12a".
        timeLineViewModel.setLabelId(Integer.parseInt(labelIds));
        timeLineViewModel.setFeedType("label");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void onFeedClick(FeedViewModel feed) {
    }
}
