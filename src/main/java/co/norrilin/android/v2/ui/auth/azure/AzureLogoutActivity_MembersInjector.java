/*
 * Assigns the given AzureLogoutViewModel to the activity's azureLogoutViewModel field, replacing
 * any earlier value.
 */
package co.norrilin.android.v2.ui.auth.azure;

public final class AzureLogoutActivity_MembersInjector {
  public static void injectViewModel(
      AzureLogoutActivity instance, AzureLogoutViewModel viewModel) {
    instance.azureLogoutViewModel = viewModel;
  }
}
