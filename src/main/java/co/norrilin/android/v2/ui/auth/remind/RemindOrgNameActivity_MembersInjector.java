/*
 * Assigns the supplied view model to the activity's remindOrgNameViewModel field and does nothing
 * else.
 */
package co.norrilin.android.v2.ui.auth.remind;

public final class RemindOrgNameActivity_MembersInjector {
  public static void injectViewModel(RemindOrgNameActivity instance,
      RemindOrgNameViewModel viewModel) {
    instance.remindOrgNameViewModel = viewModel;
  }
}
