/*
 * Declares the binding for the R.layout.v2_item_auth_method card. It exposes the root CardView, an
 * icon AppCompatImageView, and two HappyTextView children for the title and phone. Its single
 * bound variable is the Boolean mVisible, read back by getVisible and written by the subclass's
 * setVisible. The inflate helpers pass the layout id to ViewDataBinding.inflateInternal, and the
 * short form uses DataBindingUtil's default component.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.culture.fsconnect.R;

public abstract class V2ItemAuthMethodBinding extends ViewDataBinding {
    public final CardView rootCard;
    public final AppCompatImageView iconView;
    public final HappyTextView phoneView;
    /**
     * A boxed Boolean, so it is null before setVisible runs or when null is passed.
     */
    protected Boolean mVisible;

    public Boolean getVisible() {
        return mVisible;
    }
    public final HappyTextView titleView;

    protected V2ItemAuthMethodBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView rootCard, AppCompatImageView iconView, HappyTextView phoneView, HappyTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootCard = rootCard;
        this.iconView = iconView;
        this.phoneView = phoneView;
        this.titleView = titleView;
    }

    @Deprecated
    public static V2ItemAuthMethodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (V2ItemAuthMethodBinding) ViewDataBinding.inflateInternal(inflater, R.layout.v2_item_auth_method, parent, attachToParent, component);
    }

    public static V2ItemAuthMethodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setVisible(Boolean visible);
}
