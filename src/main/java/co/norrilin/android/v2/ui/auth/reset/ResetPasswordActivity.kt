/*
 * Screen for setting a new password, opened with an organisation name, email, logo URL and token
 * that it passes to the view model in onCreate. The view model drives it through the navigator,
 * reporting field errors via onErrorNewPassword and onErrorConfirmPassword and calling
 * navigateToMain to move on. Text watchers on both password fields clear that field's error on
 * every change and turn its visibility toggle on only while it holds non-blank text. The fields'
 * cursors and the submit button are tinted through ColorUtil.
 */
package co.norrilin.android.v2.ui.auth.reset

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import co.norrilin.android.BR
import co.norrilin.android.databinding.V2ActivityResetPasswordBinding
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.util.ColorUtil
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.main.MainActivity
import co.norrilin.culture.fsconnect.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.v2_activity_reset_password.*

class ResetPasswordActivity :
    BaseActivity<V2ActivityResetPasswordBinding, ResetPasswordViewModel>(), ResetPasswordNavigator {

    companion object {
        fun newIntent(
            context: Context, orgName: String, email: String, urlLogo: String, token: String
        ) =
            Intent(context, ResetPasswordActivity::class.java).apply {
                // These keys must match the ones read in onCreate; a mismatched key leaves that
                // value empty there.
                putExtra("org_name", orgName)
                putExtra("email", email)
                putExtra("url_logo", urlLogo)
                putExtra("token", token)
            }
    }

    @Inject
    lateinit var resetPasswordViewModel: ResetPasswordViewModel

    override val viewModel get() = resetPasswordViewModel

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.v2_activity_reset_password

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resetPasswordViewModel.setNavigator(this)
        // The toolbar title is looked up by key through StringProvider rather than from Android
        // resources.
        setUpToolbar(StringProvider.getInstance().getString("ResetPassword"), true)
        // Without any extras setResetData is never called; a single missing extra becomes an empty
        // string.
        intent?.extras?.let {
            resetPasswordViewModel.setResetData(
                orgName = it.getString("org_name", ""),
                email = it.getString("email", ""),
                urlLogo = it.getString("url_logo", ""),
                token = it.getString("token", "")
            )
        }
        setupPasswordWatchers()

        ColorUtil.tintCursor(viewDataBinding.confirmPasswordEditText)
        ColorUtil.tintCursor(viewDataBinding.passwordEditText)

        ColorUtil.applyPrimaryColorToStateDrawable(viewDataBinding.submitButton)
    }

    override fun navigateToMain() {
        // finishAffinity closes this activity and those below it in the task with the same
        // affinity, so pressing back from MainActivity does not return to the reset flow.
        finishAffinity()
        startActivity(MainActivity.createIntent(this))
    }

    private fun setupPasswordWatchers() {
        etNewPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The flag is true when the text has a non-blank character: typing "a" gives true
                // and enables the toggle, while a field holding only spaces gives false.
                val isInputEmpty = s.isNullOrBlank().not()
                // Passing null removes any error the view model set, as soon as the user edits the
                // field.
                onErrorNewPassword(null, isInputEmpty)
            }

        })
        etConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val isInputEmpty = s.isNullOrBlank().not()
                onErrorConfirmPassword(null, isInputEmpty)
            }

        })
    }

    override fun onErrorNewPassword(error: String?, enabled: Boolean) {
        etNewPasswordLayout.isPasswordVisibilityToggleEnabled = enabled
        etNewPassword.error = error
        // Every call, including those made on each keystroke, moves focus to this field.
        etNewPassword.requestFocus()
    }

    override fun onErrorConfirmPassword(error: String?, enabled: Boolean) {
        etConfirmPasswordLayout.isPasswordVisibilityToggleEnabled = enabled
        etConfirmPassword.error = error
        etConfirmPassword.requestFocus()
    }
}
