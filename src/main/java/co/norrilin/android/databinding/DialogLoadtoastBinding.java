/*
 * Abstract base binding that exposes the load-toast dialog's root relative layout and its
 * LoadToastView; it declares no variables to bind.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.progress.LoadToastView;

public abstract class DialogLoadtoastBinding extends ViewDataBinding {

    // views
    public final RelativeLayout relativeLayout;
    public final LoadToastView loadToastView;

    /**
     * The toast parameter is stored as loadToastView; the subclass passes 0 local fields because
     * nothing is observed.
     */
    protected DialogLoadtoastBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout relativeLayout
        , LoadToastView toast
    ) {
        super(bindingComponent, root, localFieldCount);
        this.relativeLayout = relativeLayout;
        this.loadToastView = toast;
    }

}
