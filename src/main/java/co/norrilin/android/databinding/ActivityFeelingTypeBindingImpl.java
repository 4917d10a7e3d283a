/*
 * Binds a swipe-to-refresh layout and a RecyclerView to the feeling-type view model.
 * setViewModel() and the callbacks for the items list and refreshing flag set bits 4, 1 and 2 in
 * mDirtyFlags, and bit 8 marks a full refresh. executeBindings() snapshots the bits and updates
 * only groups whose mask overlaps: 12 for refresh colors and listener, 13 for the list adapter, 14
 * for the refreshing spinner.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeViewModel;
import co.norrilin.android.v2.ui.feeling.feelingtype.ItemFeelingTypeViewModel;
import co.norrilin.android.v2.util.binding.AdapterBinding;
import co.norrilin.android.v2.util.binding.SwipeRefreshBinding;

public class ActivityFeelingTypeBindingImpl extends ActivityFeelingTypeBinding {
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    private final LinearLayout root;
    private final SwipeRefreshLayout swipeRefresh;
    private long mDirtyFlags;

    public ActivityFeelingTypeBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots: 0 root, 1 swipe layout, 2 RecyclerView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, (ViewDataBinding.IncludedLayouts)includedLayouts, viewsWithIds));
    }

    private ActivityFeelingTypeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindingObjects) {
        super(bindingComponent, view, 2, (RecyclerView)bindingObjects[2]);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout)bindingObjects[0];
        this.root = linearLayout;
        linearLayout.setTag(null);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)bindingObjects[1];
        this.swipeRefresh = swipeRefreshLayout;
        swipeRefreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mark every binding as dirty
        synchronized(this) {
            // Bit 8 sits in masks 12, 13 and 14, so it refreshes every group.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (11 == variableId) {
            this.setViewModel((FeelingTypeViewModel)variable);
            return true;
        }
        return false;
    }

    public void setViewModel(FeelingTypeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 4 also lies in all three masks; besides a full refresh it is the only way the
            // unobserved colors and listener are re-read.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Local ids follow the updateRegistration() calls: 0 items list, 1 refreshing flag.
        switch(localFieldId) {
            case 0: {
                return this.onChangeViewModelItems((ObservableArrayList<ItemFeelingTypeViewModel>)observable, fieldId);
            }
            case 1: {
                return this.onChangeViewModelRefreshing((ObservableBoolean)observable, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelItems(ObservableArrayList<ItemFeelingTypeViewModel> viewModelItems, int fieldId) {
        // Field id 0 is the only change that sets a bit and triggers a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        return true;
    }

    private boolean onChangeViewModelRefreshing(ObservableBoolean viewModelRefreshing, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        return true;
    }

    @Override
    protected void executeBindings() {
        SwipeRefreshLayout.OnRefreshListener listener;
        boolean loadMore;
        ObservableArrayList<ItemFeelingTypeViewModel> data;
        int[] colors;
        long dirtyFlags;
        synchronized(this) {
            // Flags are taken and zeroed under the lock, so a change during the pass keeps its bit
            // for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        FeelingTypeViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 15L) != 0) {
            // Colors and listener come from plain getters, so they are read only on a model swap
            // or full refresh; an items or refreshing change alone skips them.
            if ((dirtyFlags & 12L) != 0 && viewModel != null) {
                colors = viewModel.getColors();
                listener = viewModel.getOnRefreshListener();
            } else {
                colors = null;
                listener = null;
            }

            // Example: an items change gives 1. 1 & 13 re-reads the list and rebinds the adapter,
            // while 1 & 12 and 1 & 14 are zero.
            if ((dirtyFlags & 13L) != 0) {
                data = null;
                if (viewModel != null) {
                    data = viewModel.getItems();
                }

                // Replaces any previously observed list; when there is no model, null is passed
                // and the registration is dropped.
                this.updateRegistration(0, data);
            } else {
                data = null;
            }

            if ((dirtyFlags & 14L) != 0) {
                ObservableBoolean refreshingViewModelRefreshing = null;
                if (viewModel != null) {
                    refreshingViewModelRefreshing = viewModel.getRefreshing();
                }

                this.updateRegistration(1, refreshingViewModelRefreshing);
                // A missing model or flag stops the spinner, since setRefreshing() then receives
                // false.
                loadMore = refreshingViewModelRefreshing != null ? refreshingViewModelRefreshing.get() : false;
            } else {
                loadMore = false;
            }

        } else {
            // Never applied: every view update is guarded by the same mask as its computation.
            data = null;
            listener = null;
            loadMore = false;
            colors = null;
        }
        if ((dirtyFlags & 14L) != 0) {
            this.swipeRefresh.setRefreshing(loadMore);
        }

        if ((dirtyFlags & 12L) != 0) {
            SwipeRefreshBinding.bindColors(this.swipeRefresh, colors);
            SwipeRefreshBinding.bindOnRefreshListener(this.swipeRefresh, listener);
        }

        if ((dirtyFlags & 13L) != 0) {
            // The list, null when no model is set, goes to AdapterBinding.bindFeelingTypes() for
            // the RecyclerView.
            AdapterBinding.bindFeelingTypes(this.recyclerView, data);
        }

    }
}
