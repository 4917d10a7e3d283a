/*
 * Declares the typed view holder for the empty state of the activities list. Only the root
 * LinearLayout is exposed as a field, and this type holds no view model field or getter. The
 * inflate methods inflate the v2_item_empty_list_activities layout and cast the result to this
 * type, leaving setViewModel to a concrete subclass.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.font.HappyDemiTextView;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.listactivities.adapter.ItemEmptyListActivitiesViewModel;
import co.norrilin.culture.fsconnect.R;

public abstract class V2ItemEmptyListActivitiesBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    protected V2ItemEmptyListActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                                         LinearLayout rootLayout, HappyTextView textViewMessage, HappyDemiTextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(ItemEmptyListActivitiesViewModel viewModel);

    public static V2ItemEmptyListActivitiesBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                                                       boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static V2ItemEmptyListActivitiesBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                                                       boolean attachToRoot, Object component) {
        // Throws ClassCastException if the binding created for the layout is not this type.
        return (V2ItemEmptyListActivitiesBinding)inflateInternal(inflater,
                R.layout.v2_item_empty_list_activities, root, attachToRoot, component);
    }
}
