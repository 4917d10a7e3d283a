/*
 * Abstract holder for a group-section header binding that stores an ItemGroupSectionViewModel; the
 * subclass binds the model's title and implements setModel.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.adapter.ItemGroupSectionViewModel;

public abstract class V2RowGroupSectionBinding extends ViewDataBinding {

    protected ItemGroupSectionViewModel mModel;

    public ItemGroupSectionViewModel getModel() {
        return mModel;
    }

    protected V2RowGroupSectionBinding(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setModel(final ItemGroupSectionViewModel model);
}
