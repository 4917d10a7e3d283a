/*
 * Declares the typed view holder for the generic empty-list row. It exposes the primary and
 * secondary text views and the bound ItemEmptyV2ViewModel. The inflate methods inflate the
 * v2_item_empty layout and cast the result to this type, and a concrete subclass implements
 * setViewModel and updates the views. getViewModel returns the model last stored in mViewModel, or
 * null before one is set.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.base.ItemEmptyV2ViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.culture.fsconnect.R;

public abstract class V2ItemEmptyBinding extends ViewDataBinding {
    public final TextFont primaryText;

    public final TextFont secondaryText;

    /**
     * Null until the concrete setViewModel stores a model.
     */
    protected ItemEmptyV2ViewModel mViewModel;

    protected V2ItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                         TextFont primaryText, TextFont secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public abstract void setViewModel(ItemEmptyV2ViewModel viewModel);

    public ItemEmptyV2ViewModel getViewModel() {
        return mViewModel;
    }

    public static V2ItemEmptyBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                                         boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static V2ItemEmptyBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                                         boolean attachToRoot, Object component) {
        // Throws ClassCastException if the binding created for the layout is not this type.
        return (V2ItemEmptyBinding)inflateInternal(inflater,
                R.layout.v2_item_empty, root, attachToRoot, component);
    }
}
