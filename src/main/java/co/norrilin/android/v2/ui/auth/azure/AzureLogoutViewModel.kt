/*
 * Watches the sign-out WebView. A second after a page finishes, it asks the navigator to return to
 * the bootstrap screen, and loggedOut makes that happen at most once. pageLoaded is set on finish
 * or error for data binding.
 */
package co.norrilin.android.v2.ui.auth.azure

import android.os.Handler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class AzureLogoutViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<AzureLogoutNavigator>(dataManager, schedulerProvider) {

    val url = ObservableField<String>()
    val pageLoaded = ObservableBoolean(false)
    private var loggedOut = false
    val webViewClient: WebViewClient
        get() = Client()

    private inner class Client : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {

            // Handler() binds to the calling thread's Looper, here the WebView callback thread.
            // Each finished page posts its own 1000 ms callback, but only the first to run
            // navigates.
            Handler().postDelayed({
                if (!loggedOut) {
                    loggedOut = true
                    navigator?.navigateToBootstrap()
                }
            }, 1000)
            pageLoaded.set(true)
            super.onPageFinished(view, url)
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            pageLoaded.set(true)
        }
    }

    override fun onBusEvent(obj: Any) {

    }
}
