/*
 * Shows the change-password form and acts as the navigator that ChangePasswordViewModel drives.
 * The layout gets the view model through the BR.viewModel binding variable. When validation fails,
 * the view model calls one of the onError* methods, which sets an error on that field, sets its
 * visibility toggle and moves focus there; a successful change calls closeScreen. Each field has a
 * TextWatcher that clears its error on every edit. The view model calls the navigator with safe
 * calls, so those calls are skipped until onCreate assigns viewModel.navigator.
 */
package co.norrilin.android.v2.ui.user.changepassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import co.norrilin.android.BR
import co.norrilin.android.databinding.V2ActivityChangePasswordBinding
import co.norrilin.android.util.ColorUtil
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.culture.fsconnect.R
import kotlinx.android.synthetic.main.v2_activity_change_password.*

class ChangePasswordActivity :
    BaseActivity<V2ActivityChangePasswordBinding, ChangePasswordViewModel>(),
    ChangePasswordNavigator {

    override lateinit var viewModel: ChangePasswordViewModel

    override fun getLayoutId(): Int = R.layout.v2_activity_change_password

    // data binding variable id of the view model
    override fun getBindingVariable(): Int = BR.viewModel

    override fun closeScreen() {
        finish()
    }

    // Validation calls pass only a message, so the interface default of false hides the toggle
    // while the error is shown. The watchers pass null together with the toggle state, which
    // clears the error. This method requests focus on the layout, while the other two request it
    // on the EditText.
    override fun onErrorOldPassword(error: String?, enablePasswordToggle: Boolean) {
        etOldPasswordLayout.isPasswordVisibilityToggleEnabled =
            enablePasswordToggle
        etOldPassword.error = error
        etOldPasswordLayout.requestFocus()
    }

    override fun onErrorConfirmPassword(error: String?, enablePasswordToggle: Boolean) {
        etConfirmPasswordLayout.isPasswordVisibilityToggleEnabled =
            enablePasswordToggle
        etConfirmPassword.error = error
        etConfirmPassword.requestFocus()
    }

    override fun onErrorNewPassword(error: String?, enablePasswordToggle: Boolean) {
        etNewPasswordLayout.isPasswordVisibilityToggleEnabled =
            enablePasswordToggle
        etNewPassword.error = error
        etNewPassword.requestFocus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigator = this
        setUpToolbar(stringProvider.getString("Change Password"), true)

        // In onTextChanged, isNullOrBlank is inverted before it is passed on. For example, typing
        // "a" enables the visibility toggle, while deleting back to "" or "  " disables it again.
        // Every keystroke also removes any validation error on the field.
        etOldPassword.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s.isNullOrBlank()
                onErrorOldPassword(null, !text)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Same clearing logic as the old-password watcher, applied to the new-password field.
        etNewPassword.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s.isNullOrBlank()
                onErrorNewPassword(null, !text)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Same clearing logic again, applied to the confirmation field.
        etConfirmPassword.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s.isNullOrBlank()
                onErrorConfirmPassword(null, !text)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })


        // Colors the three cursors and the submit button at runtime with the app's primary color.
        ColorUtil.tintCursor(etOldPassword)
        ColorUtil.tintCursor(etNewPassword)
        ColorUtil.tintCursor(etConfirmPassword)
        ColorUtil.applyPrimaryColorBackground(btnSubmit)
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, ChangePasswordActivity::class.java)
        }
    }
}
