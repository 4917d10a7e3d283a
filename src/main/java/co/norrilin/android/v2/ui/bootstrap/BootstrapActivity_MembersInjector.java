/*
 * Assigns the given view model straight to the activity's package-visible field, with no null
 * check.
 */
package co.norrilin.android.v2.ui.bootstrap;

public final class BootstrapActivity_MembersInjector {
  public static void setViewModel(BootstrapActivity instance, BootstrapViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
