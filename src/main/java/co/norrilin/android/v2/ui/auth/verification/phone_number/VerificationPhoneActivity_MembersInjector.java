/*
 * Assigns the supplied view model to the activity's viewModel field and does nothing else.
 */
package co.norrilin.android.v2.ui.auth.verification.phone_number;

public final class VerificationPhoneActivity_MembersInjector {
  public static void injectViewModel(VerificationPhoneActivity instance,
      VerificationPhoneViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
