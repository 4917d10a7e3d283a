/*
 * Stores the given AzureAuthViewModel into the activity's azureAuthViewModel field.
 */
package co.norrilin.android.v2.ui.auth.azure;

public final class AzureAuthActivity_MembersInjector {
  public static void injectViewModel(AzureAuthActivity instance,
      AzureAuthViewModel viewModel) {
    instance.azureAuthViewModel = viewModel;
  }
}
