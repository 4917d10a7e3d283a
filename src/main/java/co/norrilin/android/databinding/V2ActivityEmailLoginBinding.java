/*
 * Holds the typed views for the email login layout: the login button, the title text, the email
 * autocomplete input and the sign-up text as public final fields. It also has an
 * EmailLoginViewModel slot that subclasses fill.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.auth.email.EmailLoginViewModel;
import co.norrilin.android.v2.util.textfont.AutoCompleteTextFont;
import co.norrilin.android.v2.util.textfont.TextFont;

public abstract class V2ActivityEmailLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextFont titleText;

  @NonNull
  public final AutoCompleteTextFont emailInput;

  @NonNull
  public final TextFont signupText;

  protected EmailLoginViewModel mViewModel;

  public EmailLoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The logo and logoLeft views are passed in but not stored, so only the four listed views are
   * reachable as fields.
   */
  protected V2ActivityEmailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, View logo, TextFont titleText, AutoCompleteTextFont emailInput,
      TextFont signupText, View logoLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.titleText = titleText;
    this.emailInput = emailInput;
    this.signupText = signupText;
  }
}
