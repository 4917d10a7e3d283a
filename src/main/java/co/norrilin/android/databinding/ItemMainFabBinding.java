/*
 * Declares the public view fields and the model accessor of a binding for a layout with an image,
 * a HappyTextView title and a LinearLayout container, and inflates that layout. inflate passes the
 * default component to inflateWithComponent. That method inflates R.layout.item_main_fab through
 * inflateInternal and casts the binding it returns. Subclasses receive the three views already
 * located in the layout through the constructor, and they must implement setModel, which gives
 * mModel its value.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.model.datamodel.FabModel;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.culture.fsconnect.R;

public abstract class ItemMainFabBinding extends ViewDataBinding  {

    /*
     * Views:
     */
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final HappyTextView title;

    /*
     * View Model:
     */
    @Nullable
    protected FabModel mModel;

    /**
     * Returns null until setModel has stored a model, or after setModel(null).
     */
    public FabModel getModel() {
        return mModel;
    }

    /*
     * Inflations:
     */
    @NonNull
    public static ItemMainFabBinding inflate(@NonNull LayoutInflater inflater, ViewGroup viewGroup, boolean attachToViewGroup) {
        // DataBindingUtil's default component is null unless the app has set one.
        return inflateWithComponent(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainFabBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToViewGroup, @Nullable Object bindingComponent) {
        // inflateInternal returns the binding as a plain ViewDataBinding, hence the cast.
        return (ItemMainFabBinding) inflateInternal(inflater, R.layout.item_main_fab, viewGroup, attachToViewGroup, bindingComponent);
    }

    /*
     * Constructor:
     */

    protected ItemMainFabBinding(@Nullable Object bindingComponent,
                                 @NonNull View view,
                                 int localFieldCount,
                                 @NonNull AppCompatImageView image,
                                 @NonNull LinearLayout container,
                                 @NonNull HappyTextView title) {
        // localFieldCount tells the base class how many observable fields the subclass may
        // register listeners for; the implementation passes 0.
        super(bindingComponent, view, localFieldCount);

        /*
         * Mapping bindings:
         */

        this.image = image;
        this.container = container;
        this.title = title;
    }

    /*
     * Setters:
     */
    public abstract void setModel(@Nullable FabModel model);
}
