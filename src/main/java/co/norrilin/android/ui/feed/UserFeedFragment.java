/*
 * Employee feed fragment with filters for post type and date range. The factory stores everything
 * as arguments. onCreate reads the dates straight from those arguments and passes the employee id,
 * dates and post-type name to the view model under the "recent_post" feed type.
 */
package co.norrilin.android.ui.feed;

import android.os.Bundle;
import android.view.View;

import co.norrilin.android.util.Utils;

/** Fragment that shows the feed for a particular employee. All of your feed. */
public class UserFeedFragment extends AbstractFeedFragment {
  /**
   * These are copies of the argument strings, and may be null when the factory received nulls.
   */
  private String startDate, dueDate;

  public UserFeedFragment() { }

  /**
   * This is where we filter posts by employee id
   */
  public static UserFeedFragment newUserFeed(int postType, int employeeId, String start_date, String due_date) {
    UserFeedFragment fragment = new UserFeedFragment();
    Bundle args = new Bundle();
    args.putInt("employeeId", employeeId);
    args.putInt("postType", postType);
    args.putString("start_date", start_date);
    args.putString("due_date", due_date);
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

    // getArguments() is non-null only when the fragment was built through newUserFeed; a direct
    // construction would fail here.
    startDate = getArguments().getString("start_date");
    dueDate = getArguments().getString("due_date");

    // The employee id goes to setSinceId, which is the only id filter applied for this feed.
    timeLineViewModel.setSinceId(employeeId);

    timeLineViewModel.setDateFrom(startDate);
    timeLineViewModel.setDateTo(dueDate);
    timeLineViewModel.setPostFilter(Utils.postTypeName(postType));

    timeLineViewModel.setFeedType("recent_post");
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

}
