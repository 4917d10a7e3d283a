/*
 * Base type for the home dropdown layout binding. It exposes the title text view, an anchor view
 * and the arrow image as public fields, and holds the current MainViewModel for the subclass's
 * setViewModel to apply.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class HomeDropdownBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View anchorView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrowView;
    @NonNull
    public final co.norrilin.android.ui.widget.font.HappyDemiTextView titleView;
    // variables
    @Nullable
    protected co.norrilin.android.v2.ui.main.MainViewModel mViewModel;

    /**
     * Returns the model that the subclass last stored, or null before one is set.
     */
    public co.norrilin.android.v2.ui.main.MainViewModel getViewModel() {
        return mViewModel;
    }

    // methods
    public abstract void setViewModel(@Nullable co.norrilin.android.v2.ui.main.MainViewModel viewModel);

    /**
     * Arguments come in the order titleView, anchorView, arrowView, then dragItemsLayout, itemView
     * and buttonView. Only the first three are stored in fields; the rest are accepted but not
     * kept.
     */
    protected HomeDropdownBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , co.norrilin.android.ui.widget.font.HappyDemiTextView titleView, android.view.View anchorView
        , androidx.appcompat.widget.AppCompatImageView arrowView, LinearLayout dragItemsLayout, co.norrilin.android.ui.widget.font.HappyTextView itemView, co.norrilin.android.ui.widget.font.HappyDemiTextView buttonView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorView = anchorView;
        this.arrowView = arrowView;
        this.titleView = titleView;
    }
}
