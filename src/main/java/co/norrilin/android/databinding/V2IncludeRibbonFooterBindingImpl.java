/*
 * Binds a FeedDataModel to the ribbon footer's image by passing it to
 * ImageViewBinding.showLabelImage with false as the last argument. setModel sets 0x1 and
 * invalidateAll sets 0x2, and each requests a rebind. executeBindings clears the flags and calls
 * showLabelImage whenever either bit was set. No observable fields are registered, so a change
 * inside the same FeedDataModel reaches the image only after setModel or invalidateAll runs again.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.model.datamodel.FeedDataModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;

public class V2IncludeRibbonFooterBindingImpl extends V2IncludeRibbonFooterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;

    public V2IncludeRibbonFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root layout at 0 and the image at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private V2IncludeRibbonFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setModel((FeedDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(FeedDataModel Model) {
        this.mModel = Model;
        synchronized(this) {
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
        FeedDataModel model = mModel;

        // The model is passed even when null, so showLabelImage also runs before any model is set.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBinding.showLabelImage(this.mboundView1, model, false);
        }
    }
}
