/*
 * Holds the LinearLayout, labelContainer, that a generated subclass finds in the label-chooser
 * layout and passes to the constructor.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutChooseLabelBinding extends ViewDataBinding {
    public final LinearLayout labelContainer;

    protected LayoutChooseLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout labelContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelContainer = labelContainer;
    }
}
