/*
 * Configures and loads a WebView from two bound attributes, doing nothing unless both the client
 * and the URL are non-null.
 */
package co.norrilin.android.v2.util.binding

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.BindingAdapter

/**
 * Data binding adapters for WebView
 */
object WebViewBinding {

  @JvmStatic
  @BindingAdapter("webViewClient", "publicationUrl")
  fun configureWebView(webView: WebView,
                       webViewClient: WebViewClient?,
                       publication: String?) {
    if (publication != null && webViewClient != null) {
      webView.settings.apply {
        loadsImagesAutomatically = true
        javaScriptEnabled = true
        domStorageEnabled = true
        setSupportZoom(true)
        builtInZoomControls = true
        // Pinch zoom stays available through the built-in controls while the on-screen zoom
        // buttons are hidden.
        displayZoomControls = false
      }

      webView.apply {
        scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        // The client is set before loadUrl so it already handles the first page load.
        setWebViewClient(webViewClient)
        loadUrl(publication)
      }
    }
  }
}
