/*
 * Declares the typed binding for a user row: a container, a name label and an avatar image. It
 * also holds the bound view model. The inflate methods build it from the user-row layout, and a
 * subclass supplies setViewModel and the actual view updates.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.feed.ItemUserV2ViewModel;
import co.norrilin.culture.fsconnect.R;

public abstract class V2ItemUserBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setViewModel. It is null until a model is assigned.
     */
    protected ItemUserV2ViewModel mViewModel;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final AppCompatImageView avatarView;

    /**
     * localFieldCount is the number of observable slots the subclass will register. The three
     * views are kept in public final fields for callers.
     */
    protected V2ItemUserBinding(final Object bindingComponent, final View root, final int localFieldCount, final LinearLayout container, final TextView name, final AppCompatImageView avatar) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = container;
        this.nameView = name;
        this.avatarView = avatar;
    }


    @NonNull
    public static V2ItemUserBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static V2ItemUserBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // Always inflates the user-row layout. The returned type depends on the binding registered
        // for that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.v2_item_user, root, attachToRoot, bindingComponent);
    }

    /**
     * Implementations should store the model and schedule a rebind so that the views follow it.
     */
    public abstract void setViewModel(@Nullable ItemUserV2ViewModel viewModel);

    @Nullable
    public ItemUserV2ViewModel getViewModel() {
        return mViewModel;
    }
}
