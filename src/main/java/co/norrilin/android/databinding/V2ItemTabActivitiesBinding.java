/*
 * Abstract base for the activities tab item binding. It declares setViewModel for a subclass to
 * implement and returns the stored view model from getViewModel.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.listactivities.tab.ItemTabActivitiesV2ViewModel;

public abstract class V2ItemTabActivitiesBinding extends ViewDataBinding {

    protected V2ItemTabActivitiesBinding(Object c, View v, int i) {
        super(c, v, i);
    }

    public abstract void setViewModel(ItemTabActivitiesV2ViewModel viewModel);

    public ItemTabActivitiesV2ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Stays null until a subclass stores a view model.
     */
    protected ItemTabActivitiesV2ViewModel mViewModel;
}
