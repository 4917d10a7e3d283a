/*
 * Declares the view fields and model slot for the v2_item_key_behavior row layout; a subclass
 * constructor receives the mapped views and must implement setModel. inflate passes
 * DataBindingUtil's default component to inflateWithComponent, which inflates
 * R.layout.v2_item_key_behavior and casts the result to this type.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.recognition.keybehavior.adapter.V2ItemKeyBehaviorListViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.culture.fsconnect.R;

public abstract class V2ItemKeyBehaviorBinding extends ViewDataBinding {

    public final RelativeLayout mRoot;

    public final ImageView mIcon;

    public final TextView mTitle;

    public final TextFont mFont;

    /**
     * Assigned only by a subclass's setModel; getModel returns it unchanged.
     */
    protected V2ItemKeyBehaviorListViewModel mModel;

    protected V2ItemKeyBehaviorBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout mRoot
        , ImageView mIcon, TextView mTitle, TextFont mFont) {
        // _localFieldCount is the number of observable slots the subclass will register with the
        // base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.mRoot = mRoot;
        this.mIcon = mIcon;
        this.mTitle = mTitle;
        this.mFont = mFont;
    }

    public abstract void setModel(V2ItemKeyBehaviorListViewModel Model);

    public V2ItemKeyBehaviorListViewModel getModel() {
        return mModel;
    }

    public static V2ItemKeyBehaviorBinding inflate(LayoutInflater inflater, ViewGroup root
        , boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static V2ItemKeyBehaviorBinding inflateWithComponent(LayoutInflater inflater
        , ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // root supplies the layout params and becomes the parent only when attachToRoot is true.
        return (V2ItemKeyBehaviorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.v2_item_key_behavior, root, attachToRoot, _bindingComponent);
    }
}
