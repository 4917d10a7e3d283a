/*
 * Runs the help screen reached from the auth flow. Taps are relayed by HelpViewModel through the
 * HelpNavigator methods implemented here, and each one starts another activity: an email composer,
 * the organisation-name reminder screen, or a viewer for the trial link. The view model must
 * receive this activity as its navigator in onCreate for any tap to have an effect.
 */
package co.norrilin.android.v2.ui.auth.help

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import co.norrilin.android.BR
import co.norrilin.android.databinding.V2ActivityHelpBinding
import co.norrilin.android.v2.ui.auth.remind.RemindOrgNameActivity
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.culture.fsconnect.R
import javax.inject.Inject

/**
 * Help screen.
 */
class HelpActivity : BaseActivity<V2ActivityHelpBinding, HelpViewModel>(), HelpNavigator {

    @Inject
    lateinit var helpViewModel: HelpViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // HelpViewModel calls the navigator null-safely, so a tap before this assignment would
        // simply be ignored.
        helpViewModel.navigator = this
        setUpToolbar(getString(R.string.help), true)
    }

    override fun getBindingVariable(): Int {
        // BR id of the layout's view model variable
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.v2_activity_help
    }

    /**
     * Hands the base class the injected instance, so the binding and the navigator share one view
     * model.
     */
    override val viewModel: HelpViewModel
        get() = helpViewModel

    override fun sendEmail() {
        // ACTION_SENDTO with a mailto URI limits the handlers to apps that can compose email.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "support@helpdesk.example", null))
        startActivity(Intent.createChooser(intent, resources.getString(R.string.send_email)))
    }

    override fun openRemindOrgName() {
        startActivity(RemindOrgNameActivity.newIntent(this))
    }

    /**
     * Open web browser that show trial link.
     */
    override fun openTrialLink() {
        // The trial URL comes from a string resource and is opened by whichever app handles
        // ACTION_VIEW for it, typically a browser.
        val url = getString(R.string.trial_link)
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        startActivity(i)
    }
}
