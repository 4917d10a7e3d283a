/*
 * Binding for the empty highlight card. It accepts an ItemHighlightViewModel under variable id 11,
 * but it registers no observables and writes to no view, so each pass only clears the dirty flags.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel;
import co.norrilin.culture.fsconnect.R;

public class V2ItemHighlightEmptyBindingImpl extends V2ItemHighlightEmptyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The container is located by id into slot 1; slot 0 is the CardView root.
        sViewsWithIds.put(R.id.container, 1);
    }
    // views
    private final CardView mboundView0;
    // Stale state flags for reusing
    private long mDirtyFlags = -1L;

    public V2ItemHighlightEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots, indices 0 and 1, cover the root card and the container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private V2ItemHighlightEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable local fields, which is why onFieldChange can always return
        // false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
        );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here, because no observables or setter bits need to be told
                // apart.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only invalidateAll sets flags, so this is true only until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The id is still reported as set, even though setModel keeps nothing.
        if (11 == variableId) {
            setModel((ItemHighlightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The empty layout binds nothing from the model.
    public void setModel(ItemHighlightViewModel Model) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
