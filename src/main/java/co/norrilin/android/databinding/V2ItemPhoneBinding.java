/*
 * Abstract base for the phone list item binding. It exposes the card and phone text views as
 * public final fields and inflates R.layout.v2_item_phone through the data binding library so the
 * matching concrete binding is created.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.font.HappyDemiTextView;
import co.norrilin.culture.fsconnect.R;

public abstract class V2ItemPhoneBinding extends ViewDataBinding {

    public final HappyDemiTextView phoneText;

    public final CardView cardView;

    /**
     * Inflates with the default binding component by delegating to the overload below.
     */
    public static V2ItemPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static V2ItemPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<V2ItemPhoneBinding>inflateInternal(inflater, R.layout.v2_item_phone, root, attachToRoot, component);
    }

    /**
     * Subclasses pass in the views they have already mapped, and each is stored once here.
     */
    protected V2ItemPhoneBinding(Object c, View v, int i, CardView cardView, HappyDemiTextView phoneText) {
        super(c, v, i);
        this.cardView = cardView;
        this.phoneText = phoneText;
    }
}
