/*
 * Holds the group name screen's bound views and its GroupNameViewModel for a concrete binding.
 * That binding passes the views through the constructor, which stores four of them and hands the
 * root and slot count to ViewDataBinding.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.group.name.GroupNameViewModel;
import co.norrilin.android.v2.util.textfont.EditTextFont;
import co.norrilin.android.v2.util.textfont.TextFont;

public abstract class V2ActivityGroupNameBinding extends ViewDataBinding {
    public final TextFont description;
    public final ImageView imgPlus;
    public final EditTextFont name;
    public final EditTextFont groupDescription;
    /**
     * Read back through getViewModel; this class never assigns it.
     */
    protected GroupNameViewModel mViewModel;

    public GroupNameViewModel getViewModel() {
        return mViewModel;
    }

    protected V2ActivityGroupNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextFont description
        , ImageView imgPlus
        , EditTextFont name
        , EditTextFont groupDescription
        , RelativeLayout groupName
        , View groupv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.imgPlus = imgPlus;
        this.name = name;
        this.groupDescription = groupDescription;
    }
}
