/*
 * Abstract base for the home layout. It passes the binding component, root and observed-field
 * count to ViewDataBinding and keeps no view fields.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class V2HomeFragmentBinding extends ViewDataBinding {



    protected V2HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView frameAddTeams
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
