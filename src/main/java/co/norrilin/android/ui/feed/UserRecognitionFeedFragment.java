/*
 * Feed fragment for recognitions an employee received within a date range. The factory stores the
 * employee id and dates as arguments. onCreate passes them to the view model under the
 * "recognition_received" feed type. It then hands two localized texts to applyHashtagFilter and
 * applyLabelFilter.
 */
package co.norrilin.android.ui.feed;

import android.os.Bundle;
import android.view.View;

import co.norrilin.android.provider.StringProvider;

/** Fragment that shows the feed for a particular employee. All of your feed. */
public class UserRecognitionFeedFragment extends AbstractFeedFragment {
  private String startDate, dueDate;

  public UserRecognitionFeedFragment() { }

  /**
   * No post type is stored, so this feed is narrowed only by the employee id and the dates.
   */
  public static UserRecognitionFeedFragment newUserRecognitionFeed(int employeeId, String start_date, String due_date) {
    UserRecognitionFeedFragment fragment = new UserRecognitionFeedFragment();
    Bundle args = new Bundle();
    args.putInt("employeeId", employeeId);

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

    // This relies on arguments set by newUserRecognitionFeed; without them getArguments() returns
    // null and this line throws.
    startDate = getArguments().getString("start_date");
    dueDate = getArguments().getString("due_date");

    timeLineViewModel.setSinceId(employeeId);

    timeLineViewModel.setDateFrom(startDate);
    timeLineViewModel.setDateTo(dueDate);

    timeLineViewModel.setFeedType("recognition_received");
    // Both texts are looked up through StringProvider, so they follow its current translations
    // rather than being fixed literals.
    applyHashtagFilter(StringProvider.getInstance().getString("No recognitions received yet"));
    applyLabelFilter(StringProvider.getInstance().getString("Recognition helps in creating a positive work environment"));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

}
