/*
 * Binds a BaseFeedDetailViewModel to a share layout so that a click is forwarded to the model's
 * onShareClick. setModel sets 0x1 and invalidateAll sets 0x2 in mDirtyFlags, and each requests a
 * rebind. executeBindings clears the flags and, if either bit was set, attaches a listener that
 * points at the current model, or removes the listener when the model is null. No fields are
 * observed, so only these two calls lead to a rebind.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel;

public class V2IncludeShareEndBindingImpl extends V2IncludeShareEndBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private OnClickListenerImpl mModelShareClickAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;

    public V2IncludeShareEndBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, index 0, holding the share layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private V2IncludeShareEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.shareLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask in executeBindings, so the listener is rewritten.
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
        if (11 == variableId) {
            setModel((BaseFeedDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(BaseFeedDetailViewModel Model) {
        this.mViewModel = Model;
        synchronized(this) {
            // Any new model, including null, rebinds the listener on the next pass.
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
        OnClickListenerImpl modelShareClickAndroidViewViewOnClickListener = null;
        BaseFeedDetailViewModel model = mViewModel;
        long modelDirty = dirtyFlags & 0x3L;

        // A null model skips the listener and leaves the local null, so the layout's click handler
        // is cleared.
        if (modelDirty != 0 && model != null) {
            // the listener is created once and rebound to the current model
            if (mModelShareClickAndroidViewViewOnClickListener == null) {
                mModelShareClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            modelShareClickAndroidViewViewOnClickListener = mModelShareClickAndroidViewViewOnClickListener.setValue(model);
        }
        if (modelDirty != 0) {
            this.shareLayout.setOnClickListener(modelShareClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements View.OnClickListener{
        private BaseFeedDetailViewModel value;
        public OnClickListenerImpl setValue(BaseFeedDetailViewModel value) {
            this.value = value;
            // Returns null for a null model so the result can be handed straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Calls the model stored by the last setValue.
            this.value.onShareClick(view);
        }
    }
}
