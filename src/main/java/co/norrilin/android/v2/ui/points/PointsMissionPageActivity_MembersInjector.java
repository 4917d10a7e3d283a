/*
 * Assigns a LearningPageViewModel, a type from the learning package, to a
 * PointsMissionPageActivity's viewModel field.
 */
package co.norrilin.android.v2.ui.points;

import co.norrilin.android.v2.ui.learning.LearningPageViewModel;

public final class PointsMissionPageActivity_MembersInjector {
  public static void injectViewModel(PointsMissionPageActivity instance,
      LearningPageViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
