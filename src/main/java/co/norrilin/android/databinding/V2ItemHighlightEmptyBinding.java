/*
 * Base type for the empty highlight item binding; it forwards the component, root and observable
 * count to ViewDataBinding and exposes no view fields.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class V2ItemHighlightEmptyBinding extends ViewDataBinding {

    protected V2ItemHighlightEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
         ,LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
