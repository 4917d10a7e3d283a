/*
 * Sets a SelectColleagueActivity's viewModel field to the given SelectColleagueViewModel as
 * passed.
 */
package co.norrilin.android.v2.ui.selectcolleague;

public final class SelectColleagueActivity_MembersInjector {
  public static void injectViewModel(SelectColleagueActivity instance,
      SelectColleagueViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
