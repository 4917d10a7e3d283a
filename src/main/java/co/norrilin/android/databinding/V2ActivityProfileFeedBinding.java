/*
 * Base binding type whose constructor receives a content frame and a toolbar view but keeps
 * neither, passing only the root and field count to ViewDataBinding.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class V2ActivityProfileFeedBinding extends ViewDataBinding  {

    protected V2ActivityProfileFeedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout content
        , View toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
