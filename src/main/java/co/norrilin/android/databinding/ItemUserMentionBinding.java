/*
 * Declares the container and name views of a user mention item plus its ItemUserMentionViewModel,
 * and inflates R.layout.item_user_mention. inflate forwards to inflateWithComponent with the
 * default component. That method inflates the layout through inflateInternal and casts the
 * resulting binding. Subclasses provide the views through the constructor and implement setModel
 * to store the model in mModel.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.feed.composer.ItemUserMentionViewModel;
import co.norrilin.culture.fsconnect.R;

public abstract class ItemUserMentionBinding extends ViewDataBinding  {

    /*
     * Views:
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView name;

    /*
     * View Model:
     */
    @Nullable
    protected ItemUserMentionViewModel mModel;

    /**
     * Null until setModel has been called with a model.
     */
    public ItemUserMentionViewModel getModel() {
        return mModel;
    }

    /*
     * Inflations:
     */
    @NonNull
    public static ItemUserMentionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup viewGroup, boolean attachToViewGroup) {
        // DataBindingUtil's default component is null unless the app has set one.
        return inflateWithComponent(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserMentionBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToViewGroup, @Nullable Object bindingComponent) {
        // inflateInternal returns a plain ViewDataBinding, hence the cast.
        return (ItemUserMentionBinding) inflateInternal(inflater, R.layout.item_user_mention, viewGroup, attachToViewGroup, bindingComponent);
    }

    /*
     * Constructor:
     */

    protected ItemUserMentionBinding(@Nullable Object bindingComponent,
                                     @NonNull View view,
                                     int localFieldCount,
                                     @NonNull LinearLayout container,
                                     @NonNull TextView name) {
        // The implementation passes 2 here, one listener slot for each observable field it
        // watches.
        super(bindingComponent, view, localFieldCount);

        /*
         * Mapping bindings:
         */

        this.container = container;
        this.name = name;
    }

    /*
     * Setters:
     */
    public abstract void setModel(@Nullable ItemUserMentionViewModel model);
}
