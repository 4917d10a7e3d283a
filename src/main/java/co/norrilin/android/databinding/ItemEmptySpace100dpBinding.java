/*
 * Declares the typed base for a fixed 100dp spacer item, which has no variables and exposes no
 * views, plus static helpers that inflate R.layout.item_empty_space_100dp as that binding.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.culture.fsconnect.R;

public abstract class ItemEmptySpace100dpBinding extends ViewDataBinding {

    protected ItemEmptySpace100dpBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Uses DataBindingUtil's default binding component.
     */
    public static ItemEmptySpace100dpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemEmptySpace100dpBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemEmptySpace100dpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_empty_space_100dp, root, attachToRoot, component);
    }
}
