/*
 * Runs the screen where the user enters an organization name and hands every outcome of the check
 * to the view model's navigator callbacks. In onCreate the activity registers itself as the
 * navigator, copies the email extra into the view model and builds both dialogs. The view model
 * then calls back to show or hide the loading dialog, show the wrong-name dialog, or start the
 * login, email-login or trial screens. The dialogs are lateinit, so any navigator call that uses
 * them before onCreate has built them would throw.
 */
package co.norrilin.android.v2.ui.auth.org

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import co.norrilin.android.BR
import co.norrilin.android.databinding.V2ActivityOrganizationNameBinding
import co.norrilin.android.v2.ui.auth.email.EmailLoginActivity
import co.norrilin.android.v2.ui.auth.help.HelpActivity
import co.norrilin.android.v2.ui.auth.login.LoginActivity
import co.norrilin.android.v2.ui.auth.remind.RemindOrgNameActivity
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.util.ViewUtils
import co.norrilin.culture.fsconnect.R
import javax.inject.Inject

class OrganizationNameActivity : BaseActivity<V2ActivityOrganizationNameBinding, OrganizationNameViewModel>(), OrganizationNameNavigator {
    companion object{
        /**
         * A null email is stored as a null extra, which onCreate reads back as "" so that the view
         * model runs the organization-only check.
         */
        fun createIntent(context: Context, email: String?): Intent {
            return Intent(context, OrganizationNameActivity::class.java).apply { putExtra("email", email) }
        }
    }
    /**
     * The injected instance is the one the viewModel property returns, so the binding, the
     * navigator and the menu all share it.
     */
    @Inject
    lateinit var organizationNameViewModel: OrganizationNameViewModel
    /**
     * Both dialogs are created once in onCreate and reused for every check.
     */
    private lateinit var loadingDialog: Dialog
    private lateinit var wrongOrgNameDialog: AlertDialog

    override fun getBindingVariable(): Int = BR.viewModel
    override fun getLayoutId(): Int = R.layout.v2_activity_organization_name

    /**
     * The email comes from the view model rather than the intent, and a missing logo is passed on
     * as "".
     */
    override fun openLogin(orgName: String, logoUrl: String?, useTfa: Boolean) {
        startActivity(LoginActivity.createIntent(this,
            viewModel.email,
            orgName,
            logoUrl ?: "",
            useTfa
        ))
    }

    /**
     * The URL comes from a string resource and opens in whatever app handles ACTION_VIEW for it.
     */
    override fun openTrialLink() {
        val url = getString(R.string.trial_link)
        val website = Intent(Intent.ACTION_VIEW)
        website.data = Uri.parse(url)
        startActivity(website)
    }

    override fun openEmailLogin(orgName: String, logoUrl: String?) {
        startActivity(EmailLoginActivity.newIntentWithOrg(this, orgName, logoUrl?:""))
    }

    override fun showWrongOrgNameDialog() {
        wrongOrgNameDialog.show()
    }

    override val viewModel: OrganizationNameViewModel
        get() = organizationNameViewModel

    /**
     * The isShowing checks make repeated show or hide calls harmless, so overlapping requests
     * cannot stack dialogs or dismiss one that is not showing.
     */
    override fun showLoadingDialog() {
        if (!loadingDialog.isShowing) loadingDialog.show()
    }

    override fun hideLoading() {
        if (loadingDialog.isShowing) loadingDialog.dismiss()
    }

    /**
     * Uses the same transition pair as onCreate, so entering and leaving the screen animate alike.
     */
    override fun finish() {
        overridePendingTransition(R.anim.slide_up_in_left_top,R.anim.slide_down_out)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)
        // getString with a default returns "" both when the key is missing and when it holds null.
        viewModel.email= intent.extras?.getString("email","")?: ""
        setUpToolbar(stringProvider.getString("Organization Name"),true)
        overridePendingTransition(R.anim.slide_up_in_left_top,R.anim.slide_down_out)
        initLoadingDialog()
        createWrongOrgNameDialog()
    }

    /**
     * Turns the single menu item into a "Help" text button that takes the view model's color only
     * when one is set, then opens the help screen; returning true shows the menu.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_textview,menu)
        val item = menu?.findItem(R.id.action_textview)?.actionView as TextView
        item.text = stringProvider.getString("Help")
        val color = viewModel.color.get()
        if (color !=null){
            item.setTextColor(color)
        }
        item.setOnClickListener {
            val i = Intent(this, HelpActivity::class.java)
            startActivity(i)
        }
        return true
    }
    private fun initLoadingDialog() {
        // A translucent full-screen dialog that shows the splash layout, with its window stretched
        // to match the parent in both directions.
        loadingDialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        loadingDialog.setContentView(R.layout.layout_splash_screen)
        val window = loadingDialog.window
        if (window != null) {
            window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        }
    }
    private fun createWrongOrgNameDialog() {
        wrongOrgNameDialog = ViewUtils.getDialog(this, stringProvider.getString("Wrong Organization Name"),
            stringProvider.getString("Hmm.. It seems you have a trouble with your organization name. Maybe we can help to remind your company domain."), false, stringProvider.getString("I'm Okay"), null, stringProvider.getString("Remind"), Runnable {
                startActivity(RemindOrgNameActivity.newIntent(this))
            })
    }
}
