/*
 * Abstract binding for the link highlight layout. It exposes the container, cardView and thumbnail
 * views and keeps the ItemHighlightViewModel in mModel for getModel. setModel is left to a
 * subclass, which must store the model and schedule rebinding. Both inflate overloads inflate the
 * v2_item_highlight_link layout through ViewDataBinding.inflateInternal.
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
import co.norrilin.culture.fsconnect.R;

public abstract class V2ItemHighlightLinkBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final CardView cardView;
    public final ImageView thumbnail;
    protected ItemHighlightViewModel mModel;

    public ItemHighlightViewModel getModel() {
        return mModel;
    }
    protected V2ItemHighlightLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container, CardView cardView, ImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.cardView = cardView;
        this.thumbnail = thumbnail;
    }
    public abstract void setModel(ItemHighlightViewModel model);

    /**
     * Delegates with the default DataBindingComponent taken from DataBindingUtil.
     */
    public static V2ItemHighlightLinkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static V2ItemHighlightLinkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws if the inflated layout yields a binding of another type.
        return (V2ItemHighlightLinkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.v2_item_highlight_link, root, attachToRoot, bindingComponent);
    }
}
