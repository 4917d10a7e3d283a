/*
 * Abstract base for the values screen. It holds the layout's RecyclerView, received once through
 * the constructor, and the ValuesViewModel that subclasses set and getViewModel returns.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class V2FragmentValuesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    protected co.norrilin.android.v2.ui.user.profile.values.ValuesViewModel mViewModel;

    public co.norrilin.android.v2.ui.user.profile.values.ValuesViewModel getViewModel() {
        return mViewModel;
    }

    protected V2FragmentValuesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
