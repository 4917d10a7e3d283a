/*
 * Sets a PointsLeaderboardPageActivity's viewModel field to a LeaderboardViewModel, a type from
 * the leaderboard package rather than points.
 */
package co.norrilin.android.v2.ui.points;

import co.norrilin.android.v2.ui.leaderboard.LeaderboardViewModel;

public final class PointsLeaderboardPageActivity_MembersInjector {
  public static void injectViewModel(PointsLeaderboardPageActivity instance,
      LeaderboardViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
