package co.norrilin.android.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.norrilin.android.ui.widget.listview.pagination.PagingListView;
import co.norrilin.culture.fsconnect.R;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Base of the post search results: a paging list with a spinner until the first results and an
 * empty view whose title and message the subclass words.
 */
public abstract class SearchPostListFragment extends RxFragment {

    private Unbinder unbinder;

    @BindView(android.R.id.empty)
    protected ViewGroup mEmptyView;

    @BindView(R.id.empty_search_title)
    protected TextView mEmptyTitle;

    @BindView(R.id.empty_search_message)
    protected TextView mEmptyMessage;

    @BindView(android.R.id.list)
    protected PagingListView mList;

    @BindView(R.id.loading)
    protected ProgressBar mLoading;

    private boolean contentShown;

    /**
     * Replaces the spinner with the list, once.
     */
    protected void onResultsLoaded() {
        if (!contentShown) {
            contentShown = true;
            new CommonContentShownAnimation(getActivity(), mList, mLoading).startCrossFade();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_post_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        contentShown = false;
        super.onDestroyView();
    }
}
