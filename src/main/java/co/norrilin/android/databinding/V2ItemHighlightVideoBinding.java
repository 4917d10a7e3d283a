/*
 * Declares the title, thumbnail, card and root layout views of the v2_item_highlight_video layout
 * along with the highlight model, and leaves setModel to the concrete binding. The static inflate
 * methods turn that layout into its binding.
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

public abstract class V2ItemHighlightVideoBinding extends ViewDataBinding {
    public final CardView mCardView;
    public final FrameLayout mRootLayout;
    public final TextFont mTitleText;
    public final ImageView mThumbnail;
    /**
     * Holds the model last given to the binding; null until one is set.
     */
    protected ItemHighlightViewModel mModel;

    public ItemHighlightViewModel getModel() {
        return mModel;
    }

    /**
     * The views come in already cast, in the order title, root layout, card and thumbnail, and are
     * kept as public finals for direct access.
     */
    protected V2ItemHighlightVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,TextFont mTitleText
        ,FrameLayout mRootLayout
        ,CardView mCardView
        ,ImageView mThumbnail
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTitleText = mTitleText;
        this.mRootLayout = mRootLayout;
        this.mCardView = mCardView;
        this.mThumbnail = mThumbnail;
    }
    /**
     * Abstract, so each concrete binding defines how a new model marks and rebinds its views.
     */
    public abstract void setModel(ItemHighlightViewModel model);

    /**
     * Delegates with DataBindingUtil's default component.
     */
    public static V2ItemHighlightVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static V2ItemHighlightVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal returns the binding created for this layout id, cast to this base type.
        return (V2ItemHighlightVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.v2_item_highlight_video, root, attachToRoot, bindingComponent);
    }
}
