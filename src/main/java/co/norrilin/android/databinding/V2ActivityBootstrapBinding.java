/*
 * Abstract base for the bootstrap screen's binding; it holds no views or variables and only passes
 * its arguments on to ViewDataBinding.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class V2ActivityBootstrapBinding extends ViewDataBinding {
    protected V2ActivityBootstrapBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
