/*
 * Declares the binding for the R.layout.v2_item_colleague row. It exposes a LinearLayout
 * container, three TextFont views for name, title and status, and an AppCompatImageView for the
 * avatar. The bound ItemColleaguesViewModel is kept in mViewModel, which getViewModel returns and
 * the subclass's setViewModel assigns. The inflate helpers pass the layout id to
 * ViewDataBinding.inflateInternal, and the three-argument form supplies DataBindingUtil's default
 * component.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.listcolleagues.adapter.ItemColleaguesViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.culture.fsconnect.R;

public abstract class V2ItemColleagueBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextFont nameView;
    public final TextFont titleView;
    public final AppCompatImageView avatarView;
    public final TextFont statusView;
    protected ItemColleaguesViewModel mViewModel;

    /**
     * Stores the views as passed; the subclass decides which inflated view fills each parameter.
     */
    protected V2ItemColleagueBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, TextFont nameView, TextFont titleView, AppCompatImageView avatarView, TextFont statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.nameView = nameView;
        this.titleView = titleView;
        this.avatarView = avatarView;
        this.statusView = statusView;
    }

    @Deprecated
    public static V2ItemColleagueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (V2ItemColleagueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.v2_item_colleague, parent, attachToParent, component);
    }

    public static V2ItemColleagueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns null until a view model has been set.
     */
    public ItemColleaguesViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ItemColleaguesViewModel mViewModel);
}
