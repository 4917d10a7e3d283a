/*
 * Declares the typed binding for a values tile, with a title, an icon and a subtitle text view,
 * and holds the bound view model. The inflate methods build it from the values-tile layout. A
 * subclass supplies setViewModel and the view updates.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.SquareView;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.user.profile.values.adapter.ItemValuesViewModel;
import co.norrilin.culture.fsconnect.R;

public abstract class V2ItemValuesBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setViewModel. It is null until a model is assigned.
     */
    protected ItemValuesViewModel mViewModel;
    @NonNull
    public final HappyTextView titleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final HappyTextView subtitleView;

    /**
     * Only the title, icon and subtitle views are stored in fields. localFieldCount is the number
     * of observable slots the subclass registers.
     */
    protected V2ItemValuesBinding(final Object bindingComponent, final View root, final int localFieldCount, final SquareView imageContainer, final HappyTextView title, final ImageView icon, final HappyTextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = title;
        this.iconView = icon;
        this.subtitleView = subtitle;
    }


    @NonNull
    public static V2ItemValuesBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static V2ItemValuesBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // Always inflates the values-tile layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.v2_item_values, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(@Nullable ItemValuesViewModel viewModel);

    @Nullable
    public ItemValuesViewModel getViewModel() {
        return mViewModel;
    }
}
