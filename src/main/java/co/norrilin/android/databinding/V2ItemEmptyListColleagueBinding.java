/*
 * Declares the typed view holder for the empty state of the colleagues list, exposing the root
 * layout and its title and subtitle text views. It holds no view model field or getter. The
 * inflate methods inflate the v2_item_empty_list_colleague layout and cast the result to this
 * type, and a concrete subclass implements setViewModel.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.listcolleagues.adapter.ItemEmptyListColleaguesViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.culture.fsconnect.R;

public abstract class V2ItemEmptyListColleagueBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    public final TextFont titleText;

    public final TextFont subtitleText;

    protected V2ItemEmptyListColleagueBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                                   LinearLayout rootLayout, TextFont titleText, TextFont subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(ItemEmptyListColleaguesViewModel viewModel);

    public static V2ItemEmptyListColleagueBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                                                 boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static V2ItemEmptyListColleagueBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                                                 boolean attachToRoot, Object component) {
        // Throws ClassCastException if the binding created for the layout is not this type.
        return (V2ItemEmptyListColleagueBinding)inflateInternal(inflater,
                R.layout.v2_item_empty_list_colleague, root, attachToRoot, component);
    }
}
