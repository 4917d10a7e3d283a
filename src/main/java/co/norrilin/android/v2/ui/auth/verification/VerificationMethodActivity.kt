/*
 * Screen where the user picks how to receive a verification code. It copies the login details from
 * its Intent extras into the view model, and has the view model add the method choices to a frame
 * each time it resumes. When the view model calls back through openVerificationCode, it forwards
 * the same extras plus the auth request to VerificationCodeActivity. createIntent defines the
 * extra keys that onCreate and openVerificationCode read back.
 */
package co.norrilin.android.v2.ui.auth.verification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import co.norrilin.android.BR
import co.norrilin.android.databinding.V2ActivityVerificationMethodBinding
import co.norrilin.android.model.datamodel.LoginDataModel
import co.norrilin.android.model.datamodel.PhoneNumberDataModel
import co.norrilin.android.v2.data.remote.request.AuthRequest
import co.norrilin.android.v2.ui.auth.verification.sms.VerificationCodeActivity
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.culture.fsconnect.R
import kotlinx.android.synthetic.main.v2_activity_verification_method.*

class VerificationMethodActivity : BaseActivity<V2ActivityVerificationMethodBinding, VerificationMethodViewModel>(),
    VerificationMethodNavigator {
    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.v2_activity_verification_method

    override lateinit var viewModel: VerificationMethodViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator is set first so that view model callbacks can reach this activity.
        viewModel.setNavigator(this)

        setUpToolbar(stringProvider.getString("Verification Method"), true)

        if (intent != null) {
            // Missing string extras fall back to empty strings, while missing parcelable extras
            // come through as null.
            intent?.extras?.let {bundle ->
                viewModel.email.set(bundle.getString("email", ""))
                viewModel.verificationCode = bundle.getString("org_name", "")
                viewModel.logoUrl.set(bundle.getString("logo_url", ""))
                viewModel.selectedPhone.set(bundle.getParcelable("phone_number"))
                viewModel.loginData.set(bundle.getParcelable("login_data_model"))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, not only once after onCreate.
        viewModel.addMethodViews(mFrameMethods)
    }

    // The target intent is built only when both the extras and the view model's login data exist.
    // The password is read from the extras.
    override fun openVerificationCode(authRequest: AuthRequest, resend: Boolean) {
        var verificationIntent: Intent? = null
        intent?.extras?.let { bundle ->
            viewModel.loginData.get()?.let { loginModel ->
                verificationIntent = VerificationCodeActivity.createIntent(
                    this,
                    bundle.getString("email", ""),
                    bundle.getString("password", ""),
                    bundle.getString("org_name", ""),
                    bundle.getString("logo_url", ""),
                    bundle.getParcelable("phone_number")!!,
                    loginModel,
                    authRequest,
                    resend
                )
            }
        }
        startActivity(verificationIntent)
    }

    companion object {
        /**
         * The keys written here must match the ones read in onCreate and openVerificationCode. The
         * phone number and login data travel as parcelables.
         */
        fun createIntent(
            context: Context,
            email: String,
            password: String,
            orgName: String,
            logoUrl: String,
            phoneNumber: PhoneNumberDataModel,
            loginDataModel: LoginDataModel
        ): Intent {
            return Intent(context, VerificationMethodActivity::class.java).apply {
                putExtra("org_name", orgName)
                putExtra("email", email)
                putExtra("password", password)
                putExtra("logo_url", logoUrl)
                putExtra("login_data_model", loginDataModel)
                putExtra("phone_number", phoneNumber)
            }
        }
    }
}
