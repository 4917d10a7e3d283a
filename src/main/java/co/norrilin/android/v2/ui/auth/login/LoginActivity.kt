/*
 * Runs the login screen. onCreate fills the injected LoginViewModel from the extras written by
 * createIntent and builds three dialogs once. The view model then drives the screen through the
 * LoginNavigator methods implemented here. These either start the next activity or show a dialog.
 * The verification screens receive the launch extras plus the password currently held by the view
 * model.
 */
package co.norrilin.android.v2.ui.auth.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import co.norrilin.android.BR
import co.norrilin.android.databinding.V2ActivityLoginBinding
import co.norrilin.android.model.datamodel.LoginDataModel
import co.norrilin.android.util.ColorUtil
import co.norrilin.android.v2.ui.auth.activation.ActivationActivity
import co.norrilin.android.v2.ui.auth.help.HelpActivity
import co.norrilin.android.v2.ui.auth.verification.VerificationMethodActivity
import co.norrilin.android.v2.ui.auth.verification.phone_number.VerificationPhoneActivity
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.main.MainActivity
import co.norrilin.android.v2.util.ViewUtils
import co.norrilin.culture.fsconnect.R
import javax.inject.Inject

/**
 * Activity for Login.
 */
class LoginActivity : BaseActivity<V2ActivityLoginBinding, LoginViewModel>(), LoginNavigator {

    /**
     * Injected, then handed to the base class through the overridden property.
     */
    @Inject override lateinit var viewModel: LoginViewModel
    /**
     * These dialogs are lateinit, so they must be built in onCreate before any show method runs;
     * each is reused rather than rebuilt.
     */
    private lateinit var wrongPasswordDialog: AlertDialog
    private lateinit var notActiveDialog: AlertDialog
    private lateinit var nullCultureRoleDialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first so that view-model callbacks reach this activity.
        viewModel.navigator = this
        setUpToolbar(getString(R.string.login), true)

        val bundle = intent?.extras
        // All setup below depends on the launch extras; a missing key falls back to "" or false.
        if (bundle != null) {
            viewModel.getEmail().set(bundle.getString(EXTRA_EMAIL, ""))
            viewModel.orgName = bundle.getString(EXTRA_ORG_NAME, "")
            viewModel.getLogoUrl().set(bundle.getString(EXTRA_LOGO_URL, ""))
            // The use_tfa flag written by createIntent is what feeds the view model's
            // adding-account field.
            viewModel.getAddingAccount().set(bundle.getBoolean(EXTRA_USE_TFA, false))
            viewModel.getErrorMessage().set(bundle.getString(EXTRA_EMAIL, ""))
            createWrongPasswordDialog()
            createNotActiveDialog()
            createNullCultureRoleDialog()

            //Color
            ColorUtil.applyPrimaryColorToText(viewDataBinding.primaryTextFont)
            ColorUtil.applyPrimaryColorToText(viewDataBinding.secondaryTextFont)
            ColorUtil.tintCursor(viewDataBinding.passwordEditText)

            ColorUtil.applyPrimaryColorToStateDrawable(viewDataBinding.loginButton)
        }
    }

    override fun getBindingVariable(): Int {
        // BR id of the layout's view model variable
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.v2_activity_login
    }

    override fun openMain() {
        // Finishing the whole affinity first means Back from the main screen cannot return to
        // login or earlier auth screens.
        finishAffinity()
        startActivity(MainActivity.createIntent(this))
    }

    override fun openVerificationPhone(loginDataModel: LoginDataModel) {
        // Email, organisation and logo come from the launch extras, but the password comes from
        // what the view model holds now. For example, a launch with email a and org b forwards a,
        // b and the typed password.
        val nextIntent = intent?.extras?.let {
            val email = it.getString(EXTRA_EMAIL, "")
            // A null password is sent on as "".
            val password = viewModel.getPassword().get() ?: ""
            val orgName = it.getString(EXTRA_ORG_NAME, "")
            val logoUrl = it.getString(EXTRA_LOGO_URL, "")
            VerificationPhoneActivity.createIntent(this, email, password, orgName, logoUrl, loginDataModel)
        }
        startActivity(nextIntent)
    }

    override fun openVerificationMethod(loginDataModel: LoginDataModel) {
        val nextIntent = intent?.extras?.let {
            // Only the first phone number entry of the login result goes to the
            // verification-method screen.
            val phoneNumberDataModel = loginDataModel.phoneNumber[0]
            val email = it.getString(EXTRA_EMAIL, "")
            val password = viewModel.getPassword().get() ?: ""
            val orgName = it.getString(EXTRA_ORG_NAME, "")
            val logoUrl = it.getString(EXTRA_LOGO_URL, "")
            VerificationMethodActivity.createIntent(this, email, password, orgName, logoUrl, phoneNumberDataModel, loginDataModel)
        }
        startActivity(nextIntent)
    }

    override fun openActivation(email: String, orgName: String, logoUrl: String) {
        // ActivationActivity.newIntent takes the organisation name before the email, the reverse
        // of this method's parameters.
        startActivity(ActivationActivity.newIntent(this, orgName, email, logoUrl))
    }

    override fun openHelp() {
        startActivity(Intent(this, HelpActivity::class.java))
    }

    override fun showWrongPasswordDialog() {
        // Keeps repeated failure callbacks from re-showing a dialog already on screen; the other
        // two show methods do the same.
        if (!wrongPasswordDialog.isShowing) {
            wrongPasswordDialog.show()
        }
    }

    override fun showNullCultureRoleDialog() {
        if (!nullCultureRoleDialog.isShowing) {
            nullCultureRoleDialog.show()
        }
    }

    override fun showNotActiveDialog() {
        if (!notActiveDialog.isShowing) {
            notActiveDialog.show()
        }
    }

    private fun createWrongPasswordDialog() {
        // Each dialog text is looked up in stringProvider under its English wording as the key.
        val wrongPasswordTitle = stringProvider.getString("Wrong password")
        val wrongPasswordMessage = stringProvider.getString("Oops, it seems you entered the wrong password. Please try again")
        val tryAgainText = stringProvider.getString("TryAgain")
        // No Runnable is passed, so the try-again button triggers no view-model action.
        wrongPasswordDialog = ViewUtils.getDialog(this, wrongPasswordTitle, wrongPasswordMessage, true, tryAgainText, null, null, null)
    }

    private fun createNotActiveDialog() {
        val notActiveTitle = stringProvider.getString("Account Hasn\u2019t Activated Yet")
        val activationMessage = stringProvider.getString(
                "Your account hasn\u2019t been activate. We can help you to resend an activation link to your email"
        )
        val resendActivationText = stringProvider.getString("Resend Activation")
        notActiveDialog = ViewUtils.getDialog(
                this,
                notActiveTitle,
                activationMessage,
                true,
                resendActivationText,
                Runnable { viewModel.resendVerification() },
                null,
                null
        )
    }

    private fun createNullCultureRoleDialog() {
        val nullCultureText = stringProvider.getString("Your account haven\u2019t culture role. Please contact %s")
        // The support email resource fills the %s. If the looked-up text lacks %s, String.format
        // drops the extra argument and the email is not shown.
        val supportEmailText = String.format(nullCultureText, resources.getString(R.string.support_email))
        val okText = stringProvider.getString("Ok")
        nullCultureRoleDialog = ViewUtils.getDialog(
                this,
                "",
                supportEmailText,
                true,
                okText,
                null,
                null,
                null
        )
    }

    companion object {
        /**
         * These keys are shared by createIntent, onCreate and the verification methods; renaming
         * one side makes lookups fall back to defaults.
         */
        private const val EXTRA_EMAIL = "email"
        private const val EXTRA_ORG_NAME = "org_name"
        private const val EXTRA_LOGO_URL = "logo_url"
        private const val EXTRA_USE_TFA = "use_tfa"

        /**
         * Create intent for login.
         */
        fun createIntent(
                context: Context,
                email: String,
                orgName: String,
                logoUrl: String,
                useTfa: Boolean
        ): Intent {
            // Packs the arguments under the keys above. onCreate reads them back, and useTfa ends
            // up in the adding-account field.
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra(EXTRA_ORG_NAME, orgName)
            intent.putExtra(EXTRA_EMAIL, email)
            intent.putExtra(EXTRA_LOGO_URL, logoUrl)
            intent.putExtra(EXTRA_USE_TFA, useTfa)
            return intent
        }

    }
}
