/*
 * Base binding for the feeling-type list screen. It holds the RecyclerView passed by the
 * implementation's constructor and the protected view model that the implementation's
 * setViewModel() stores and executeBindings() reads.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeViewModel;

public abstract class ActivityFeelingTypeBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    protected FeelingTypeViewModel mViewModel;

    public FeelingTypeViewModel getViewModel() {
        return mViewModel;
    }

    protected ActivityFeelingTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
