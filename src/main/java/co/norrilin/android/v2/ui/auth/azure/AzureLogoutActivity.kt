/*
 * Hosts the Azure sign-out page. It hands the "url" extra to AzureLogoutViewModel and registers
 * itself as navigator. When the model calls back, it restarts the app at BootstrapActivity.
 */
package co.norrilin.android.v2.ui.auth.azure

import android.os.Bundle
import co.norrilin.android.BR
import co.norrilin.android.databinding.ActivityAzureAuthBinding
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.bootstrap.BootstrapActivity
import co.norrilin.culture.fsconnect.R
import javax.inject.Inject

class AzureLogoutActivity : BaseActivity<ActivityAzureAuthBinding, AzureLogoutViewModel>(),
    AzureLogoutNavigator {
    @Inject
    lateinit var azureLogoutViewModel: AzureLogoutViewModel

    override fun navigateToBootstrap() {
        // Finishes this activity and those below it with the same affinity, then opens the
        // bootstrap screen as a fresh start.
        finishAffinity()
        startActivity(BootstrapActivity.newIntent(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpToolbar(stringProvider.getString("Logout"), true)
        azureLogoutViewModel.navigator = this
        intent?.extras?.let {
            viewModel.url.set(it.getString("url",""))
        }
    }

    override val viewModel: AzureLogoutViewModel
        get() = azureLogoutViewModel

    override fun getBindingVariable(): Int {
        // data binding variable id
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_azure_logout
    }
}
