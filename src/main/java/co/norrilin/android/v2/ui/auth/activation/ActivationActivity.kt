/*
 * Shows the activation-code screen. It reads organisation, email and logo from its launch intent,
 * hands them to the injected view model, and colors the views with the primary color. The view
 * model calls back through ActivationNavigator, and once a code is verified this activity opens
 * the password reset screen.
 */
package co.norrilin.android.v2.ui.auth.activation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import co.norrilin.android.BR
import co.norrilin.android.databinding.V2ActivityActivationBinding
import co.norrilin.android.util.ColorUtil
import co.norrilin.android.v2.ui.auth.reset.ResetPasswordActivity
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.culture.fsconnect.R
import javax.inject.Inject

class ActivationActivity :
        BaseActivity<V2ActivityActivationBinding, ActivationViewModel>(),
        ActivationNavigator {

    companion object {
        /**
         * These keys must match the ones read in onCreate; null arguments are stored as null
         * extras.
         */
        fun newIntent(
            context: Context,
            orgName: String?,
            email: String?,
            urlLogo: String?
        ): Intent {

            val intent = Intent(context, ActivationActivity::class.java)
            intent.putExtra("org_name", orgName)
            intent.putExtra("email", email)
            intent.putExtra("url_logo", urlLogo)

            return intent
        }
    }

    @Inject
    lateinit var activationViewModel: ActivationViewModel

    override val viewModel: ActivationViewModel
        get() = activationViewModel

    // Data binding variable id of the view model
    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.v2_activity_activation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activationViewModel.setNavigator(this)

        val title = stringProvider.getString("Activation Code");
        setUpToolbar(title, true)


        // With no extras at all, setActivationArgs is skipped, leaving orgName and urlLogo empty
        // and email null; getString with a default yields "" when a key is missing or null.
        val extras = intent?.extras
        extras?.let {
            viewModel.setActivationArgs(it.getString("org_name", ""),
                it.getString("email", ""),
                it.getString("url_logo", ""))
        }

        // The !! throws if viewDataBinding is still null after super.onCreate.
        ColorUtil.applyPrimaryColorToText(viewDataBinding!!.messageText)
        ColorUtil.applyPrimaryColorToButtonText(viewDataBinding!!.submitButton)
        ColorUtil.applyPrimaryColorStroke(viewDataBinding!!.submitButton)
        ColorUtil.applyPrimaryColorToStateDrawable(viewDataBinding!!.resendButton)
        ColorUtil.tintCursor(viewDataBinding!!.codeInput)

    }


    /**
     * The view model passes the verified activation code as token, and it goes on to the reset
     * screen with the other three values.
     */
    override fun openResetPassword(
        orgName: String,
        email: String,
        urlLogo: String,
        token: String
    ) {

        startActivity(ResetPasswordActivity.newIntent(this, orgName, email, urlLogo, token));

    }


}
