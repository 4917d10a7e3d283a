/*
 * Binds the select-colleague activity layout. The constructor maps the layout's views into a
 * two-slot array, hands the content frame to the base class, tags the root and schedules a first
 * pass. One dirty bit is set by invalidateAll and cleared by executeBindings, which writes nothing
 * to any view. hasPendingBindings is therefore true only between those two calls.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.selectcolleague.SelectColleagueViewModel;
import co.norrilin.culture.fsconnect.R;

public class V2ActivitySelectColleagueBindingImpl extends V2ActivitySelectColleagueBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only R.id.content gets a fixed slot here (index 1). Slot 0 is filled with the root
     * LinearLayout, which is why mapBindings is asked for 2 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
    }
    // views
    private final LinearLayout mboundView0;

    public V2ActivitySelectColleagueBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private V2ActivitySelectColleagueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, so any earlier bits are replaced. Any
                // non-zero value makes hasPendingBindings return true until executeBindings clears
                // it.
                mDirtyFlags = 0x2L;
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
        // Variable id 11 is cast unchecked to SelectColleagueViewModel, so passing another type
        // under that id throws ClassCastException. Every other id returns false, so the caller
        // knows the variable was not accepted.
        if (11 == variableId) {
            setViewModel((SelectColleagueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SelectColleagueViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
