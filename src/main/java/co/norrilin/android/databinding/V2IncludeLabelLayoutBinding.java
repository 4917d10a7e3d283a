/*
 * Declares the binding for a labels strip: one LinearLayout that label population fills, and a
 * BaseFeedDetailViewModel variable that the subclass stores through setFeedDetailViewModel.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class V2IncludeLabelLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout labelsLayout;
    protected co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel mViewModel;

    public co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel getViewModel() {
        return mViewModel;
    }

    protected V2IncludeLabelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout labelsLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelsLayout = labelsLayout;
    }
    /**
     * The setter's name differs from getViewModel, but both work on the same mViewModel field.
     */
    public abstract void setFeedDetailViewModel(@Nullable co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel FeedDetailViewModel);

}
