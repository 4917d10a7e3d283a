/*
 * Binds a BaseFeedDetailViewModel to a layout whose root is the container, so a tap on the
 * container calls the model's onRefreshCommentsClick. No fields are observed; a pass runs only
 * after setting the model (flag 0x1) or invalidateAll (0x2). executeBindings wraps the current
 * model in one reused OnClickListenerImpl and attaches it, or attaches null when there is no
 * model.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class V2IncludeCommentBindingImpl extends V2IncludeCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnViewClickedAndroidViewViewOnClickListener;

    public V2IncludeCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @Nullable View root) {
        // There is one slot, because the container is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private V2IncludeCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setModel((co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel Model) {
        this.mViewModel = Model;
        synchronized(this) {
            // Flag 0x1 lies within the 0x3 mask, so a new model always rebuilds the click
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel model = mViewModel;
        android.view.View.OnClickListener modelViewOnViewClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a non-null model, setValue returns the listener itself. With no model the
                // local stays null, which clears the click handler.
                if (model != null) {
                    // read model::onViewClicked
                    modelViewOnViewClickedAndroidViewViewOnClickListener = (((mViewModelOnViewClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnViewClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnViewClickedAndroidViewViewOnClickListener).setValue(model));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Setting null removes any click listener left from an earlier model.
            this.container.setOnClickListener(modelViewOnViewClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel value;
        /**
         * Returns null for a null model, so executeBindings attaches no listener; otherwise it
         * returns this.
         */
        public OnClickListenerImpl setValue(co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the tapped view to onRefreshCommentsClick. When attached through
            // executeBindings, value is the non-null model set by setValue.
            this.value.onRefreshCommentsClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
