/*
 * Declares the organization name screen's binding, with its view model and the edit text as a
 * public field. The constructor also accepts header and divider views but stores only the edit
 * text.
 */
package co.norrilin.android.databinding;

import android.view.View;

import co.norrilin.android.v2.ui.auth.org.OrganizationNameViewModel;

public abstract class V2ActivityOrganizationNameBinding extends androidx.databinding.ViewDataBinding {

    protected OrganizationNameViewModel mViewModel;

    public OrganizationNameViewModel getViewModel() {
        return mViewModel;
    }
    public final co.norrilin.android.ui.widget.CustomEditText editText;

    @SuppressWarnings({"unchecked", "deprecation"})
    protected V2ActivityOrganizationNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , co.norrilin.android.ui.widget.CustomEditText editText
        , android.widget.LinearLayout header
        , android.view.View headerDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
    }

}
