/*
 * Stores a PointsHistoryViewModel in a PointsHistoryPageActivity's viewModel field, with a plain
 * assignment and no checks.
 */
package co.norrilin.android.v2.ui.points;

import co.norrilin.android.v2.ui.points.pointshistory.PointsHistoryViewModel;

public final class PointsHistoryPageActivity_MembersInjector {
  public static void injectViewModel(PointsHistoryPageActivity instance,
      PointsHistoryViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
