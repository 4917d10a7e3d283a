/*
 * Abstract binding for a layout holding one RecyclerView. It exposes that list as a public final
 * field and keeps the current ActivitiesViewModel in mViewModel, which a subclass assigns and
 * getViewModel returns.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.v2.ui.user.profile.activities.ActivitiesViewModel;

public abstract class V2FragmentActivitiesBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    protected ActivitiesViewModel mViewModel;

    public ActivitiesViewModel getViewModel() {
        return mViewModel;
    }
    protected V2FragmentActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
