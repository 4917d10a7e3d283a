/*
 * Declares the typed base for the empty-points list item: it exposes the TextFont view and the
 * ItemEmptyListPointsViewModel, plus static helpers that inflate R.layout.item_empty_list_points
 * and return the binding as this type.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.points.adapter.ItemEmptyListPointsViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.culture.fsconnect.R;

public abstract class ItemEmptyListPointsBinding extends ViewDataBinding {
    /**
     * The text target that the subclass fills with the view model's title.
     */
    public final TextFont textFont;
    protected ItemEmptyListPointsViewModel mViewModel;

    public ItemEmptyListPointsViewModel getViewModel() {
        return mViewModel;
    }

    protected ItemEmptyListPointsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextFont _textFont
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textFont = _textFont;
    }
    public abstract void setViewModel(ItemEmptyListPointsViewModel viewModel);

    /**
     * Delegates with DataBindingUtil's default component, so callers need not supply one.
     */
    public static ItemEmptyListPointsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemEmptyListPointsBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Returns the binding the library creates for this layout id, cast to this type.
        return (ItemEmptyListPointsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_empty_list_points, root, attachToRoot, component);
    }
}
