/*
 * Hosts the Azure sign-in screen: it passes the "url" extra to the injected AzureAuthViewModel,
 * registers itself as that model's navigator, and answers its callbacks by showing a
 * deactivated-account dialog or opening the main screen. onCreate builds the dialog before any
 * page loads, so showErrorDialog finds it ready.
 */
package co.norrilin.android.v2.ui.auth.azure

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import co.norrilin.android.BR
import co.norrilin.android.databinding.ActivityAzureAuthBinding
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.main.MainActivity
import co.norrilin.android.v2.util.ViewUtils
import co.norrilin.culture.fsconnect.R
import javax.inject.Inject

class AzureAuthActivity : BaseActivity<ActivityAzureAuthBinding, AzureAuthViewModel>(),
    AzureAuthNavigator {
    @Inject
    lateinit var azureAuthViewModel: AzureAuthViewModel
    private lateinit var errorDialog:AlertDialog

    private fun showLoginError(){
        // This only builds the dialog; showErrorDialog shows it. Calling showErrorDialog before
        // this runs would throw, because the field is lateinit. The dialog's button goes back
        // through the base back handling.
        errorDialog = ViewUtils.getDialog(
            this,
            stringProvider.getString("Login Failed"),
            stringProvider.getString("Your account had been deactivated,\nyou're no longer can access this app"),
            true,
            stringProvider.getString("Ok"),
            Runnable { super.onBackPressed() },
            null,
            null
        )
    }

    override fun showErrorDialog(){
        // This guard stops repeated error pages from stacking the same dialog.
        if (!errorDialog.isShowing)
            errorDialog.show()
    }

    override fun openMainScreen() {
        startActivity(MainActivity.createIntent(this))
        // Finishes this activity and those below it with the same affinity, so back does not
        // return to sign-in.
        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpToolbar(stringProvider.getString("Login"), true)
        azureAuthViewModel.navigator = this
        intent?.extras?.let {
            viewModel.url.set(it.getString("url",""))
        }
        showLoginError()
    }

    override val viewModel: AzureAuthViewModel
        get() = azureAuthViewModel

    override fun getBindingVariable(): Int {
        // data binding variable id
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_azure_auth
    }
}
