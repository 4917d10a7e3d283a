/*
 * Runs the screen where the user enters a one-time code after login. createIntent packs the
 * credentials, login data, auth request and phone number into extras, and onCreate copies them
 * into the injected view model. The activity is the view model's navigator, so the timer, submit
 * result and branding fetch call back here to show the resend link, resend a code or open the main
 * screen. The navigator must be set before the timer starts, and the timer is cancelled in
 * onDestroy.
 */
package co.norrilin.android.v2.ui.auth.verification.sms

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import androidx.core.content.ContextCompat
import co.norrilin.android.BR
import co.norrilin.android.Happy5Application
import co.norrilin.android.databinding.V2ActivityVerificationCodeBinding
import co.norrilin.android.model.datamodel.LoginDataModel
import co.norrilin.android.model.datamodel.PhoneNumberDataModel
import co.norrilin.android.v2.data.remote.request.AuthRequest
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.main.MainActivity
import co.norrilin.android.v2.util.ViewUtils
import co.norrilin.android.v2.util.textfont.TextFont
import co.norrilin.culture.fsconnect.R
import javax.inject.Inject

class VerificationCodeActivity: BaseActivity<V2ActivityVerificationCodeBinding, VerificationCodeViewModel>(), VerificationCodeNavigator {

    @Inject
    override lateinit var viewModel: VerificationCodeViewModel

    companion object {
        /**
         * The extra keys here must match the ones onCreate reads, and the three model objects are
         * read back with getParcelable.
         */
        fun createIntent(context: Context, email: String, password: String, orgName: String, logoUrl: String,
                         phoneNumber: PhoneNumberDataModel, loginDataModel: LoginDataModel, authRequest: AuthRequest, isWhatsappFailed: Boolean): Intent {
            val intent = Intent(context, VerificationCodeActivity::class.java)
            intent.putExtra("org_name", orgName)
            intent.putExtra("email", email)
            intent.putExtra("password", password)
            intent.putExtra("logo_url", logoUrl)
            intent.putExtra("login_data_model", loginDataModel)
            intent.putExtra("auth_request", authRequest)
            intent.putExtra("phone_number", phoneNumber)
            intent.putExtra("is_whatsapp_failed", isWhatsappFailed)
            return intent
        }
    }

    /**
     * finishAffinity removes this activity and those below it in the task with the same affinity,
     * so Back from the main screen does not return here.
     */
    override fun goToMain() {
        Happy5Application.appInstance.analyticsStarted = false
        finishAffinity()
        startActivity(MainActivity.createIntent(this))
    }

    override fun resendCode() {
        // The auth request comes from the launching intent, so if that extra was missing, tapping
        // resend does nothing.
        val authRequest = viewModel.authRequestField.get()
        if (authRequest != null) viewModel.requestDeviceOtp(authRequest)
    }

    @SuppressLint("ResourceType")
    override fun showResendCodeLink() {
        // getColor returns an ARGB int, so an opaque color gives eight hex digits with the alpha
        // first; dropping two characters keeps the RGB part, so ffe91e63 becomes #e91e63.
        val color = Integer.toHexString(ContextCompat.getColor(this, R.color.primary_pink))
        val colorString = "#" + color.substring(2, color.length)
        // Html.fromHtml with a flags argument exists only from API 24, so older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            viewModel.errorMessage.set(Html.fromHtml("<font color=\"#5d6372\">Didn't receive it?</font> <font color=\"$colorString\">Request new code</font>", Html.FROM_HTML_MODE_COMPACT))
        else
            viewModel.errorMessage.set(Html.fromHtml("<font color=\"#5d6372\">Didn't receive it?</font> <font color=\"$colorString\">Request new code</font>"))

        // The link gets its click listener here, after the countdown ends, and the click goes
        // through the navigator back to resendCode.
        findViewById<TextFont>(R.id.requestNewCode).setOnClickListener { viewModel.navigator?.resendCode() }
    }

    // data-binding variable id of the view model
    override fun getBindingVariable() = BR.viewModel

    override fun getLayoutId() = R.layout.v2_activity_verification_code

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set first so the resend timer started below can reach showResendCodeLink when it
        // finishes.
        viewModel.navigator = this
        setUpToolbar(getString(R.string.verification), true)
        intent?.extras?.apply {
            viewModel.email.set(getString("email", ""))
            viewModel.password.set(getString("password", ""))
            viewModel.orgName = getString("org_name", "")
            viewModel.logoUrl.set(getString("logo_url", ""))
            viewModel.loginData.set(getParcelable("login_data_model"))
            viewModel.authRequestField.set(getParcelable("auth_request"))
            val number = getParcelable<PhoneNumberDataModel>("phone_number")?.number
            try {
                // For example, 0812345678 gives 08****5678: the first two and last four characters
                // stay, and the digits from index 2 up to the last four become stars.
                viewModel.maskedPhone.set("${number?.substring(0, 2)}${number?.substring(2, number.length - 4)?.replace("\\d".toRegex(), "*")}${number?.substring(number.length - 4, number.length)}")
            } catch (e: Exception) {
                // A number shorter than six characters makes substring throw, so the number is
                // shown unmasked.
                viewModel.maskedPhone.set(number)
            }

            // The view model keeps this context only to read ANDROID_ID when the code is
            // submitted.
            viewModel.context = this@VerificationCodeActivity

            val isWhatsappFailed = getBoolean("is_whatsapp_failed", false)
            // The dialog appears when the previous step reports that the WhatsApp delivery failed.
            if (isWhatsappFailed) {
                ViewUtils.getDialog(this@VerificationCodeActivity, "",
                        "OTP through WhatsApp failed. We’ve sent the code through SMS instead, please check your inbox.",
                        true, "OK", null, "",null).show()
            }
        }

        // This starts the 30-second countdown that comes before the resend link.
        viewModel.resendTimer.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks and onFinish, which would otherwise keep updating
        // errorMessage and calling showResendCodeLink after the screen is gone.
        viewModel.resendTimer.cancel()
    }
}
