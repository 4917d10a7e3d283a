/*
 * Lists the phone numbers of the logged-in account and opens the verification-method screen for
 * the one the user taps. createIntent packs the credentials, org name, logo url and LoginDataModel
 * as extras. onCreate unpacks them into the view model and the loginData field, then asks the view
 * model to build one card per phone. A tap comes back through onPhoneNumberSelected, which reads
 * the same extras again to build the next intent.
 */
package co.norrilin.android.v2.ui.auth.verification.phone_number

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import co.norrilin.android.BR
import co.norrilin.android.databinding.V2ActivityVerificationPhoneBinding
import co.norrilin.android.model.datamodel.LoginDataModel
import co.norrilin.android.model.datamodel.PhoneNumberDataModel
import co.norrilin.android.v2.ui.auth.verification.VerificationMethodActivity
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.culture.fsconnect.R

class VerificationPhoneActivity : BaseActivity<V2ActivityVerificationPhoneBinding, VerificationPhoneViewModel>(),
    VerificationPhoneNavigator {

    /**
     * Read in onCreate, so it must already be assigned by then.
     */
    override lateinit var viewModel: VerificationPhoneViewModel
    /**
     * Stays null when the intent has no extras; then no phone cards are built and a tap has no
     * login data to pass on.
     */
    private var loginData: LoginDataModel? = null

    companion object {
        fun createIntent(
            context: Context,
            email: String,
            password: String,
            orgName: String,
            logoUrl: String,
            loginDataModel: LoginDataModel
        ): Intent {
            return Intent(context, VerificationPhoneActivity::class.java).apply {
                putExtra("org_name", orgName)
                putExtra("email", email)
                putExtra("password", password)
                putExtra("logo_url", logoUrl)
                // Read back with getParcelable, so the model travels as a Parcelable.
                putExtra("login_data_model", loginDataModel)
            }
        }
    }

    override fun getBindingVariable(): Int = BR.viewModel
    override fun getLayoutId(): Int = R.layout.v2_activity_verification_phone

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before addPhoneViews, so the card click listeners have a navigator to call.
        viewModel.navigator = this

        // The title is looked up through stringProvider using its English text as the key.
        val title = stringProvider.getString("Choose phone number")
        setUpToolbar(title, true)

        intent?.extras?.let {
            with(viewModel) {
                // Missing keys fall back to empty strings.
                email.set(it.getString("email", ""))
                orgName = it.getString("org_name", "")
                logoUrl.set(it.getString("logo_url", ""))
            }

            loginData = it.getParcelable("login_data_model")
        }

        // With no phone list, the screen shows no cards.
        loginData?.phoneNumber?.let {
            viewModel.addPhoneViews(
                it,
                findViewById<LinearLayout>(co.norrilin.android.R.id.mFramePhone)
            )
        }
    }

    override fun onPhoneNumberSelected(phone: PhoneNumberDataModel) {
        // The extras are read again instead of being kept in fields, so the password is carried
        // only inside intents.
        val methodIntent = intent?.extras?.let {
            loginData?.let { loginDataModel ->
                VerificationMethodActivity.createIntent(
                    this,
                    it.getString("email", ""),
                    it.getString("password", ""),
                    it.getString("org_name", ""),
                    it.getString("logo_url", ""),
                    phone,
                    loginDataModel
                )
            }
        }

        startActivity(methodIntent)
    }
}
