/*
 * Declares the typed view holder for a feeling-reason list item whose only exposed view is a
 * Button, together with the bound ItemFeelingReasonViewModel. The inflate methods inflate the
 * v2_item_feeling_reason layout and cast the result to this type, and a concrete subclass
 * implements setViewModel. getViewModel returns what was last stored in mViewModel, or null before
 * any model is set.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.feeling.feelingreason.ItemFeelingReasonViewModel;
import co.norrilin.culture.fsconnect.R;

public abstract class V2ItemFeelingReasonBinding extends ViewDataBinding {
    public final Button reasonButton;

    /**
     * Null until a subclass assigns it; getViewModel simply returns it.
     */
    protected ItemFeelingReasonViewModel mViewModel;

    protected V2ItemFeelingReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                                   Button reasonButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reasonButton = reasonButton;
    }

    public abstract void setViewModel(ItemFeelingReasonViewModel viewModel);

    public ItemFeelingReasonViewModel getViewModel() {
        return mViewModel;
    }

    public static V2ItemFeelingReasonBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                                                 boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static V2ItemFeelingReasonBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                                                 boolean attachToRoot, Object component) {
        // Throws ClassCastException if the binding created for the layout is not this type.
        return (V2ItemFeelingReasonBinding)inflateInternal(inflater,
                R.layout.v2_item_feeling_reason, root, attachToRoot, component);
    }
}
