/*
 * Abstract base for the select-group binding. It receives the content frame but stores no
 * reference, forwarding only the component, root and field count.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class V2ActivitySelectGroupBinding extends ViewDataBinding {

    protected V2ActivitySelectGroupBinding(Object bindingComponent, View root_, int localFieldCount
        , FrameLayout content
    ) {
        super(bindingComponent, root_, localFieldCount);
    }
}
