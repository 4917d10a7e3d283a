/*
 * Feed fragment for saved posts within a date range. It marks its arguments with
 * isFromSavedPostList, then passes only the dates to the view model under the "saved_post" feed
 * type.
 */
package co.norrilin.android.ui.feed;

import android.os.Bundle;
import android.view.View;

/** Fragment that shows the feed for a particular employee. All of your feed. */
public class UserSavedPostFeedFragment extends AbstractFeedFragment {
  private String startDate, dueDate;

  public UserSavedPostFeedFragment() { }

  /**
   * This is where we filter posts by employee id
   */
  public static UserSavedPostFeedFragment newUserSavedPostFeed(int employeeId, String start_date, String due_date) {
    UserSavedPostFeedFragment fragment = new UserSavedPostFeedFragment();
    Bundle args = new Bundle();
    args.putInt("employeeId", employeeId);
    // The flag is always true for fragments made here. employeeId is only stored as an argument,
    // because onCreate does not pass it to the view model.
    args.putBoolean("isFromSavedPostList", true);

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

    // The date strings come straight from the arguments; this needs the fragment to have been
    // built through newUserSavedPostFeed.
    startDate = getArguments().getString("start_date");
    dueDate = getArguments().getString("due_date");

    timeLineViewModel.setDateFrom(startDate);
    timeLineViewModel.setDateTo(dueDate);

    // Unlike the other user feeds, no setSinceId call is made, so the date range is the only
    // filter set here.
    timeLineViewModel.setFeedType("saved_post");
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

}
