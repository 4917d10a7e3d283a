/*
 * Declares the base binding for the feeling-sticker screen. It exposes the icon, the auto-resizing
 * title and the sticker list views, and holds the FeelingStickerViewModel for a subclass to set.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.ui.widget.font.AutoResizeTextView;
import co.norrilin.android.v2.ui.feeling.feelingsticker.FeelingStickerViewModel;

public abstract class V2ActivityFeelingStickerBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final AutoResizeTextView titleText;
    public final RecyclerView stickerList;
    /**
     * Stays null until a subclass assigns it; getViewModel() returns it as is.
     */
    protected FeelingStickerViewModel mViewModel;

    public FeelingStickerViewModel getViewModel() {
        return mViewModel;
    }
    protected V2ActivityFeelingStickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout gridContainer
        , ImageView icon
        , AutoResizeTextView title
        , RecyclerView sticker
    ) {
        // The gridContainer view passed to this constructor is not stored in a field.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = icon;
        this.titleText = title;
        this.stickerList = sticker;
    }
}
