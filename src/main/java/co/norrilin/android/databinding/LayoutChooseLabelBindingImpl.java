/*
 * Binds the label-chooser layout, whose root is a HorizontalScrollView wrapping labelContainer,
 * without observing any data. mapBindings fills a two-slot array: slot 0 holds the root scroll
 * view, and slot 1 holds the container, found by id. The constructor clears the scroll view's tag,
 * registers the root and schedules a pass. Every pass only resets the dirty flags, because no view
 * here is bound to an expression.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.culture.fsconnect.R;

public class LayoutChooseLabelBindingImpl extends LayoutChooseLabelBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label_container, 1);
    }
    private final android.widget.HorizontalScrollView labelScroll;
    private long mDirtyFlags = -1L;

    public LayoutChooseLabelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root scroll view found by its binding tag, and labelContainer mapped to
        // slot 1 through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutChooseLabelBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0, since this binding registers no observables.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.labelScroll = (android.widget.HorizontalScrollView) bindings[0];
        this.labelScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the only flag this binding uses. It merely marks a pass as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered, so no observable change can reach here.
        return false ;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 11 is accepted and reported as set even though setViewModel ignores the value. Other
        // ids return false.
        if (11 == variableId) {
            setViewModel((co.norrilin.android.viewmodel.PostingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(co.norrilin.android.viewmodel.PostingViewModel ViewModel) {
        // Nothing in this layout is bound to the view model
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a pass does. hasPendingBindings then reports false until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
