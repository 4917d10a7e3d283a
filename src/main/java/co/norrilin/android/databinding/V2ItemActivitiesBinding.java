/*
 * Declares the binding for the R.layout.v2_item_activities row. It exposes two HappyTextView
 * children and their LinearLayout container, and keeps the bound ItemActivitiesViewModel in
 * mViewModel, which the subclass's setViewModel writes. The inflate helpers pass the layout id to
 * ViewDataBinding.inflateInternal.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.user.profile.activities.adapter.ItemActivitiesViewModel;
import co.norrilin.culture.fsconnect.R;

public abstract class V2ItemActivitiesBinding extends ViewDataBinding {
    public final HappyTextView firstTextView;
    public final HappyTextView secondTextView;
    /**
     * Stays null until setViewModel has run, so getViewModel can return null for a freshly
     * inflated row.
     */
    protected ItemActivitiesViewModel mViewModel;
    public final LinearLayout container;

    protected V2ItemActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount, HappyTextView firstTextView, HappyTextView secondTextView, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.container = container;
    }

    @Deprecated
    public static V2ItemActivitiesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (V2ItemActivitiesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.v2_item_activities, parent, attachToParent, component);
    }

    /**
     * Supplies DataBindingUtil's default component, so callers do not need the deprecated
     * four-argument overload.
     */
    public static V2ItemActivitiesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(ItemActivitiesViewModel mViewModel);

    public ItemActivitiesViewModel getViewModel() {
        return mViewModel;
    }
}
