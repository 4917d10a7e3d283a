package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.viewmodel.AboutUsViewModel;

/**
 * Base for the about-us binding; the implementation reads the protected viewModel when it rebinds
 * in executeBindings().
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
    protected AboutUsViewModel mViewModel;

    public AboutUsViewModel getViewModel() {
        return mViewModel;
    }

    protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the model and flag it dirty, so every group driven by the view model
     * is recomputed.
     */
    public abstract void setViewModel(AboutUsViewModel aboutUsViewModel);
}
