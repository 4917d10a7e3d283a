/*
 * Abstract base for the change-password screen's binding. It exposes the submit button and the
 * old, new and confirm password inputs as public fields, plus the bound ChangePasswordViewModel.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.user.changepassword.ChangePasswordViewModel;
import co.norrilin.android.v2.util.textfont.EditTextFont;

import com.google.android.material.textfield.TextInputLayout;

public abstract class V2ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final AppCompatEditText confirmPasswordField;

  @NonNull
  public final EditTextFont passwordField;

  @NonNull
  public final EditTextFont oldPasswordField;

  /**
   * Null until a view model is assigned; getViewModel returns it as is.
   */
  protected ChangePasswordViewModel mViewModel;

  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Takes views already located by the subclass from its mapBindings array and keeps four of them.
   */
  protected V2ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, AppCompatEditText confirmPasswordField,
      TextInputLayout etConfirmPasswordLayout, EditTextFont passwordField,
      TextInputLayout etNewPasswordLayout, EditTextFont oldPasswordField,
      TextInputLayout etOldPasswordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.confirmPasswordField = confirmPasswordField;
    this.passwordField = passwordField;
    this.oldPasswordField = oldPasswordField;
  }
}
