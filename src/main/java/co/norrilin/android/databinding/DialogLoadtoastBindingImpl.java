/*
 * Binding for the load-toast dialog that has nothing to bind. It only locates the two views and
 * keeps a single invalidate-all bit; its executeBindings just clears that bit.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.progress.LoadToastView;
import co.norrilin.culture.fsconnect.R;

public class DialogLoadtoastBindingImpl extends DialogLoadtoastBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The id lookup places the toast view at slot 1; the root is slot 0.
        sViewsWithIds.put(R.id.toast, 1);
    }
    private long mDirtyFlags = -1L;

    public DialogLoadtoastBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DialogLoadtoastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (LoadToastView) bindings[1]);
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 (0x1) is the only flag, so hasPendingBindings is true only between invalidateAll
            // and the next pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every id, returns true and stores nothing.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the mask without reading it, since there are no views to update.
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        0x1L: invalidate all
    flag mapping end*/
}
