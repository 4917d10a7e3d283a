/*
 * Base binding for the help layout. It exposes primaryButton and keeps the HelpViewModel in
 * mViewModel, which a subclass sets and getViewModel returns.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.auth.help.HelpViewModel;

public abstract class V2ActivityHelpBinding extends ViewDataBinding {
    // views
    public final android.widget.Button primaryButton;
    // variables
    protected HelpViewModel mViewModel;

    public HelpViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * primaryButton comes from the subclass's mapped views.
     */
    protected V2ActivityHelpBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button primaryButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
    }
}
