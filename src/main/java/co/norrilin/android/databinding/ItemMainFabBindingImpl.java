/*
 * Pushes a FabModel's image and title into the item views. setModel stores the model, sets dirty
 * bit 1, announces the change and asks for a rebind, while invalidateAll sets bit 2 instead.
 * executeBindings takes and clears the mask under the lock. If either bit was set, it reads the
 * model once and writes both views, falling back to image 0 and a null title when no model is set.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.model.datamodel.FabModel;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.util.binding.ImageViewBinding;

public class ItemMainFabBindingImpl extends ItemMainFabBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * -1 marks all bits dirty until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public ItemMainFabBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots: 0 is the container root, 1 the image and 2 the title, matching the casts in
        // the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ItemMainFabBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (AppCompatImageView) bindings[1],
                (LinearLayout) bindings[0],
                (HappyTextView) bindings[2]);

        // Mapping views
        this.image.setTag(null);
        this.container.setTag(null);
        this.title.setTag(null);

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
            // Bit 2 means rebind everything; it is distinct from bit 1, which setModel sets, and
            // executeBindings accepts either through the 3 mask.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        boolean didSet = true;
        switch (variableId) {
            // Variable id 5 is the only one this binding accepts; any other id returns false
            // without touching the model.
            case 5:
                setModel((FabModel) viewModel);
                break;
            default:
                didSet = false;
        }
        return didSet;
    }

    @Override
    protected boolean onFieldChange(int sourceId, Object viewObject, int fieldId) {
        switch (sourceId) {
            default:
                return false;
        }
    }

    @Override
    public void setModel(@Nullable FabModel model) {
        this.mModel = model;
        synchronized (this) {
            // ORed rather than assigned, so a pending invalidateAll bit is kept until
            // executeBindings consumes the mask.
            mDirtyFlags |= 1L;
        }
        // Uses the same id that setVariable routes to setModel, so observers of this binding learn
        // the model changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        FabModel model = null;

        synchronized (this) {
            // Using a local to prevent change during the following execution.
            dirtyFlags = mDirtyFlags;

            // Nullifying
            mDirtyFlags = 0;
        }

        model = this.mModel;

        //region Update View Logic
        int image = 0;
        final String title;

        // Example: after invalidateAll dirtyFlags is 2, and 2 & 3 = 2; after setModel alone it is
        // 1, and 1 & 3 = 1. Both update the views, while 0 skips them.
        final long dirtyModelFlag = dirtyFlags & 3L; // only first 2 bits

        // With a dirty mask but a null model, image stays 0 and title is null, and the views below
        // are still written with those values.
        if ((dirtyModelFlag != 0) && (model != null)) {
            // Getting model fields
            image = model.getImage();
            title = model.getTitle();
        } else {
            // Set default values
            title = null;
        }

        if ((dirtyModelFlag != 0)) {
            // Only the view and the image value are passed; every remaining argument is null.
            ImageViewBinding.loadImageWithFallback(this.image, image, null, null, null, null, null, null, null);

            TextViewBindingAdapter.setText(this.title, title);
        }
        //endregion
    }
}
