package co.norrilin.android.ui.widget.listview.pagination;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

import java.util.List;

/**
 * List that asks its listener for the next page when the last row comes into view, showing a
 * loading footer meanwhile. The listener is asked once per page: again only after onFinishLoading
 * says more items exist.
 */
public class PagingListView extends ListView {

    public interface Paginable {
        void onLoadMoreItems();
    }

    private Paginable paginable;
    private LoadingView loadingView;
    private boolean loading;
    private boolean hasMoreItems;

    public PagingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingView = new LoadingView(context);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (paginable != null && hasMoreItems && !loading && totalItemCount > 0
                        && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    loading = true;
                    paginable.onLoadMoreItems();
                }
            }
        });
    }

    public void setPagingableListener(Paginable paginable) {
        this.paginable = paginable;
    }

    public void startLoading() {
        loading = true;
        if (getFooterViewsCount() == 0) {
            addFooterView(loadingView, null, false);
        }
    }

    public void stopLoading() {
        loading = false;
        removeFooterView(loadingView);
    }

    /**
     * The list's adapter already holds the new items; newItems is not read.
     */
    public void onFinishLoading(boolean hasMoreItems, List<?> newItems) {
        this.hasMoreItems = hasMoreItems;
        stopLoading();
    }
}
