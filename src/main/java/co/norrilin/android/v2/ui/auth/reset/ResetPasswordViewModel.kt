/*
 * Drives the reset-password screen. The caller supplies the organisation, email, logo and reset
 * token through setResetData, and the user types a new password and its confirmation into bound
 * fields. submitResetPassword checks them locally before sending the reset request. On success the
 * chain goes on without user input: it logs in with the new password, saves the session, then
 * fetches organisation branding and locale strings and registers the push token before opening the
 * main screen. The progress indicator shown at submit stays up through the whole chain and is
 * hidden only on a failure or at the final navigation.
 */
package co.norrilin.android.v2.ui.auth.reset

import androidx.databinding.ObservableField
import co.norrilin.android.Happy5Application
import co.norrilin.android.analytics.AnalyticProvider
import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.LocaleDataModel
import co.norrilin.android.model.datamodel.OrgNameDataModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.model.ZipResetPasswordData
import co.norrilin.android.v2.data.remote.request.DeviceRequest
import co.norrilin.android.v2.data.remote.request.LoginRequest
import co.norrilin.android.v2.data.remote.request.RegisterTokenRequest
import co.norrilin.android.v2.data.remote.request.ResetPasswordRequest
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.extension.containsDigit
import co.norrilin.android.v2.util.extension.containsUppercase
import co.norrilin.android.v2.util.rx.SchedulerProvider
import com.google.firebase.iid.FirebaseInstanceId
import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.sentry.Sentry
import java.util.Locale

class ResetPasswordViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<ResetPasswordNavigator>(dataManager, schedulerProvider) {
    /**
     * Bound to the new-password input. It is read as an empty string when null before being sent.
     */
    val password = ObservableField<String>()
    val confirmation = ObservableField<String>()

    val logoUrl = ObservableField<String>()

    /**
     * These fields are filled only by setResetData and stay empty strings until it is called. They
     * are then sent as they are in the reset and login requests.
     */
    private var orgName = ""
    private var email = ""

    /**
     * The reset token is passed back unchanged in ResetPasswordRequest.
     */
    private var token = ""

    /**
     * No bus events are handled on this screen.
     */
    override fun onBusEvent(obj: Any) {

    }

    /**
     * Nothing is sent if validation fails, because validatePassword has already reported the
     * reason. Progress is not hidden on success here, because loginWithNewPassword carries the
     * flow on.
     */
    fun submitResetPassword() {
        if (validatePassword()) {
            navigator?.showProgress()
            disposables.add(dataManager.submitNewActivationCode(
                ResetPasswordRequest(
                    token,
                    password.get() ?: "",
                    confirmation.get() ?: "",
                    orgName
                )
            )
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe(
                    {
                        // A successful reset logs in straight away with the same typed password.
                        loginWithNewPassword()
                    }, {
                        navigator?.showSnackbar(getErrorMessage(it))
                        navigator?.hideProgress()
                    }
                )
            )
        }
    }

    /**
     * Must be called before submitResetPassword, since the reset request and the later login use
     * these values.
     */
    fun setResetData(orgName: String, email: String, urlLogo: String, token: String) {
        this.orgName = orgName
        this.email = email
        this.logoUrl.set(urlLogo)
        this.token = token
    }

    /**
     * Logs in with the stored email and the password just set. The provision token and user data
     * come from dataManager, and the fourth argument is left empty.
     */
    fun loginWithNewPassword() {
        disposables.add(dataManager.login(
            LoginRequest(
                email,
                password.get() ?: "",
                this.orgName,
                "",
                dataManager.provisionToken,
                dataManager.userData
            )
        )
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainThreadScheduler())
            .subscribe(
                {
                    // Order matters here. The organisation name is stored before fetchWhiteLabel,
                    // which reads dataManager.orgName back. A missing organisation id is stored as
                    // -1.
                    dataManager.saveLoginData(it)
                    dataManager.orgName = orgName
                    dataManager.setOrgId(it.me.organization?.id ?: -1)
                    AnalyticProvider.trackLogin()

                    Happy5Application.getAppInstance().isAnalyticsStarted = false
                    fetchWhiteLabel()
                }, {
                    navigator?.showSnackbar(getErrorMessage(it))
                    navigator?.hideProgress()
                }
            )
        )
    }

    /**
     * Checks stop at the first failure, so only one error shows at a time. For example, "abc"
     * fails the length check (3 < 8), and the uppercase and digit checks never run. "Abcdefg1"
     * passes length, uppercase and digit, and then fails only if the confirmation differs. The
     * length message formats the number 8 into the localised template.
     */
    private fun validatePassword(): Boolean {
        if (password.get().isNullOrBlank()) {
            navigator?.onErrorNewPassword(StringProvider.getInstance().getString("ShouldNotEmpty"))
            return false
        }

        if ((password.get()?.length ?: 0) < 8) {
            navigator?.onErrorNewPassword(
                String.format(
                    Locale.getDefault(),
                    StringProvider.getInstance().getString("MinimalCharacterAndroid"),
                    8
                )
            )
            return false
        }

        if (password.get()?.containsUppercase() == false) {
            navigator?.onErrorNewPassword(StringProvider.getInstance().getString("HasUppercase"))
            return false
        }

        if (password.get()?.containsDigit() == false) {
            navigator?.onErrorNewPassword(StringProvider.getInstance().getString("HasDigit"))
            return false
        }

        // A mismatch is reported on the confirmation field, not on the new-password field.
        if (password.get() != confirmation.get()) {
            navigator?.onErrorConfirmPassword(StringProvider.getInstance().getString("NotMatch"))
            return false
        }
        return true
    }

    private fun fetchWhiteLabel() {
        FirebaseInstanceId.getInstance().token
        // zip emits only once all three requests have succeeded. If any of them fails, the error
        // branch runs and none of the results are applied.
        disposables.add(
            Observable.zip(
                dataManager.checkOrganization(dataManager.orgName),
                dataManager.getWhiteLabel(),
                dataManager.registerToken(
                    RegisterTokenRequest(
                        DeviceRequest(
                            "android",
                            FirebaseInstanceId.getInstance().token
                        )
                    )
                ),
                Function3<DataModel<OrgNameDataModel>, LocaleDataModel, Any, ZipResetPasswordData> { orgNameDataModel, localeDataModel, void ->
                    ZipResetPasswordData(void, orgNameDataModel, localeDataModel)
                }
            )
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe({
                    // Branding is applied only when the organisation payload has data, and colours
                    // only when they are present.
                    val orgNameData = it.orgNameDataModel.data
                    if (orgNameData != null) {
                        dataManager.setAppName(orgNameData.app_name)
                        val color = orgNameData.color
                        if (color != null) {
                            dataManager.setColors(color)
                        }
                    }

                    // Each locale key/value pair is written into dataManager's strings.
                    it.localeDataModel.data.forEach { (key, value) ->
                        dataManager.putString(key, value)
                    }
                    navigator?.hideProgress()
                    navigator?.navigateToMain()
                }, {
                    // A failure here is reported to Sentry but does not block the user, who still
                    // reaches the main screen without the fetched branding or strings.
                    Sentry.captureException(it)
                    navigator?.hideProgress()
                    navigator?.navigateToMain()
                })
        )
    }
}
