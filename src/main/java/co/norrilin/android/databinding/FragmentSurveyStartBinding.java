/*
 * Base type for the survey start layout binding. It exposes the due date and due time text views
 * for callers to fill directly, and holds the current SurveyViewModel, whose fields the subclass's
 * setViewModel applies to the other views.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSurveyStartBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView dueDateView;
    @NonNull
    public final android.widget.TextView dueTimeView;
    // variables
    @Nullable
    protected co.norrilin.android.viewmodel.SurveyViewModel mViewModel;

    /**
     * Returns the model that the subclass last stored, or null before one is set.
     */
    public co.norrilin.android.viewmodel.SurveyViewModel getViewModel() {
        return mViewModel;
    }

    // methods
    public abstract void setViewModel(@Nullable co.norrilin.android.viewmodel.SurveyViewModel viewModel);
    /**
     * Keeps the two due views that the subclass maps to unbound slots 6 and 7; _localFieldCount is
     * passed on to the base type.
     */
    protected FragmentSurveyStartBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView dueDateView, android.widget.TextView dueTimeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dueDateView = dueDateView;
        this.dueTimeView = dueTimeView;
    }
}
