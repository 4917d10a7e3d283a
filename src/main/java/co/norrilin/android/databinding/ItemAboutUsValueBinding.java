/*
 * Declares the typed base for an about-us value item binding, holding the
 * AboutUsItemValueViewModel from which the subclass reads its title, subtitle and image.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.viewmodel.AboutUsItemValueViewModel;

public abstract class ItemAboutUsValueBinding extends ViewDataBinding {
    protected AboutUsItemValueViewModel mViewModel;

    public AboutUsItemValueViewModel getViewModel() {
        return mViewModel;
    }

    protected ItemAboutUsValueBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setViewModel(AboutUsItemValueViewModel viewModel);
}
