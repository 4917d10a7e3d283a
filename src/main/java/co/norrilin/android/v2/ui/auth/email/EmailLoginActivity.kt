/*
 * Screen where the user types an email to start signing in; the injected EmailLoginViewModel
 * checks the address and calls back into this activity, which shows a not-found dialog or starts
 * the login, organization-name or activation screen. onCreate must set the activity as the view
 * model's navigator, copy any organization extras into the view model and build the dialog before
 * any check can report back. Without extras, the view model looks the user up by email alone.
 */
package co.norrilin.android.v2.ui.auth.email

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import co.norrilin.android.BR
import co.norrilin.android.databinding.V2ActivityEmailLoginBinding
import co.norrilin.android.util.ColorUtil
import co.norrilin.android.v2.ui.auth.activation.ActivationActivity
import co.norrilin.android.v2.ui.auth.login.LoginActivity
import co.norrilin.android.v2.ui.auth.org.OrganizationNameActivity
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.util.ViewUtils
import co.norrilin.culture.fsconnect.R
import javax.inject.Inject

class EmailLoginActivity : BaseActivity<V2ActivityEmailLoginBinding, EmailLoginViewModel>(), EmailLoginNavigator {

    override fun getBindingVariable(): Int = BR.viewModel
    override fun getLayoutId(): Int = R.layout.v2_activity_email_login
    @Inject
    lateinit var emailLoginViewModel: EmailLoginViewModel
    override val viewModel: EmailLoginViewModel
        get() = emailLoginViewModel
    /**
     * Built once in initNotFoundDialog during onCreate; showNotFoundEmailDialog reads it, so a
     * call before that throws.
     */
    private lateinit var notFoundEmailDialog: AlertDialog

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, EmailLoginActivity::class.java)
        /**
         * The keys org_name and url_logo must match the ones onCreate reads; a non-blank org name
         * sends checkEmail down the activation-status path instead of the email-only lookup.
         */
        fun newIntentWithOrg(context: Context, orgName: String, urlLogo: String) : Intent {
            val intent = Intent(context, EmailLoginActivity::class.java)
            intent.putExtra("org_name", orgName)
            intent.putExtra("url_logo", urlLogo)
            return intent
        }
    }

    private fun initNotFoundDialog() {

        val title = stringProvider.getString("No Email Found")
        val message = stringProvider.getString("Sorry, we could’t find your email address on our database")
        val okButton = stringProvider.getString("Try again")

        notFoundEmailDialog = ViewUtils.getDialog(this,
                title,
                message,
                true,
                okButton,
                null,
                null, null)
    }

    override fun showNotFoundEmailDialog() {
        // The guard keeps a second failed check from showing the same dialog again while it is
        // already visible.
        if (!notFoundEmailDialog.isShowing) {
            notFoundEmailDialog.show()
        }
    }

    override fun openLogin(email: String, orgName: String, urlLogo : String, useTfa: Boolean) {
        startActivity(LoginActivity.createIntent(this, email, orgName, urlLogo, useTfa))
    }

    override fun openOrganizationName(email: String) {
        startActivity(OrganizationNameActivity.createIntent(this, email))
    }

    override fun openActivation(email: String, orgName: String, urlLogo: String) {
        startActivity(ActivationActivity.newIntent(this, orgName, email, urlLogo))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        emailLoginViewModel.setNavigator(this)

        val title = stringProvider.getString("Login")
        setUpToolbar(title, true)

        // With no extras, orgName and urlLogo stay null; with extras but a missing key, getString
        // gives the empty default. checkEmail treats both as blank.
        intent?.apply {
            extras?.apply {
                viewModel.orgName.set(getString("org_name", ""))
                viewModel.urlLogo.set(getString("url_logo", ""))
            }
        }

        // This runs after super.onCreate, so the dialog exists before the user can start a check.
        initNotFoundDialog()

        ColorUtil.applyPrimaryColorToText(viewDataBinding?.titleText)
        ColorUtil.applyPrimaryColorToStateDrawable(viewDataBinding?.loginButton)
        ColorUtil.tintCursor(viewDataBinding?.emailInput)

    }

}
