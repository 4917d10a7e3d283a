/*
 * Declares the binding for the gallery picker item layout: it holds the
 * ItemGalleryPickerV2ViewModel and the thumbnail image view, and its inflate helpers build the
 * concrete binding from R.layout.item_gallery_picker_v2. Subclasses implement setViewModel, which
 * stores the model in mViewModel and schedules a rebind.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2.ItemGalleryPickerV2ViewModel;
import co.norrilin.culture.fsconnect.R;

public abstract class ItemGalleryPickerV2Binding extends ViewDataBinding{
    /**
     * Read by the concrete binding on each pass; getViewModel returns it as is.
     */
    @Bindable
        protected ItemGalleryPickerV2ViewModel mViewModel;

    @NonNull
    public final AppCompatImageView imageView;

    protected ItemGalleryPickerV2Binding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public static ItemGalleryPickerV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent set for the app, which is null when none
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGalleryPickerV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding class registered for it; the
        // cast holds while that layout maps to a subclass of this type.
        return (ItemGalleryPickerV2Binding) ViewDataBinding.inflateInternal(inflater,
            R.layout.item_gallery_picker_v2, root, attachToRoot, component);
    }

    public abstract void setViewModel(
        @Nullable ItemGalleryPickerV2ViewModel viewModel);

    @Nullable
    public ItemGalleryPickerV2ViewModel getViewModel() {
        return mViewModel;
    }
}
