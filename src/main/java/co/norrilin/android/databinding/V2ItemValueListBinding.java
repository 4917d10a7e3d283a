/*
 * Declares the typed binding for a value list row. The row has a root layout, an icon, a badge
 * image, a label and a custom text view for the value, and holds the bound view model. The inflate
 * methods build it from the value-list-row layout. A subclass supplies setViewModel and the view
 * updates.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.recognition.value.adapter.V2ItemValueListViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.culture.fsconnect.R;

public abstract class V2ItemValueListBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setViewModel. It is null until a model is assigned.
     */
    protected V2ItemValueListViewModel mViewModel;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final AppCompatImageView badgeView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextFont valueFont;

    /**
     * localFieldCount is the number of observable slots the subclass registers. The five views are
     * stored as given, for callers to reach directly.
     */
    protected V2ItemValueListBinding(final Object bindingComponent, final View root, final int localFieldCount, final RelativeLayout rootLayout, final ImageView iconView, final AppCompatImageView badgeView, final TextView labelView, final TextFont valueFont) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.labelView = labelView;
        this.valueFont = valueFont;
    }


    @NonNull
    public static V2ItemValueListBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static V2ItemValueListBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // Always inflates the value-list-row layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.v2_item_value_list, root, attachToRoot, bindingComponent);
    }

    /**
     * Implementations should store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable V2ItemValueListViewModel viewModel);

    @Nullable
    public V2ItemValueListViewModel getViewModel() {
        return mViewModel;
    }
}
