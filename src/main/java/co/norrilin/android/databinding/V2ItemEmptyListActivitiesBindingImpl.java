/*
 * Concrete binding for the empty activities row. It maps the root, title and message views and
 * runs the usual dirty-flag cycle, but binds no values, so each bind pass only clears the flags.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.font.HappyDemiTextView;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.listactivities.adapter.ItemEmptyListActivitiesViewModel;
import co.norrilin.culture.fsconnect.R;

public class V2ItemEmptyListActivitiesBindingImpl extends V2ItemEmptyListActivitiesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The title and message are found by resource id into slots 1 and 2; the root in slot 0 is
     * found through its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_view_title, 1);
        sViewsWithIds.put(R.id.text_view_message, 2);
    }
    private long mDirtyFlags = -1L;

    public V2ItemEmptyListActivitiesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three view slots: 0 root, 1 title, 2 message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private V2ItemEmptyListActivitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is registered and onFieldChange returns false for
        // any id.
        super(bindingComponent, root, 0
              , (LinearLayout) bindings[0]
              , (HappyTextView) bindings[2]
              , (HappyDemiTextView) bindings[1]
              );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 only makes hasPendingBindings() report true until the next pass clears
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
            // Id 11 is accepted and returns true; any other id returns false.
            if (11 == variableId) {
                setViewModel((ItemEmptyListActivitiesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ItemEmptyListActivitiesViewModel viewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags so that hasPendingBindings() reports no pending work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing to execute
    }
}
