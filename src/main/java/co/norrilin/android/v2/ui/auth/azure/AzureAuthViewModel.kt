/*
 * Drives Azure sign-in from a WebView. The client inspects each finished page, and a URL carrying
 * a token stores it and calls login. login fetches the auth profile and saves organization
 * details. fetchWhiteLabel then loads branding and locale strings and registers the push token
 * before opening the main screen. url and pageLoaded are observable fields for data binding, and
 * navigator calls reach AzureAuthActivity.
 */
package co.norrilin.android.v2.ui.auth.azure

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import co.norrilin.android.Happy5Application
import co.norrilin.android.analytics.AnalyticProvider
import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.LocaleDataModel
import co.norrilin.android.model.datamodel.OrgNameDataModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.model.ZipResetPasswordData
import co.norrilin.android.v2.data.remote.request.DeviceRequest
import co.norrilin.android.v2.data.remote.request.RegisterTokenRequest
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider
import com.google.firebase.iid.FirebaseInstanceId
import io.reactivex.Observable
import io.reactivex.functions.Function3

class AzureAuthViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<AzureAuthNavigator>(dataManager, schedulerProvider) {

    val url = ObservableField<String>()
    val pageLoaded = ObservableBoolean(false)

    /**
     * Returns a new Client on every read, so each reader gets its own instance.
     */
    val webViewClient: WebViewClient
        get() = Client()

    private inner class Client : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Returning false lets the WebView load every URL itself, including the redirect that
            // carries the token.
            return false
        }

        override fun onPageFinished(view: WebView, url: String) {

            // A URL containing both words is treated as a token. The token is everything after the
            // first "token=", so ".../cb?token=abc" stores "abc". If "token" appears without "=",
            // substringAfter returns the whole URL.
            if (url.contains("token")) {
                dataManager.accessToken = url.substringAfter("token=")
                login()
            } else if (url.contains("error")) {
                navigator?.showErrorDialog()
            }
            // This is set on every finished page, and onReceivedError sets it on failures, so the
            // flag turns true whether or not loading succeeds.
            pageLoaded.set(true)
            super.onPageFinished(view, url)
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            pageLoaded.set(true)
        }
    }

    private fun fetchWhiteLabel() {

        // A null token becomes an empty string so the registration request is still sent.
        var token = FirebaseInstanceId.getInstance().token
        if (token == null) {
            token = ""
        }

        // zip emits once all three requests have emitted. Any single failure goes to the error
        // branch, which still opens the main screen. checkOrganization reads the orgName that
        // login set just before.
        disposables.add(
            Observable.zip(
                dataManager.checkOrganization(dataManager.orgName),
                dataManager.getWhiteLabel(),
                dataManager.registerToken(RegisterTokenRequest(DeviceRequest("android", token))),
                Function3<DataModel<OrgNameDataModel>, LocaleDataModel, Any, ZipResetPasswordData>
                { orgNameDataModel, localeDataModel, void ->
                    ZipResetPasswordData(void, orgNameDataModel, localeDataModel)
                }
            )
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe({

                    // The app name is applied only when organization data is present, and the
                    // colors only when they are present too.
                    if (it.orgNameDataModel.data != null) {
                        dataManager.setAppName(it.orgNameDataModel.data!!.app_name)
                        if (it.orgNameDataModel.data!!.color != null) {
                            dataManager.setColors(it.orgNameDataModel.data!!.color!!)
                        }
                    }

                    // Each locale entry is stored as a string under its own key.
                    for (locale in it.localeDataModel.data) {
                        dataManager.putString(locale.key, locale.value)
                    }
                    navigator?.openMainScreen()
                    navigator?.hideProgress()
                }, { error ->
                    navigator?.showSnackbar(getErrorMessage(error))
                    navigator?.openMainScreen()
                    navigator?.hideProgress()
                })
        )
    }

    /**
     * On success, progress stays visible until fetchWhiteLabel finishes; here only an auth error
     * hides it.
     */
    fun login() {
        navigator?.hideKeyboard()
        navigator?.showProgress()

        disposables.add(
            dataManager.getAuth()
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe({
                    dataManager.saveLoginData(it)
                    // A missing organization falls back to a fixed team name and id -1, so orgName
                    // is always set before fetchWhiteLabel reads it.
                    val teamName = it.me.organization?.teamName ?: "exampleorg"
                    dataManager.orgName = teamName
                    dataManager.setOrgId(it.me.organization?.id ?: -1)
                    AnalyticProvider.trackLogin()
                    Happy5Application.getAppInstance().setAnalyticsStarted(false)
                    fetchWhiteLabel()

                }, { error ->
                    navigator?.showSnackbar(getErrorMessage(error))
                    navigator?.hideProgress()
                })
        )
    }

    override fun onBusEvent(obj: Any) {

    }
}
