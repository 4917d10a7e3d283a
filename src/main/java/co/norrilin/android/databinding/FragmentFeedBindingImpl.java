/*
 * Drives the SwipeRefreshLayout from a FeedTimeLineViewModel. The model's observable refreshing
 * flag becomes the layout's spinner state, and its refresh listener is attached to the layout.
 * setModel sets 0x2 and a change of the flag sets 0x1. executeBindings re-reads the flag on every
 * dirty bit but reads the listener only for a new model or a full rebind. Observable slot 0
 * follows the refreshing flag.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.norrilin.culture.fsconnect.R;

public class FragmentFeedBindingImpl extends FragmentFeedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rvFeeds has an id but no expression, so it gets slot 1. The root SwipeRefreshLayout is
        // the tagged view in slot 0.
        sViewsWithIds.put(R.id.rvFeeds, 1);
    }

    // dirty flags: 0x1 refreshing field, 0x2 view model, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public FragmentFeedBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root) {
        this(bindingComponent, root,
            androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentFeedBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings) {
        // 1 observable slot, for the refreshing flag. Slot 1 is the list and slot 0, the root, is
        // the refresh layout.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is in both 0x7 and 0x6, so a full rebind sets both the spinner state and the
            // listener.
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
        // 11 is BR.model, the id a base screen binds the model with.
        if (11 == variableId) {
            setModel((co.norrilin.android.v2.ui.feed.FeedTimeLineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(co.norrilin.android.v2.ui.feed.FeedTimeLineViewModel Model) {
        this.mViewModel = Model;
        synchronized(this) {
            // 0x2 is in both masks, so a new model re-reads the flag and the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefreshing(androidx.databinding.ObservableBoolean Refreshing, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks 0x1. Other ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one lock, so a flag change during the pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.norrilin.android.v2.ui.feed.FeedTimeLineViewModel Model = mViewModel;
        androidx.databinding.ObservableBoolean refreshing = null;
        boolean refreshingGet = false;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener modelRefreshListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // The listener is read only on 0x2 or 0x4. A refreshing-only change (0x1) keeps
                // modelRefreshListener null, but that null value is never applied because the
                // listener binding below also needs 0x6.
                if ((dirtyFlags & 0x6L) != 0 && Model != null) {
                    modelRefreshListener = Model.getRefreshListener();
                }

                    if (Model != null) {
                        refreshing = Model.getRefreshing();
                    }
                // Re-points slot 0 to the current model's flag, or to none when there is no model,
                // so later flag changes reach onChangeRefreshing.
                updateRegistration(0, refreshing);

                    if (refreshing != null) {
                        refreshingGet = refreshing.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: the flag switches to true, setting 0x1. 0x1 & 0x7 calls
            // setRefreshing(true), and 0x1 & 0x6 = 0 skips the listener. With no model,
            // refreshingGet stays false, so the spinner is turned off.
            this.swipeRefreshLayout.setRefreshing(refreshingGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When no model is set, the listener passed here is null.
            co.norrilin.android.v2.util.binding.SwipeRefreshBinding.bindOnRefreshListener(this.swipeRefreshLayout, modelRefreshListener);
        }
    }
}
