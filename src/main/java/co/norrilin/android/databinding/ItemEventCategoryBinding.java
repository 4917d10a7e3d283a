/*
 * Declares the typed base for an event category item binding: it holds the
 * ItemEventCategoryViewModel, exposes the item's image view, and offers static helpers that
 * inflate R.layout.item_event_category and return the binding as this type.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.leaderboard.eventcategory.ItemEventCategoryViewModel;
import co.norrilin.culture.fsconnect.R;

public abstract class ItemEventCategoryBinding extends ViewDataBinding {
    protected ItemEventCategoryViewModel mViewModel;

    public ItemEventCategoryViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Public so that callers can reach the category image directly.
     */
    public final AppCompatImageView mImageView;

    protected ItemEventCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView _mImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mImageView = _mImageView;
    }
    public abstract void setViewModel(ItemEventCategoryViewModel viewModel);

    /**
     * Passes DataBindingUtil's default component on to inflateInternal.
     */
    public static ItemEventCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemEventCategoryBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemEventCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_event_category, root, attachToRoot, component);
    }
}
