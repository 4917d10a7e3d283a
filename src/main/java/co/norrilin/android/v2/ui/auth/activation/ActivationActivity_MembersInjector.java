/*
 * Sets an ActivationActivity's activationViewModel field directly from the given view model.
 */
package co.norrilin.android.v2.ui.auth.activation;

public final class ActivationActivity_MembersInjector {
  public static void injectViewModel(ActivationActivity instance,
      ActivationViewModel viewModel) {
    instance.activationViewModel = viewModel;
  }
}
