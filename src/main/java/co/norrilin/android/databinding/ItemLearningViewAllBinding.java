/*
 * Base binding for the "view all" card. It holds the root CardView and the current
 * ItemLearningViewAllViewModel, and creates instances through inflate for
 * R.layout.item_learning_view_all.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.points.adapter.ItemLearningViewAllViewModel;
import co.norrilin.culture.fsconnect.R;

public abstract class ItemLearningViewAllBinding extends ViewDataBinding {
    /**
     * Assigned by the subclass's setViewModel; it stays null until set.
     */
    protected ItemLearningViewAllViewModel mViewModel;

    public ItemLearningViewAllViewModel getViewModel() {
        return mViewModel;
    }
    public final CardView rootView;

    protected ItemLearningViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView rootView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
    }
    public static ItemLearningViewAllBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLearningViewAllBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because inflateInternal builds the binding tied to this layout.
        return (ItemLearningViewAllBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_learning_view_all, root, attachToRoot, component);
    }
    public abstract void setViewModel(ItemLearningViewAllViewModel ViewModel);
}
