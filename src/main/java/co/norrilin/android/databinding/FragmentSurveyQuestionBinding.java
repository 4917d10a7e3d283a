/*
 * Base type for the survey question layout binding. It exposes the root LinearLayout and holds the
 * current SurveyQuestionViewModel, while the subclass's setViewModel decides how the views follow
 * it.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSurveyQuestionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    protected co.norrilin.android.viewmodel.SurveyQuestionViewModel mViewModel;

    // methods
    public abstract void setViewModel(@Nullable co.norrilin.android.viewmodel.SurveyQuestionViewModel viewModel);
    @Nullable
    public co.norrilin.android.viewmodel.SurveyQuestionViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * _localFieldCount is the number of observable slots the subclass registers; rootLayout is the
     * view it mapped at index 0.
     */
    protected FragmentSurveyQuestionBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
