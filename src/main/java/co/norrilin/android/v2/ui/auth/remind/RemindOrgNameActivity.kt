/*
 * Screen that takes an email address and, once the view model reports that the reminder request
 * succeeded, shows a confirmation dialog whose button closes the screen. The injected view model
 * is handed this activity as its navigator in onCreate, and the layout binds it under the
 * viewModel variable. The success dialog is built once in onCreate and reused on every later
 * success.
 */
package co.norrilin.android.v2.ui.auth.remind

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import co.norrilin.android.BR
import co.norrilin.android.databinding.V2ActivityRemindOrgNameBinding
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.util.ViewUtils
import co.norrilin.culture.fsconnect.R
import javax.inject.Inject

class RemindOrgNameActivity :
    BaseActivity<V2ActivityRemindOrgNameBinding, RemindOrgNameViewModel>(), RemindOrgNameNavigator {

    companion object {
        fun newIntent(context: Context): Intent =
            Intent(context, RemindOrgNameActivity::class.java)
    }

    /**
     * Assigned only in createSuccessDialog during onCreate, so calling showSuccessDialog before
     * that would throw UninitializedPropertyAccessException.
     */
    private lateinit var successDialog: AlertDialog

    @Inject
    lateinit var remindOrgNameViewModel: RemindOrgNameViewModel

    override fun getLayoutId(): Int =
        R.layout.v2_activity_remind_org_name

    override fun getBindingVariable(): Int =
        BR.viewModel

    override val viewModel: RemindOrgNameViewModel
        get() = remindOrgNameViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered first so that progress, keyboard and dialog callbacks from the view model
        // reach this activity.
        remindOrgNameViewModel.setNavigator(this)
        setUpToolbar(getString(R.string.remind_organization_name), true)
        createSuccessDialog()
    }

    private fun createSuccessDialog() {
        val title = getString(R.string.send_email)
        val message = getString(R.string.check_your_email)
        val button = getString(R.string.okay)
        // Taps outside do not dismiss the dialog and it has no negative button; its positive
        // button finishes the activity.
        successDialog = ViewUtils.getDialog(
            context = this,
            title = title,
            message = message,
            touchOutsideCancel = false,
            positiveLabel = button,
            positiveAction = Runnable { finish() },
            negativeLabel = null,
            negativeAction = null
        )
    }

    override fun showSuccessDialog() {
        // The guard keeps a second success report from calling show on a dialog that is already
        // visible.
        if (!successDialog.isShowing)
            successDialog.show()
    }
}
