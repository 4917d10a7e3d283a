/*
 * Abstract binding for the multiple-item highlight layout. It exposes titleFont, container,
 * cardView and thumbnail as final fields, set once by the constructor, and gives the model through
 * getModel. Because setModel is abstract, a concrete subclass decides how mModel is stored and
 * when views refresh, which is why the field is protected. The three-argument inflate uses
 * DataBindingUtil's default component. The four-argument one inflates v2_item_highlight_multiple
 * through ViewDataBinding.inflateInternal and casts the result.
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

public abstract class V2ItemHighlightMultipleBinding extends ViewDataBinding {

    public final TextFont titleFont;
    public final FrameLayout container;
    public final CardView cardView;
    public final ImageView thumbnail;
    protected ItemHighlightViewModel mModel;

    public ItemHighlightViewModel getModel() {
        return mModel;
    }
    protected V2ItemHighlightMultipleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextFont titleFont, FrameLayout container, CardView cardView, ImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleFont = titleFont;
        this.container = container;
        this.cardView = cardView;
        this.thumbnail = thumbnail;
    }
    public abstract void setModel(ItemHighlightViewModel model);

    public static V2ItemHighlightMultipleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static V2ItemHighlightMultipleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws if inflation yields a binding of a different type.
        return (V2ItemHighlightMultipleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.v2_item_highlight_multiple, root,
                attachToRoot, bindingComponent);
    }
}
