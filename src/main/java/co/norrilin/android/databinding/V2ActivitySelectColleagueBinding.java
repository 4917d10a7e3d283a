/*
 * Base binding type whose constructor receives a content FrameLayout but stores no view or
 * variable, passing only the root and field count to ViewDataBinding.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class V2ActivitySelectColleagueBinding extends ViewDataBinding  {

    protected V2ActivitySelectColleagueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout content
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
