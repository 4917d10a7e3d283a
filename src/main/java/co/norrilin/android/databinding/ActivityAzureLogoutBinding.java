/*
 * Base binding for the logout screen. It keeps the web view passed by the implementation's
 * constructor and the protected view model that setViewModel() fills and executeBindings() reads.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.auth.azure.AzureLogoutViewModel;

public abstract class ActivityAzureLogoutBinding extends ViewDataBinding {
    public final WebView webView;
    protected AzureLogoutViewModel mViewModel;

    public AzureLogoutViewModel getViewModel() {
        return mViewModel;
    }

    protected ActivityAzureLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, View toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
