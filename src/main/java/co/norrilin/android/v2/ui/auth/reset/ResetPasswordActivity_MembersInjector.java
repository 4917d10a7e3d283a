/*
 * Assigns the supplied view model to the activity's resetPasswordViewModel field and does nothing
 * else.
 */
package co.norrilin.android.v2.ui.auth.reset;

public final class ResetPasswordActivity_MembersInjector {
  public static void injectViewModel(ResetPasswordActivity instance,
      ResetPasswordViewModel resetPasswordViewModel) {
    instance.resetPasswordViewModel = resetPasswordViewModel;
  }
}
