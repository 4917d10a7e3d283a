/*
 * Abstract binding base for the user profile layout; its constructor forwards the binding
 * component, root view and local field count to ViewDataBinding.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class V2ActivityUserProfileBinding extends ViewDataBinding {

    protected V2ActivityUserProfileBinding(Object bindingComponent, View root,
            int localFieldCount, FrameLayout content) {
        super(bindingComponent, root, localFieldCount
        );
    }
}
