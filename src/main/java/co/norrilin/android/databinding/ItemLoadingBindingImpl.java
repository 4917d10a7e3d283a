/*
 * Binds a layout whose only tracked view is its RelativeLayout root and which has no variables or
 * observed fields, so binding work comes down to clearing a one-bit dirty mask. The constructor
 * maps the views, clears the root's tag and calls invalidateAll, which schedules executeBindings.
 * That pass only resets the mask, and afterwards hasPendingBindings reports false.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLoadingBindingImpl extends ItemLoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to the
     * single bit this layout uses.
     */
    private long mDirtyFlags = -1L;

    public ItemLoadingBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The 1 sizes the array to hold just the root view, at index 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private ItemLoadingBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);

        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);

        // Mapping view
        setRootTag(view);
        // Invalidate all
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {

        // Return value.
        boolean didSucceed = true;

        return didSucceed;
    }

    @Override
    protected boolean onFieldChange(int sourceId, Object viewObject, int fieldId) {
        switch (sourceId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

}
