/*
 * Base binding for the learning list layout, holding its RecyclerView and its LearningViewModel
 * variable for V2FragmentLearningBindingImpl to fill and bind.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class V2FragmentLearningBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Set only through the subclass's setViewModel, which also schedules a rebind; getViewModel
     * returns null until then.
     */
    protected co.norrilin.android.v2.ui.learning.item.LearningViewModel mViewModel;

    public co.norrilin.android.v2.ui.learning.item.LearningViewModel getViewModel() {
        return mViewModel;
    }

    protected V2FragmentLearningBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
