/*
 * Assigns the supplied view model to the activity's organizationNameViewModel field and does
 * nothing else.
 */
package co.norrilin.android.v2.ui.auth.org;

public final class OrganizationNameActivity_MembersInjector {
  public static void injectViewModel(OrganizationNameActivity instance,
      OrganizationNameViewModel viewModel) {
    instance.organizationNameViewModel = viewModel;
  }
}
