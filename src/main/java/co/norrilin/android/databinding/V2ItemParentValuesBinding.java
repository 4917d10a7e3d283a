/*
 * Abstract base for the parent values list item binding. The static inflate methods build the
 * concrete binding from R.layout.v2_item_parent_values. The subclass implements setViewModel to
 * store the view model that getViewModel returns.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.user.profile.values.adapter.ItemParentValuesV2ViewModel;
import co.norrilin.culture.fsconnect.R;

public abstract class V2ItemParentValuesBinding extends ViewDataBinding {

    public static V2ItemParentValuesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload below with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static V2ItemParentValuesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<V2ItemParentValuesBinding>inflateInternal(inflater, R.layout.v2_item_parent_values, root, attachToRoot, component);
    }

    public abstract void setViewModel(ItemParentValuesV2ViewModel viewModel);

    public ItemParentValuesV2ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Stays null until the subclass's setViewModel stores a view model.
     */
    protected ItemParentValuesV2ViewModel mViewModel;

    protected V2ItemParentValuesBinding(Object c, View v, int i) {
        super(c, v, i);
    }
}
