/*
 * Declares the view fields and model slot for the v2_item_home row layout; a subclass constructor
 * receives the mapped views and must implement setModel. inflate passes DataBindingUtil's default
 * component to inflateWithComponent, which inflates R.layout.v2_item_home and casts the result to
 * this type.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.SquareImageView;
import co.norrilin.android.ui.widget.font.HappyDemiTextView;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.home.adapter.ItemHomeViewModel;
import co.norrilin.culture.fsconnect.R;

public abstract class V2ItemHomeBinding extends ViewDataBinding {

    public final LinearLayout mContainer;

    public final RelativeLayout mBadgeLayout;

    public final ImageView mIconLeft;

    public final ImageView mIconRight;

    public final SquareImageView mAvatar;

    public final HappyDemiTextView mTitle;

    public final HappyTextView mSubtitle;

    public final View mDivider;

    /**
     * Assigned only by a subclass's setModel; getModel returns it as is.
     */
    protected ItemHomeViewModel mModel;

    public ItemHomeViewModel getModel() {
        return mModel;
    }

    protected V2ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout mContainer, RelativeLayout mBadgeLayout, ImageView mIconLeft, ImageView mIconRight
        , SquareImageView mAvatar, HappyDemiTextView mTitle, HappyTextView mSubtitle, View mDivider) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.mContainer = mContainer;
        this.mBadgeLayout = mBadgeLayout;
        this.mIconLeft = mIconLeft;
        this.mIconRight = mIconRight;
        this.mAvatar = mAvatar;
        this.mTitle = mTitle;
        this.mSubtitle = mSubtitle;
        this.mDivider = mDivider;
    }

    public abstract void setModel(ItemHomeViewModel Model);

    public static V2ItemHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static V2ItemHomeBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root
        , boolean attachToRoot, Object _bindingComponent) {
        // root, when given, supplies the layout params and becomes the parent only if attachToRoot
        // is true.
        return (V2ItemHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.v2_item_home, root, attachToRoot, _bindingComponent);
    }
}
