/*
 * Base binding type that holds a RemindOrgNameViewModel in mViewModel for subclasses to set and
 * read. It exposes the model through getViewModel() and keeps no view references.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.auth.remind.RemindOrgNameViewModel;

public abstract class V2ActivityRemindOrgNameBinding extends ViewDataBinding  {

    // variables
    protected RemindOrgNameViewModel mViewModel;

    public RemindOrgNameViewModel getViewModel() {
        return mViewModel;
    }

    protected V2ActivityRemindOrgNameBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
