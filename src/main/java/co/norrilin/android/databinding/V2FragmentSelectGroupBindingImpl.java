/*
 * Binds a SwipeRefreshLayout root and its RecyclerView to a SelectGroupV2ViewModel, keeping the
 * group list, refreshing flag, colors and refresh listener in step with it. setViewModel and
 * changes to the items list or the refreshing flag set bits in mDirtyFlags and ask for a rebind.
 * executeBindings takes those bits, reads only the dirty groups and re-registers the two
 * observables in slots 0 and 1. It then sets the refreshing state, the colors and listener, and
 * the group adapter binding, in that order.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.norrilin.android.v2.ui.auth.group.SelectGroupV2ViewModel;
import co.norrilin.android.v2.util.binding.AdapterBinding;
import co.norrilin.android.v2.util.binding.SwipeRefreshBinding;

public class V2FragmentSelectGroupBindingImpl extends V2FragmentSelectGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final SwipeRefreshLayout mboundView0;

    public V2FragmentSelectGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the refresh root and 1 is the RecyclerView handed to the superclass; no
        // slot is found by view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private V2FragmentSelectGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields match observable slot 0 (items) and slot 1 (refreshing).
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in each mask tested later (0xd, 0xc, 0xe), so this forces a full pass.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 11 is accepted; any other id returns false, and a wrongly typed value for id
            // 11 fails the cast.
            if (11 == variableId) {
                setViewModel((SelectGroupV2ViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable SelectGroupV2ViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 also lies in each mask, so a new view model re-reads everything and re-registers
            // its observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 for the items list
        // and 1 for the refreshing flag.
        switch (localFieldId) {
            case 0 :
                return onFieldChangeViewModelItems((androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.group.ItemGroupV2ViewModel>) object, fieldId);
            case 1 :
                return onFieldChangeViewModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onFieldChangeViewModelItems(androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.group.ItemGroupV2ViewModel> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Any change to the registered items list sets 0x1, which lies only in 0xd, so
                    // only bindGroups runs again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangeViewModelRefreshing(androidx.databinding.ObservableBoolean ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies only in 0xe, so a refreshing toggle only calls setRefreshing.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change arriving mid-pass raises a
            // new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These null and false defaults are what a null view model binds: no items, no colors, no
        // listener, not refreshing.
        androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.group.ItemGroupV2ViewModel> viewModelItems = null;
        androidx.databinding.ObservableBoolean viewModelRefreshing = null;
        boolean viewModelRefreshingGet = false;
        SwipeRefreshLayout.OnRefreshListener viewModelRefresh = null;
        int[] viewModelColors = null;

        SelectGroupV2ViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    // Registering null drops the listener on the previous list, so a replaced view
                    // model's list no longer triggers rebinds.
                    updateRegistration(0, viewModelItems);
            }

            // The colors and listener are plain values, read only on view-model or full passes and
            // never registered.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.colors
                        viewModelColors = viewModel.getColors();
                        // read viewModel.onRefreshListener
                        viewModelRefresh = viewModel.getRefreshListener();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
                    updateRegistration(1, viewModelRefreshing);


                    if (viewModelRefreshing != null) {
                        // read viewModel.refreshing.get()
                        viewModelRefreshingGet = viewModelRefreshing.get();
                    }
            }
        }
        // Example: setting the refreshing flag to true raises 0x2, so this call is the only one
        // made in that pass.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView0.setRefreshing(viewModelRefreshingGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            SwipeRefreshBinding.bindColors(this.mboundView0, viewModelColors);
            SwipeRefreshBinding.bindOnRefreshListener(this.mboundView0, viewModelRefresh);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            AdapterBinding.bindGroups(this.recyclerView, viewModelItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.refreshing
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
      flag mapping end*/
}
