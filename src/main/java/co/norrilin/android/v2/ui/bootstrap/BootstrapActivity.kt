/*
 * Launch screen that blocks emulators and rooted devices with a dialog that only closes the
 * screen, and otherwise restores the saved session and routes the user onward. The view model
 * decides between main screen and onboarding and calls back through the BootstrapNavigator methods
 * implemented here. openMainScreen then reads the launch intent's data URI and extras to pick one
 * route: an organization switch, a token deep link, the recognition picker, a direct-message
 * conversation, re-showing a push notification, or the plain main screen.
 */
package co.norrilin.android.v2.ui.bootstrap

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import androidx.core.app.TaskStackBuilder
import co.norrilin.android.BR
import co.norrilin.android.databinding.V2ActivityBootstrapBinding
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.ui.selection.SelectEmployeesForRecognitionActivity
import co.norrilin.android.util.SecurityUtil
import co.norrilin.android.util.fcm.FcmUtils
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.conversation.ConversationActivity
import co.norrilin.android.v2.ui.main.MainActivity
import co.norrilin.android.v2.ui.onboard.OnBoardActivity
import co.norrilin.android.v2.util.AppUtil
import co.norrilin.culture.fsconnect.R
import uudashr.labs.android.common.util.ViewUtils

class BootstrapActivity : BaseActivity<V2ActivityBootstrapBinding, BootstrapViewModel>(), BootstrapNavigator {

    override lateinit var viewModel: BootstrapViewModel

    override fun getBindingVariable() = BR.viewModel

    override fun getLayoutId() = R.layout.v2_activity_bootstrap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator must be set before checkDeviceSecurity, because proceedAfterLoginCheck
        // calls back through it at once; while it is null the view model's navigator?. calls do
        // nothing and the screen would stay put.
        viewModel.navigator = this
        checkDeviceSecurity()
    }

    private fun checkDeviceSecurity() {
        // The emulator check runs before the root check, and either failure skips all session
        // work.
        if (AppUtil.isEmulator()) {
            showErrorDialog("You are accessing on Emulator", "Cannot be opened on Emulator")
        } else if (SecurityUtil.isRooted()) {
            showErrorDialog("Your device is rooted", "Cannot be opened on rooted device")
        } else {
            // restoreSession must run first, since it may set isLoggedIn from stored values that
            // proceedAfterLoginCheck then reads.
            viewModel.restoreSession()
            viewModel.proceedAfterLoginCheck()
        }
    }

    private fun showErrorDialog(title: String, message: String) {
        val strings = StringProvider.getInstance()
        // The title and message are looked up through StringProvider before display, and the
        // dialog is not cancelable, so the OK button is its only exit.
        val alertDialog = AlertDialog.Builder(this, R.style.ThemeDialogCustom)
                .setTitle(strings.getString(title))
                .setMessage(strings.getString(message))
                .setCancelable(false)
                .setPositiveButton(strings.getString("OK")) { dialog, _ ->
                    dialog.dismiss()
                    leaveScreen()
                }.create()
        alertDialog.show()
        val window = alertDialog.window
        // The layout is set after show() so it applies to the created window: on a 1080 px wide
        // screen where 32 dp is 96 px, the dialog is 984 px wide.
        window!!.setLayout(ViewUtils.getScreenWidth(this) - ViewUtils.dpToPx(32, this), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun openMainScreen() {
        val token = intent.data?.getQueryParameter("token")
        // The switch needs the feature flag, a host in the intent data and a host different from
        // the stored cultureHost. It wins over a token. The switch later calls openMainScreen
        // again after cultureHost is refreshed, so this branch is skipped on that pass when the
        // refreshed host matches the link.
        if (viewModel.dataManager.featureConfig.buttonToSwitchCulture && intent.data?.host != null && viewModel.dataManager.cultureHost != intent.data?.host) {
            viewModel.switchOrganization()
        } else if (null != token) {
            // A token link replaces this screen with a new task whose only entry is MainActivity
            // carrying the token.
            finish()
            TaskStackBuilder.create(this).apply {
                addNextIntent(MainActivity.createIntentWithExtras(this@BootstrapActivity, token))
            }
                    .startActivities()
        } else {
            val extras = intent.extras
            if (extras != null) {
                val type = extras.getString("type_v2")
                val idString = extras.getString("id")
                val message = extras.getString("message")
                val imageUrl = extras.getString("image_url")
                val status = extras.getString("status")
                val action = extras.getString("action")

                val fromPerformance = extras.getString("from_performance", null)

                // This builds a back stack of MainActivity under the selection screen, so pressing
                // back from the selection lands on the main screen.
                if (!TextUtils.isEmpty(fromPerformance) && fromPerformance == "give_recognition") {
                    val selectIntent = Intent(this@BootstrapActivity, SelectEmployeesForRecognitionActivity::class.java)
                    selectIntent.putExtra("EXTRA_SELECT_GROUP", true)
                    selectIntent.putExtra("EXTRA_RECOGNITION_SOURCE", "performance public recognition button")

                    val taskStackBuilder = TaskStackBuilder.create(this@BootstrapActivity)
                    taskStackBuilder.addNextIntent(MainActivity.createIntent(this))
                    taskStackBuilder.addNextIntent(selectIntent)
                    taskStackBuilder.startActivities()
                } else if (!idString.isNullOrEmpty() || !message.isNullOrEmpty()) {
                    if ("direct_message" == type) {
                        startActivity(MainActivity.createIntent(this@BootstrapActivity))
                        // A missing or non-numeric id becomes -1: "42" opens user 42, "abc" opens
                        // -1.
                        val userId = idString?.toIntOrNull() ?: -1
                        startActivity(ConversationActivity.createIntent(this@BootstrapActivity, userId))
                        finish()
                    } else {
                        // Other notification types hand the raw extras to FcmUtils, and this
                        // screen is not finished.
                        FcmUtils.showPushNotification(
                                this@BootstrapActivity,
                                idString,
                                message,
                                type,
                                status,
                                imageUrl,
                                false,
                                action)
                    }
                } else {
                    // Extras that carry neither id nor message open the plain main screen.
                    startActivity(MainActivity.createIntent(this@BootstrapActivity))
                    finish()
                }
            } else {
                startActivity(Intent(MainActivity.createIntent(this@BootstrapActivity)))
                finish()
            }
        }
    }

    override fun openOnBoarding() {
        // Colors are replaced with a fresh ColorDataModel before onboarding.
        viewModel.resetColor()
        val intent = OnBoardActivity.createIntent(this@BootstrapActivity)
        startActivity(intent)
        finish()
    }

    companion object {
        /**
         * Creates the plain intent that starts this screen.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, BootstrapActivity::class.java)
        }
    }

}
