/*
 * Declares the typed fields a login layout binding exposes: a login button, a password field and
 * two TextFont views, plus the LoginViewModel slot that a subclass fills.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.auth.login.LoginViewModel;

public abstract class V2ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button loginButton;
    @NonNull
    public final co.norrilin.android.ui.widget.PasswordEditText passwordEditText;
    @NonNull
    public final co.norrilin.android.v2.util.textfont.TextFont primaryTextFont;
    @NonNull
    public final co.norrilin.android.v2.util.textfont.TextFont secondaryTextFont;
  /**
   * Null until a subclass assigns it; getViewModel returns it unchanged.
   */
  protected LoginViewModel mViewModel;

  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  protected V2ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button loginButton
      , android.view.View loginButtonBackgroundLayout
      , co.norrilin.android.ui.widget.PasswordEditText passwordEditText
      , android.widget.LinearLayout containerLayout
      , android.view.View dummyLayout
      , co.norrilin.android.v2.util.textfont.TextFont primaryTextFont
      , co.norrilin.android.v2.util.textfont.TextFont secondaryTextFont
  ) {
    // _localFieldCount is how many observables the subclass may register, and it is handed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.passwordEditText = passwordEditText;
    this.primaryTextFont = primaryTextFont;
    this.secondaryTextFont = secondaryTextFont;
  }
}
