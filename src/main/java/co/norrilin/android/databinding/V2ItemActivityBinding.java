/*
 * Declares the binding for the R.layout.v2_item_activity row. It exposes title and subtitle
 * HappyTextView children, two AppCompatImageView children for the avatar and icon, and their
 * LinearLayout container. The bound ItemActivityViewModel is kept in mViewModel, which the
 * subclass's setViewModel writes. The inflate helpers pass the layout id to
 * ViewDataBinding.inflateInternal, and the short form uses DataBindingUtil's default component.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.listactivities.adapter.ItemActivityViewModel;
import co.norrilin.culture.fsconnect.R;

public abstract class V2ItemActivityBinding extends ViewDataBinding {
    public final HappyTextView titleView;
    protected ItemActivityViewModel mViewModel;
    public final LinearLayout container;
    public final HappyTextView subtitleView;
    public final AppCompatImageView avatarView;
    public final AppCompatImageView iconView;

    /**
     * Stores the views as given; the subclass decides which mapped slot feeds each parameter.
     */
    protected V2ItemActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, HappyTextView titleView, LinearLayout container, HappyTextView subtitleView, AppCompatImageView avatarView, AppCompatImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.container = container;
        this.subtitleView = subtitleView;
        this.avatarView = avatarView;
        this.iconView = iconView;
    }

    @Deprecated
    public static V2ItemActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (V2ItemActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.v2_item_activity, parent, attachToParent, component);
    }

    public static V2ItemActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns null until setViewModel has been called.
     */
    public ItemActivityViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ItemActivityViewModel mViewModel);
}
