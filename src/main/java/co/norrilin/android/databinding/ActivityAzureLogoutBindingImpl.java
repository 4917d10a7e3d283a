/*
 * Binds a progress bar and a web view to the logout view model. setViewModel() and the callbacks
 * for the page-loaded flag and url mark bits 4, 1 and 2 in mDirtyFlags, and bit 8 stands for a
 * full refresh. executeBindings() takes a snapshot of these bits and reapplies the progress bar
 * under mask 13 and the web view under mask 14; both masks include 4 and 8. The bar hides once the
 * page reports loaded, and the web view receives the model's client and current url.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.auth.azure.AzureLogoutViewModel;
import co.norrilin.android.v2.util.binding.WebViewBinding;
import co.norrilin.culture.fsconnect.R;

public class ActivityAzureLogoutBindingImpl extends ActivityAzureLogoutBinding {
    private static final IncludedLayouts includedLayouts = null;
    /**
     * The static block maps the toolbar and divider ids to slots 3 and 4, which the constructor
     * forwards to the base class.
     */
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout root;
    private final ProgressBar progressBar;
    private long mDirtyFlags;

    public ActivityAzureLogoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Five slots: 0 root, 1 web view, 2 progress bar, 3 toolbar, 4 divider.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, (ViewDataBinding.IncludedLayouts)includedLayouts, viewsWithIds));
    }

    private ActivityAzureLogoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindingObjects) {
        // Local field count 2 matches the two updateRegistration() ids: 0 page-loaded, 1 url.
        super(bindingComponent, view, 2, (View)bindingObjects[4], (View)bindingObjects[3], (WebView)bindingObjects[1]);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout)bindingObjects[0];
        this.root = linearLayout;
        linearLayout.setTag(null);
        ProgressBar progressBar = (ProgressBar)bindingObjects[2];
        this.progressBar = progressBar;
        progressBar.setTag(null);
        this.webView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mark every binding as dirty
        synchronized(this) {
            // Both update masks contain 8, so this one bit redraws everything.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (11 == variableId) {
            this.setViewModel((AzureLogoutViewModel)variable);
            return true;
        }
        return false;
    }

    public void setViewModel(AzureLogoutViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Swapping the model sets bit 4, which both masks include, so every value is re-read
            // from the new model.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch(localFieldId) {
            case 0: {
                return this.onChangeViewModelLoading((ObservableBoolean)observable, fieldId);
            }
            case 1: {
                return this.onChangeViewModelUrl((ObservableField<String>)observable, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading, int fieldId) {
        // Field id 0 is the only change that marks a bit; true makes the base class request a
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        return true;
    }

    private boolean onChangeViewModelUrl(ObservableField<String> viewModelUrl, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        return true;
    }

    @Override
    protected void executeBindings() {
        String url;
        WebViewClient listener;
        int visibility = 0;
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the flags under one lock means a change that lands mid-pass is
            // kept for the following pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        AzureLogoutViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 15L) != 0) {
            // Example: a page-loaded change gives 1; 1 & 13 updates the progress bar, and 1 & 14
            // is 0, so the web view is left alone.
            if ((dirtyFlags & 13L) != 0) {
                ObservableBoolean viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getPageLoaded();
                }

                this.updateRegistration(0, viewModelLoading);
                // Stays false without a model or observable, leaving the bar visible.
                boolean loading = false;
                if (viewModelLoading != null) {
                    loading = viewModelLoading.get();
                }

                if ((dirtyFlags & 13L) != 0) {
                    if (loading) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }

                // 0 shows the bar while the page is not loaded; 8 (View.GONE) hides it afterwards.
                visibility = loading ? 8 : 0;
            }

            if ((dirtyFlags & 14L) != 0) {
                ObservableField<String> urlViewModelUrl = null;
                listener = null;
                if (viewModel != null) {
                    urlViewModelUrl = viewModel.getUrl();
                    // getWebViewClient() is a plain getter and is only re-read when the url group
                    // runs.
                    listener = viewModel.getWebViewClient();
                }

                this.updateRegistration(1, urlViewModelUrl);
                url = urlViewModelUrl != null ? urlViewModelUrl.get() : null;
            } else {
                url = null;
                listener = null;
            }

        } else {
            // These values are unused downstream: each update checks the same mask as its
            // computation.
            url = null;
            listener = null;
            visibility = 0;
        }
        if ((dirtyFlags & 13L) != 0) {
            this.progressBar.setVisibility(visibility);
        }

        if ((dirtyFlags & 14L) != 0) {
            // With no model both the client and the url passed here are null.
            WebViewBinding.configureWebView(this.webView, listener, url);
        }

    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.divider, 4);
    }
}
