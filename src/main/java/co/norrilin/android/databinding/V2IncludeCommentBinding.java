/*
 * Abstract base for the included comment layout. It holds the LinearLayout container and the
 * BaseFeedDetailViewModel, and declares setModel so code holding this type can set the model
 * without knowing the subclass.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class V2IncludeCommentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;
    protected co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel mViewModel;

    public co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel getViewModel() {
        return mViewModel;
    }

    protected V2IncludeCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
    public abstract void setModel(@Nullable co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel viewModel);

}
