/*
 * Holds the card, badge image and root layout views of the v2_item_highlight_unknown layout along
 * with the current highlight model. It inflates that layout into its binding through the default
 * binding component.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel;
import co.norrilin.culture.fsconnect.R;

public abstract class V2ItemHighlightUnknownBinding extends ViewDataBinding {
    public final CardView mCardView;
    public final ImageView mBadgeImage;
    public final LinearLayout mRootLayout;
    /**
     * Written by the concrete binding when a model is set; null before that.
     */
    protected ItemHighlightViewModel mModel;

    public ItemHighlightViewModel getModel() {
        return mModel;
    }

    /**
     * The views arrive already cast from the bindings array, and _localFieldCount sizes the
     * listener slots for observable fields.
     */
    protected V2ItemHighlightUnknownBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,LinearLayout mRootLayout
        ,CardView mCardView
        ,ImageView mBadgeImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRootLayout = mRootLayout;
        this.mCardView = mCardView;
        this.mBadgeImage = mBadgeImage;
    }

    /**
     * attachToRoot decides whether the inflated card is added to root.
     */
    public static V2ItemHighlightUnknownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static V2ItemHighlightUnknownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (V2ItemHighlightUnknownBinding)ViewDataBinding.inflateInternal(inflater, R.layout.v2_item_highlight_unknown, root, attachToRoot, bindingComponent);
    }
}
