/*
 * Startup logic for the bootstrap screen. It restores a persisted login into DataManager, migrates
 * stored survey answers, and chooses between the main screen and onboarding. It can also switch
 * the user to another organization, as one chain of calls: login for the target org, save the
 * login data, fetch white-label settings, fetch about-us data, then navigator.openMainScreen. Each
 * Rx subscription is added to disposables, and the results are handled on the main-thread
 * scheduler.
 */
package co.norrilin.android.v2.ui.bootstrap

import co.norrilin.android.Happy5Application
import co.norrilin.android.analytics.AnalyticProvider
import co.norrilin.android.model.datamodel.AboutUsDataModel
import co.norrilin.android.model.datamodel.ColorDataModel
import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.LocaleDataModel
import co.norrilin.android.model.datamodel.OrgNameDataModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.model.ZipResetPasswordData
import co.norrilin.android.v2.data.remote.request.DeviceRequest
import co.norrilin.android.v2.data.remote.request.LoginRequest
import co.norrilin.android.v2.data.remote.request.RegisterTokenRequest
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.android.v2.util.rx.SchedulerProvider
import com.google.firebase.iid.FirebaseInstanceId
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import io.sentry.Sentry

class BootstrapViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<BootstrapNavigator>(dataManager, schedulerProvider) {
    override fun onBusEvent(event: Any) {
        // nothing to do
    }

    private fun fetchWhiteLabel() {
        // A missing push token is sent as an empty string, so registerToken is still part of the
        // zip.
        var token = FirebaseInstanceId.getInstance().getToken()
        if (token == null) token = ""
        navigator?.showProgress()
        // zip emits only after all three calls emit, and any single failure goes to the error
        // consumer with nothing stored.
        disposables.add(Observable.zip(
                dataManager.checkOrganization(dataManager.orgName),
                dataManager.getWhiteLabel(),
                dataManager.registerToken(RegisterTokenRequest(DeviceRequest("android", token))),
                Function3 { dataModel: DataModel<OrgNameDataModel>, localeDataModel: LocaleDataModel, registerKey: Any ->
                    ZipResetPasswordData(registerKey, dataModel, localeDataModel)
                }
        )
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe(Consumer { (_, orgNameDataModel, localeDataModel) ->
                    orgNameDataModel.data?.let {
                        // The app name and colors are applied only when the org response carries
                        // data.
                        dataManager.setAppName(it.app_name)
                        dataManager.setColors(it.color)
                    }
                    // Each locale entry is stored as a string under its own key.
                    for (entry in localeDataModel.data.entries) {
                        dataManager.putString(entry.key, entry.value)
                    }
                    // About-us is fetched only after the white-label data is stored, so it is the
                    // last step before the main screen reopens.
                    fetchAboutUs()
                }, Consumer { e: Throwable ->
                    navigator?.showSnackbar(e.message)
                    Sentry.captureException(e)
                    navigator?.hideProgress()
                })
        )
    }

    private fun fetchAboutUs() {
        disposables.add(dataManager.getAboutUs()
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe(Consumer { aboutusData: DataModel<AboutUsDataModel> ->
                    dataManager.cultureHost = aboutusData.data?.cultureHost
                    // cultureHost is stored before openMainScreen runs, so that method's host
                    // comparison sees the new value; missing data stores null.
                    navigator?.openMainScreen()
                }, Consumer { throwable: Throwable -> navigator?.showSnackbar(throwable.message) })
        )
    }

    fun restoreSession() {
        // The persisted "loggedin" flag is used only when memory is not already logged in. The
        // flag is cleared first, and then each session field is reloaded from its stored key.
        if (dataManager.getBoolean("loggedin") && !dataManager.isLoggedIn) {
            dataManager.setBoolean("loggedin", false)
            dataManager.isLoggedIn = true
            dataManager.accessToken = dataManager.getString("accessToken")
            dataManager.orgName = dataManager.getString("orgname")
            dataManager.setOrgCreated(dataManager.getString("orgCreated"))
            dataManager.userEmail = dataManager.getString("userEmail")
            dataManager.userId = dataManager.getInt("userID")
            dataManager.setUserObject(dataManager.getString("logInUser"))
        }

        // Store the saved integer answers as strings and clear the old list
        if (dataManager.isLoggedIn) {
            val surveyOptionAnswer: ArrayList<Int> = PrefShareUtil.getSurveyOptionAnswer()
            // For example, [3, 7] is saved as ["3", "7"]; an empty list leaves both stores
            // untouched.
            if (surveyOptionAnswer.size > 0) {
                val stringList: ArrayList<String> = ArrayList<String>()
                val it = surveyOptionAnswer.iterator()
                while (it.hasNext()) {
                    stringList.add(it.next().toString())
                }
                PrefShareUtil.setSurveyOptionAnswers(stringList)
                PrefShareUtil.clearSurveyOptionAnswer()
            }
        }

    }

    fun proceedAfterLoginCheck() {
        // The flag is cleared on every check, so a later restoreSession reloads nothing until the
        // flag is set again.
        dataManager.setBoolean("loggedin", false)
        if (dataManager.isLoggedIn) {
            navigator?.openMainScreen()
        } else {
            navigator?.openOnBoarding()
        }
    }

    fun resetColor() {
        dataManager.setColors(ColorDataModel())
    }

    fun switchOrganization() {
        val currentOrgName = dataManager.orgName

        val targetOrgName = dataManager.featureConfig.targetSwitchOrganization.teamName
        navigator?.showProgress()

        // The request carries the stored email, the current and target organization names and the
        // access token, with two empty strings.
        disposables.add(dataManager.login(
                LoginRequest(
                        dataManager.userEmail,
                        "",
                        currentOrgName,
                        targetOrgName,
                        "",
                        dataManager.accessToken
                )
        )
                .compose(schedulerProvider.applySchedulers())
                .subscribe(Consumer { loginDataModel ->
                    dataManager.saveLoginData(loginDataModel)
                    // orgName is switched after saveLoginData, so the checkOrganization call in
                    // fetchWhiteLabel queries the target organization; the org id falls back to -1
                    // when the response has no organization.
                    dataManager.orgName = targetOrgName
                    dataManager.setOrgId(loginDataModel.me.organization?.id ?: -1)

                    AnalyticProvider.trackLogin()
                    Happy5Application.appInstance.analyticsStarted = false

                    // White-label, locale and about-us data are then reloaded for the new
                    // organization before the main screen reopens.
                    fetchWhiteLabel()

                }, Consumer { throwable ->
                    navigator?.showSnackbar(getErrorMessage(throwable))
                    // A failed login hides the progress indicator and leaves the stored
                    // organization unchanged.
                    navigator?.hideProgress()
                })
        )

    }

}
