/*
 * Assigns the supplied view model to the activity's viewModel field and does nothing else.
 */
package co.norrilin.android.v2.ui.auth.verification;

public final class VerificationMethodActivity_MembersInjector {
  public static void injectViewModel(VerificationMethodActivity instance,
      VerificationMethodViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
