/*
 * Base type for the learning-history binding: holds the RecyclerView from the layout and a
 * LearningHistoryViewModel that getViewModel returns.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.user.profile.learninghistory.LearningHistoryViewModel;

public abstract class FragmentLearningHistoryBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    protected LearningHistoryViewModel mViewModel;

    public LearningHistoryViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * _localFieldCount tells the base class how many observables the subclass may register.
     */
    protected FragmentLearningHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
