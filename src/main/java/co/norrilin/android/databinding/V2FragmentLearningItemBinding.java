/*
 * Base binding for the learning item layout, holding its RecyclerView and its
 * LearningItemViewModel variable for V2FragmentLearningItemBindingImpl to fill and bind.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class V2FragmentLearningItemBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Assigned only by the subclass's setViewModel, which also requests a rebind; getViewModel
     * returns null before that.
     */
    protected co.norrilin.android.v2.ui.learning.item.LearningItemViewModel mViewModel;

    public co.norrilin.android.v2.ui.learning.item.LearningItemViewModel getViewModel() {
        return mViewModel;
    }

    protected V2FragmentLearningItemBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
