/*
 * Assigns the supplied view model to the activity's emailLoginViewModel field and does nothing
 * else.
 */
package co.norrilin.android.v2.ui.auth.email;

public final class EmailLoginActivity_MembersInjector {
  public static void injectViewModel(EmailLoginActivity instance, EmailLoginViewModel viewModel) {
    instance.emailLoginViewModel = viewModel;
  }
}
