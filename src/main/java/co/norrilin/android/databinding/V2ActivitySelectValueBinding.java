/*
 * Abstract binding for the select-value screen. It exposes the progress bar and recycler view as
 * public fields and holds the view model that subclasses set. The empty layout and both text views
 * reach the constructor but are not stored, so callers cannot get them through this type.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.ui.widget.font.HappyDemiTextView;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.recognition.value.SelectValueViewModel;

public abstract class V2ActivitySelectValueBinding extends ViewDataBinding {
    // views
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    // variables
    protected SelectValueViewModel mViewModel;

    /**
     * Returns whatever the subclass last stored, which is null until a view model is set.
     */
    public SelectValueViewModel getViewModel() {
        return mViewModel;
    }

    protected V2ActivitySelectValueBinding(Object bindingComponent, View root_, int localFieldCount
        , LinearLayout empty
        , ProgressBar progressBar
        , RecyclerView recyclerView
        , HappyTextView textViewMessage
        , HappyDemiTextView textViewTitle
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
