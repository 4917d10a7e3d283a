/*
 * Binds a progress bar and a web view to the screen's view model. setViewModel() and two
 * observable callbacks set bits in mDirtyFlags, and executeBindings() snapshots and clears them,
 * then updates only the views whose mask overlaps. The bits are 1 page-loaded flag, 2 url, 4 view
 * model and 8 full refresh. Mask 13 covers the progress bar and mask 14 the web view, and both
 * include 4 and 8.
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

import co.norrilin.android.v2.ui.auth.azure.AzureAuthViewModel;
import co.norrilin.android.v2.util.binding.WebViewBinding;
import co.norrilin.culture.fsconnect.R;

public class ActivityAzureAuthBindingImpl extends ActivityAzureAuthBinding {
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Filled in the static block, so mapBindings() places the toolbar and divider at slots 3 and 4
     * for the base constructor.
     */
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout root;
    private final ProgressBar progressBar;
    private long mDirtyFlags;

    public ActivityAzureAuthBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, (ViewDataBinding.IncludedLayouts)includedLayouts, viewsWithIds));
    }

    private ActivityAzureAuthBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindingObjects) {
        // Two observable slots, 0 for the page-loaded flag and 1 for the url; slot 4 goes in as
        // the divider, 3 as the toolbar and 1 as the web view.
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
            // Bit 8 alone is enough because both masks 13 and 14 contain it.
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
            this.setViewModel((AzureAuthViewModel)variable);
            return true;
        }
        return false;
    }

    public void setViewModel(AzureAuthViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 4 is in both masks, so a new model re-reads the loaded flag, the url and the
            // client.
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
        // Only field id 0 sets a bit; returning true lets the base class schedule the rebind.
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
            // Snapshot and clear under one lock, so a change during this pass keeps its bit for
            // the next.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        AzureAuthViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 15L) != 0) {
            // Example: a url change leaves 2. 2 & 13 is 0, so the progress bar is untouched, while
            // 2 & 14 reconfigures the web view.
            if ((dirtyFlags & 13L) != 0) {
                ObservableBoolean viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getPageLoaded();
                }

                this.updateRegistration(0, viewModelLoading);
                // With no model or no observable this stays false, so the progress bar is shown.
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

                // 8 (View.GONE) hides the bar once getPageLoaded() reads true.
                visibility = loading ? 8 : 0;
            }

            if ((dirtyFlags & 14L) != 0) {
                ObservableField<String> urlViewModelUrl = null;
                listener = null;
                if (viewModel != null) {
                    urlViewModelUrl = viewModel.getUrl();
                    // The client is not observed; it is re-read whenever the url group runs.
                    listener = viewModel.getWebViewClient();
                }

                this.updateRegistration(1, urlViewModelUrl);
                url = urlViewModelUrl != null ? urlViewModelUrl.get() : null;
            } else {
                url = null;
                listener = null;
            }

        } else {
            // Never applied: each view update uses the same mask as its computation.
            url = null;
            listener = null;
            visibility = 0;
        }
        if ((dirtyFlags & 13L) != 0) {
            this.progressBar.setVisibility(visibility);
        }

        if ((dirtyFlags & 14L) != 0) {
            // Client and url are passed together; both are null when no model is set.
            WebViewBinding.configureWebView(this.webView, listener, url);
        }

    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.divider, 4);
    }
}
