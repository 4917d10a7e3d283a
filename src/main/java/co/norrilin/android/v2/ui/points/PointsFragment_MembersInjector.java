/*
 * Sets a PointsFragment's view model and its mission, history and leaderboard adapters. Each
 * static method fills exactly one field.
 */
package co.norrilin.android.v2.ui.points;

import co.norrilin.android.v2.ui.points.adapter.PointsHistoryAdapter;
import co.norrilin.android.v2.ui.points.adapter.PointsLeaderboardAdapter;
import co.norrilin.android.v2.ui.points.adapter.PointsMissionAdapter;

public final class PointsFragment_MembersInjector {
  /**
   * Each setter only assigns the value; a null argument is stored as given and leaves the field
   * null.
   */
  public static void injectViewModel(PointsFragment instance, PointsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectMissionAdapter(PointsFragment instance, PointsMissionAdapter missionAdapter) {
    // The target field is pointsMissionAdapter, even though the parameter is named missionAdapter;
    // the history and leaderboard setters follow the same pattern.
    instance.pointsMissionAdapter = missionAdapter;
  }

  public static void injectHistoryAdapter(PointsFragment instance, PointsHistoryAdapter historyAdapter) {
    instance.pointsHistoryAdapter = historyAdapter;
  }

  public static void injectLeaderboardAdapter(PointsFragment instance,
      PointsLeaderboardAdapter leaderboardAdapter) {
    instance.pointsLeaderboardAdapter = leaderboardAdapter;
  }
}
