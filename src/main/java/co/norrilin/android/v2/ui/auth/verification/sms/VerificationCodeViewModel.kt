/*
 * Holds the state and the network steps for confirming a login with a one-time code. The activity
 * fills the observable fields from its intent, then submitOtp sends the code. On success, the
 * returned login data replaces loginData, and fetchWhiteLabel loads branding and locale strings
 * and registers the push token before the main screen opens. A 30-second CountDownTimer drives the
 * resend hint, and requestDeviceOtp restarts it. The results reach the screen only through
 * navigator.
 */
package co.norrilin.android.v2.ui.auth.verification.sms

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.provider.Settings
import android.text.Html
import android.text.Spanned
import android.view.View
import androidx.databinding.ObservableField
import co.norrilin.android.Happy5Application
import co.norrilin.android.analytics.AnalyticProvider
import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.LocaleDataModel
import co.norrilin.android.model.datamodel.LoginDataModel
import co.norrilin.android.model.datamodel.OrgNameDataModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.model.ZipResetPasswordData
import co.norrilin.android.v2.data.remote.request.AuthRequest
import co.norrilin.android.v2.data.remote.request.AuthSubmit
import co.norrilin.android.v2.data.remote.request.DeviceRequest
import co.norrilin.android.v2.data.remote.request.RegisterTokenRequest
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.binding.EditTextBinding
import co.norrilin.android.v2.util.rx.SchedulerProvider
import com.google.firebase.iid.FirebaseInstanceId
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import io.sentry.Sentry
import retrofit2.HttpException

class VerificationCodeViewModel(dataManager: DataManager,
                                schedulerProvider: SchedulerProvider
) : BaseViewModel<VerificationCodeNavigator>(dataManager, schedulerProvider) {

    lateinit var orgName: String
    val email = ObservableField<String>()
    val password = ObservableField<String>()
    val logoUrl = ObservableField<String>()
    val loginData = ObservableField<LoginDataModel>()
    val authRequestField = ObservableField<AuthRequest>()
    val maskedPhone = ObservableField<String>()
    /**
     * The hint starts hidden, and failed or too-short submissions make it visible; nothing here
     * hides it again.
     */
    val resendVisibility = ObservableField<Int>(View.GONE)
    val shakeFlag = ObservableField<Boolean>(false)
    val errorMessage = ObservableField<Spanned>()
    val tooManyCodesMessage: ObservableField<Spanned>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)  ObservableField<Spanned>(Html.fromHtml("<font color=\"#e53303\">We've sent too many codes already.</font> <font color=\"#b7bdc9\">Try again after 29:30</font>", Html.FROM_HTML_MODE_COMPACT))
        else ObservableField<Spanned>(Html.fromHtml("<font color=\"#e53303\">We've sent too many codes already.</font> <font color=\"#b7bdc9\">Try again after 29:30</font>"))

    var context: Context? = null

    /**
     * The countdown runs 30 s and ticks once a second; start() restarts it from 30 s, so a resend
     * resets it.
     */
    val resendTimer = object : CountDownTimer(30000, 1000) {
        override fun onFinish() {
            navigator?.showResendCodeLink()
        }

        override fun onTick(millisUntilFinished: Long) {
            // The time left is shown in whole seconds, zero-padded: 29400 ms gives 29 and 00:29,
            // and 7800 ms gives 7 and 00:07. The minute part stays 00 because the timer never
            // exceeds 30 s.
            val sec = millisUntilFinished/1000
            val seconds = if (sec < 10) "0$sec" else "$sec"
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N)
                errorMessage.set(Html.fromHtml("<font color=\"#5d6372\">Didn't receive it?</font> <font color=\"#b7bdc9\">Request a new code in 00:$seconds</font>", Html.FROM_HTML_MODE_COMPACT))
            else errorMessage.set(Html.fromHtml("<font color=\"#5d6372\">Didn't receive it?</font> <font color=\"#b7bdc9\">Request a new code in 00:$seconds</font>"))
        }
    }

    val otpCode = ObservableField<String>("")
    val otpTextWatcher = object : EditTextBinding.OnTextChanged {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Every change updates otpCode, so it always matches the text shown.
            otpCode.set(s?.toString() ?: "")
        }
    }

    override fun onBusEvent(obj: Any) {
    }

    /**
     * This must run after loginData holds the verified login, since it saves that data and the
     * organization id (-1 when the login has no organization).
     */
    private fun fetchWhiteLabel() {
        navigator?.showProgress()
        val token = FirebaseInstanceId.getInstance().token ?: ""
        loginData.get()?.apply {
            dataManager.saveLoginData(this)
            dataManager.setOrgId(me.organization?.id ?: -1)
        }

        // This is assigned before the zip is built because checkOrganization reads
        // dataManager.orgName; if the activity never set orgName, this line throws.
        dataManager.orgName = orgName
        AnalyticProvider.trackLogin()
        Happy5Application.appInstance.analyticsStarted = false

        // zip waits for all three requests and combines one item from each into
        // ZipResetPasswordData; if any of them fails, the error consumer runs instead.
        disposables.add(Observable.zip(
                dataManager.checkOrganization(dataManager.orgName),
                dataManager.getWhiteLabel(),
                dataManager.registerToken(RegisterTokenRequest(DeviceRequest("android", token))),
                Function3 { orgNameDataModel: DataModel<OrgNameDataModel>, localeDataModel: LocaleDataModel, void: Any -> ZipResetPasswordData(void, orgNameDataModel, localeDataModel) })
                .subscribeOn(schedulerProvider.ioScheduler)
                .observeOn(schedulerProvider.mainThreadScheduler)
                .subscribe(Consumer {
                    it.orgNameDataModel.data?.let { data ->
                        dataManager.setAppName(data.app_name)
                        data.color?.let { color ->
                            dataManager.setColors(color)
                        }
                    }

                    it.localeDataModel.data.forEach {
                        val key = it.key
                        val value = it.value
                        dataManager.putString(key, value)
                    }

                    navigator?.hideProgress()
                    navigator?.goToMain()
                }, Consumer {
                    // A failed branding fetch is reported to Sentry but still leads to the main
                    // screen, so it does not block login.
                    Sentry.captureException(it)
                    navigator?.hideProgress()
                    navigator?.goToMain()
                }))
    }

    /**
     * Asks the server for a new code. Only success restarts the countdown; on failure, the resend
     * link stays as it is and a snackbar appears.
     */
    fun requestDeviceOtp(authRequest: AuthRequest) {
        navigator?.showProgress()
        disposables.add(dataManager.requestDeviceOtp(authRequest)
                .subscribeOn(schedulerProvider.ioScheduler)
                .observeOn(schedulerProvider.mainThreadScheduler)
                .subscribe(Consumer {
                    navigator?.hideProgress()
                    resendTimer.start()
                }, Consumer {
                    navigator?.showSnackbar(getErrorMessage(it))
                    navigator?.hideProgress()
                }))
    }

    @SuppressLint("HardwareIds")
    fun submitOtp() {
        // A code shorter than six characters is rejected without a request: the resend hint
        // appears and the field shakes.
        if (otpCode.get()?.length!! < 6) {
            resendVisibility.set(View.VISIBLE)
            shake()
        } else {
            navigator?.showProgress()
            // email, password, the login's userToken and otpCode must be non-null here, since each
            // is unwrapped with !!, and the device is identified by its ANDROID_ID.
            disposables.add(dataManager.submitDeviceOtp(AuthSubmit(email.get()!!,
                    password.get()!!, orgName, "mobile",
                    Settings.Secure.getString(context?.contentResolver, Settings.Secure.ANDROID_ID),
                    loginData.get()?.userToken!!, otpCode.get()!!))
                    .subscribeOn(schedulerProvider.ioScheduler)
                    .observeOn(schedulerProvider.mainThreadScheduler)
                    .subscribe(Consumer {
                        navigator?.hideProgress()
                        // The response's tokens are stored and the response replaces loginData, so
                        // fetchWhiteLabel saves the verified login rather than the one from the
                        // intent.
                        dataManager.provisionToken = it.provision_token
                        dataManager.userData = it.userToken
                        loginData.set(it)
                        fetchWhiteLabel()
                    }, Consumer {
                        resendVisibility.set(View.VISIBLE)
                        shake()
                        otpCode.set("")
                        if (it is HttpException) {
                            // A 422 response gets no snackbar, only the hint and the shake; any
                            // other failure shows the mapped error message.
                            if (it.code() == 422) {
                                resendVisibility.set(View.VISIBLE)
                                shake()
                            } else navigator?.showSnackbar(getErrorMessage(it))
                        } else navigator?.showSnackbar(getErrorMessage(it))
                        navigator?.hideProgress()
                    }))
        }
    }

    fun shake() {
        shakeFlag.set(true)
        // Resetting after 600 ms matters because ObservableField.set notifies only when the value
        // changes, so a second shake needs the flag to be false first.
        Handler().postDelayed({
            shakeFlag.set(false)
        }, 600)
    }
}
