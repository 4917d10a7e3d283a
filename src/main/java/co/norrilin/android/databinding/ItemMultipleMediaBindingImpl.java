/*
 * Binds the media item layout, whose root is a ConstraintLayout and whose image is located by its
 * R.id.image id rather than by a binding tag. The dirty mask here only records whether a pass is
 * pending. invalidateAll sets bit 2 and schedules executeBindings, which clears the mask without
 * writing to any view.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.feed.multiplemedia.ItemMultipleMediaViewModel;
import co.norrilin.culture.fsconnect.R;

public class ItemMultipleMediaBindingImpl extends ItemMultipleMediaBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the image's view id to binding slot 1, so mapBindings places it there by id.
        sViewsWithIds.put(R.id.image, 1);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 2.
     */
    private long mDirtyFlags = -1L;

    public ItemMultipleMediaBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two slots: the root at 0 and the image at 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ItemMultipleMediaBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (ImageView) bindings[1]
                );

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, because the image was located by id rather than by tag.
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        boolean didSet = true;

        switch (variableId) {
            // Id 11 is routed to setViewModel and reported as accepted; any other id returns
            // false, the signal that this layout does not use that variable.
            case 11:
                setViewModel((ItemMultipleMediaViewModel) viewModel);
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
    public void setViewModel(@Nullable final ItemMultipleMediaViewModel viewModel) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the mask makes hasPendingBindings return false once the scheduled pass has
            // run.
            mDirtyFlags = 0L;
        }
    }
}
