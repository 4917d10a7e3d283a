/*
 * Base binding for the group visibility layout. It exposes three option layouts as public fields
 * and keeps the GroupVisibilityViewModel in mViewModel, which a subclass sets and getViewModel
 * returns.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.group.visibility.GroupVisibilityViewModel;

public abstract class V2ActivityGroupVisibilityBinding extends ViewDataBinding {
    // views
    public final android.widget.LinearLayout closedModeratedLayout;
    public final android.widget.LinearLayout openModeratedLayout;
    public final android.widget.LinearLayout privateLayout;
    // variables
    protected GroupVisibilityViewModel mViewModel;

    public GroupVisibilityViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass passes in the layouts it mapped. localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected V2ActivityGroupVisibilityBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout closedModeratedLayout
        , android.widget.LinearLayout openModeratedLayout
        , android.widget.LinearLayout privateLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.closedModeratedLayout = closedModeratedLayout;
        this.openModeratedLayout = openModeratedLayout;
        this.privateLayout = privateLayout;
    }
}
