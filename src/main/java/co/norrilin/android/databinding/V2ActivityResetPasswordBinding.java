/*
 * Base binding type that holds a ResetPasswordViewModel and exposes the submit button and both
 * password fields as public final fields for the screen's code. The constructor also receives two
 * TextInputLayout wrappers but stores neither. The subclass fills all of these from its bindings
 * array and sets the view model.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.auth.reset.ResetPasswordViewModel;

import com.google.android.material.textfield.TextInputLayout;

public abstract class V2ActivityResetPasswordBinding extends ViewDataBinding  {

    // variables
    protected ResetPasswordViewModel mViewModel;

    public ResetPasswordViewModel getViewModel() {
        return mViewModel;
    }
    // values
    public final AppCompatButton submitButton;
    public final AppCompatEditText passwordEditText;
    public final AppCompatEditText confirmPasswordEditText;

    protected V2ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton submitButton
        , AppCompatEditText passwordEditText
        , TextInputLayout confirmPasswordLayout
        , AppCompatEditText confirmPasswordEditText
        , TextInputLayout passwordLayout
    ) {
        // The parameter order must match the casts in the subclass constructor: button, password
        // field, confirmation layout, confirmation field, password layout.
        super(_bindingComponent, _root, _localFieldCount);
                this.submitButton = submitButton;
                this.passwordEditText = passwordEditText;
                    this.confirmPasswordEditText = confirmPasswordEditText;
    }
}
