/*
 * Assigns the supplied view model to the activity's viewModel field and does nothing else.
 */
package co.norrilin.android.v2.ui.auth.login;

public final class LoginActivity_MembersInjector {
  public static void injectViewModel(LoginActivity instance, LoginViewModel loginViewModel) {
    instance.viewModel = loginViewModel;
  }
}
