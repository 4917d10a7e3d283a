/*
 * Concrete binding that feeds the view model's observable activities list into the RecyclerView
 * through AdapterBinding.bindActivities. Setting a view model, a change to that list, or
 * invalidateAll each sets a dirty bit and requests a rebind. executeBindings then takes and clears
 * the bits under the lock, re-reads the list and registers it as observed field 0. Later list
 * changes then call back into onFieldChange.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.util.binding.AdapterBinding;

public class V2FragmentActivitiesBindingImpl extends V2FragmentActivitiesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id lookups here; both bound views are reached through their binding tags.
        sViewsWithIds = null;
    }
    private final FrameLayout mboundView0;

    public V2FragmentActivitiesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private V2FragmentActivitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, which is the activities list registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits are 0x1 for a changed list, 0x2 for a replaced view model and 0x4 for
                // a full invalidation. executeBindings reacts to any of the three through mask
                // 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.user.profile.activities.ActivitiesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(co.norrilin.android.v2.ui.user.profile.activities.ActivitiesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 11 before scheduling the rebind, so observers of this
        // binding see the new view model.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivitiesList((androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.user.profile.activities.adapter.ItemActivitiesViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivitiesList(androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.user.profile.activities.adapter.ItemActivitiesViewModel> ViewModelActivitiesList, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside the lock. Flags set by another thread while
            // the bind runs are therefore kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.user.profile.activities.adapter.ItemActivitiesViewModel> activitiesList = null;
        co.norrilin.android.v2.ui.user.profile.activities.ActivitiesViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    activitiesList = viewModel.getItems();
                }
                // When there is no view model, null is registered, which stops observing any
                // earlier list. Null is also what bindActivities then receives.
                updateRegistration(0, activitiesList);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            AdapterBinding.bindActivities(this.recyclerView, activitiesList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
