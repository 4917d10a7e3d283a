/*
 * Runs a login screen: data-bound fields hold the entered email, password and screen flags, and
 * login() sends them with the stored provision token and user data on the IO scheduler, handling
 * the reply on the main thread. A successful reply either asks for a culture role, routes an added
 * account without a token to verification, or saves the session and calls fetchWhiteLabel.
 * fetchWhiteLabel zips organization, locale and push-token requests, stores app name, colors and
 * strings, and opens the main screen whether it succeeds or fails. Each subscription is added to
 * disposables.
 */
package co.norrilin.android.v2.ui.auth.login

import androidx.databinding.ObservableField
import co.norrilin.android.Happy5Application
import co.norrilin.android.analytics.AnalyticProvider
import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.LocaleDataModel
import co.norrilin.android.model.datamodel.OrgNameDataModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.model.ZipResetPasswordData
import co.norrilin.android.v2.data.remote.request.DeviceRequest
import co.norrilin.android.v2.data.remote.request.LoginRequest
import co.norrilin.android.v2.data.remote.request.RegisterTokenRequest
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider
import com.google.firebase.iid.FirebaseInstanceId
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import io.sentry.Sentry

class LoginViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<LoginNavigator>(dataManager, schedulerProvider) {
    /**
     * Must be assigned before login or resendVerification runs, since both read it and a lateinit
     * read before assignment throws.
     */
    lateinit var orgName: String
    private val password: ObservableField<String> = ObservableField()
    private val email: ObservableField<String> = ObservableField()
    private val errorMessage: ObservableField<String> = ObservableField()
    private val logoUrl: ObservableField<String> = ObservableField()
    /**
     * Only a value of exactly true selects the adding-account branch in login; null and false both
     * take the default branch.
     */
    private val addingAccount: ObservableField<Boolean> = ObservableField()
    /**
     * The initial value comes from the stored remember-login preference.
     */
    // Shows the footer that leads to the help screen.
    private val visible: ObservableField<Boolean> = ObservableField(true)
    private val rememberLogin: ObservableField<Boolean> = ObservableField(dataManager.getBoolean("remember_login"))

    fun getEmail(): ObservableField<String> {
        return email
    }

    fun getLogoUrl(): ObservableField<String> {
        return logoUrl
    }

    fun getPassword(): ObservableField<String> {
        return password
    }

    fun getErrorMessage(): ObservableField<String> {
        return errorMessage
    }
    fun getAddingAccount(): ObservableField<Boolean> {
        return addingAccount
    }

    fun getRememberLogin(): ObservableField<Boolean> {
        return rememberLogin
    }

    fun getVisible(): ObservableField<Boolean> {
        return visible
    }

    fun onContactClick() {
        navigator?.openHelp()
    }

    fun resendVerification() {
        navigator?.hideKeyboard()
        navigator?.showProgress()
        // A null email is sent as an empty string, and on success the activation screen gets that
        // same email, orgName and the logo URL.
        disposables.add(dataManager.resendVerificationCode(email.get() ?: "", orgName)
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainThreadScheduler())
            .subscribe({
                navigator?.hideProgress()
                navigator?.openActivation(
                    email.get() ?: "",
                    orgName,
                    logoUrl.get() ?: ""
                )
            }) {
                // Any failure is shown as a snackbar and the progress indicator is removed,
                // leaving the user on this screen.
                navigator?.showSnackbar(getErrorMessage(it))
                navigator?.hideProgress()
            }
        )
    }

    fun login() {
        navigator?.hideKeyboard()
        navigator?.showProgress()
        // The request carries the entered email and password (null becomes empty), orgName, a null
        // fourth argument, and the stored provision token and user data.
        disposables.add(
            dataManager.login(
                LoginRequest(
                    email.get() ?: "",
                    password.get() ?: "",
                    orgName,
                    null,
                    dataManager.provisionToken,
                    dataManager.userData
                )
            )
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe({
                    // The WhatsApp-disabled list is reset on every successful reply, before any
                    // branch is chosen.
                    dataManager.whatsappDisabledNumbers = ArrayList()
                    // A stored provision token survives only when the stored user email equals the
                    // entered one; for example, a stored a@x and an entered b@x clears it.
                    if (dataManager.userEmail != email.get()) {
                        dataManager.provisionToken = ""
                    }
                    navigator?.hideProgress()


                    // Branches are tried in order, so a missing culture role wins over the
                    // adding-account flag, and nothing is saved in that case.
                    when {
                        it.me.cultureRole.isNullOrEmpty() -> {
                            navigator?.showNullCultureRoleDialog()
                        }
                        addingAccount.get() == true -> {
                            // With an empty access token nothing is saved and the user is sent to
                            // verification instead.
                            if (it.accessToken != "") {
                                dataManager.saveLoginData(it)
                                dataManager.orgName = orgName
                                dataManager.setOrgId(it.me.organization?.id ?: -1)
                                dataManager.userEmail = email.get().toString()
                                AnalyticProvider.trackLogin()
                                Happy5Application.getAppInstance().setAnalyticsStarted(false)
                                fetchWhiteLabel()
                            } else {
                                // Two or more phone numbers open phone verification; one, none or
                                // a null list (counted as 0) opens the method choice.
                                if ((it.phoneNumber?.size ?: 0) > 1) {
                                    navigator?.openVerificationPhone(it)
                                } else {
                                    navigator?.openVerificationMethod(it)
                                }
                            }
                        }
                        else -> {
                            // Saves the session like the adding-account branch but without
                            // checking the access token or storing userEmail.
                            dataManager.saveLoginData(it)
                            dataManager.orgName = orgName
                            dataManager.setOrgId(it.me.organization?.id ?: -1)
                            AnalyticProvider.trackLogin()
                            Happy5Application.getAppInstance().setAnalyticsStarted(false)
                            fetchWhiteLabel()
                        }
                    }
                }, {

                    // A 401 shows the wrong-password dialog and a 422 the not-active dialog; other
                    // HTTP codes and non-HTTP errors fall back to a snackbar, and progress is
                    // hidden after every case.
                    if (it is HttpException) {
                        when {
                            it.code() == 401 -> {
                                navigator?.showWrongPasswordDialog()
                            }
                            it.code() == 422 -> {
                                navigator?.showNotActiveDialog()
                            }
                            else -> {
                                navigator?.showSnackbar(getErrorMessage(it))
                            }
                        }
                    } else {
                        navigator?.showSnackbar(getErrorMessage(it))
                    }
                    navigator?.hideProgress()

                })
        )
    }

    /**
     * Bus events are ignored by this screen.
     */
    override fun onBusEvent(event: Any) {

    }


    private fun fetchWhiteLabel() {
        // A missing Firebase token is registered as an empty string rather than skipping
        // registration.
        val token: String = FirebaseInstanceId.getInstance().token ?: ""
        navigator?.showProgress()

        // zip emits once all three requests have emitted; if any of them errors, the whole zip
        // errors and the error handler runs.
        disposables.add(
            Observable.zip(
                dataManager.checkOrganization(dataManager.orgName),
                dataManager.getWhiteLabel(),
                dataManager.registerToken(
                    RegisterTokenRequest(DeviceRequest("android", token))
                )
            ) { orgNameDataModel: DataModel<OrgNameDataModel>, localeDataModel: LocaleDataModel, void: Any ->
                return@zip ZipResetPasswordData(
                    void,
                    orgNameDataModel,
                    localeDataModel
                )
            }
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe({
                    // App name and colors are stored only when organization data is present, and
                    // colors only when they are non-null.
                    it.orgNameDataModel.data?.run {
                        dataManager.setAppName(app_name)

                        color?.let { it1 ->
                            dataManager.setColors(it1)
                        }
                    }
                    // Each locale entry is stored as a string under its own key.
                    it.localeDataModel.data.forEach { (key, value) -> dataManager.putString(key, value) }
                    navigator?.hideProgress()
                    navigator?.openMain()
                }, {
                    // The failure is reported to Sentry but still opens the main screen, so a
                    // failed white-label fetch does not block a login that has already been saved.
                    Sentry.captureException(it)
                    navigator?.hideProgress()
                    navigator?.openMain()
                })
        )
    }
}
