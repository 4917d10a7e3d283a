/*
 * Declares the feed screen's RecyclerView and SwipeRefreshLayout as public final fields, along
 * with a protected FeedTimeLineViewModel holder. FragmentFeedBindingImpl passes the views to the
 * constructor and implements setModel. The model is read back through getViewModel.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.norrilin.android.v2.ui.feed.FeedTimeLineViewModel;

public abstract class FragmentFeedBinding extends ViewDataBinding {
  protected FeedTimeLineViewModel mViewModel;

  public FeedTimeLineViewModel getViewModel() {
    return mViewModel;
  }

  public final RecyclerView rvFeeds;

  public final SwipeRefreshLayout swipeRefreshLayout;

  protected FragmentFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFeeds, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFeeds = rvFeeds;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * In FragmentFeedBindingImpl this stores the model, sets its dirty bit and schedules a rebind.
   */
  public abstract void setModel(FeedTimeLineViewModel model);
}
