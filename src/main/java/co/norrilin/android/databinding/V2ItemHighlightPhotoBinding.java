/*
 * Declares the public view handles and the model accessor for the highlight photo item layout,
 * leaving the binding logic to a subclass. The static inflate methods load the
 * v2_item_highlight_photo layout through ViewDataBinding.inflateInternal; the variant without a
 * component passes DataBindingUtil's default component.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.culture.fsconnect.R;

public abstract class V2ItemHighlightPhotoBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setModel and returned by getItemModel; null until a model is set.
     */
    protected ItemHighlightViewModel mItemModel;

    public ItemHighlightViewModel getItemModel() {
        return mItemModel;
    }
    public final TextFont captionText;
    public final FrameLayout containerFrame;
    public final CardView cardRoot;
    public final ImageView downloadIcon;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass uses; the view
     * references are stored exactly as passed.
     */
    protected V2ItemHighlightPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextFont captionText
        , FrameLayout containerFrame
        , CardView cardRoot
        , ImageView downloadIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captionText = captionText;
        this.containerFrame = containerFrame;
        this.cardRoot = cardRoot;
        this.downloadIcon = downloadIcon;
    }
    public abstract void setModel(ItemHighlightViewModel Model);
    @Deprecated
    public static V2ItemHighlightPhotoBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (V2ItemHighlightPhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.v2_item_highlight_photo, root, attachToRoot, component);
    }
    /**
     * Delegates to inflateWithComponent with the default component and casts the result to this
     * type.
     */
    public static V2ItemHighlightPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
