/*
 * Assigns the supplied view model to the activity's viewModel field and does nothing else.
 */
package co.norrilin.android.v2.ui.auth.verification.sms;

public final class VerificationCodeActivity_MembersInjector {
  public static void injectViewModel(VerificationCodeActivity instance,
      VerificationCodeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
