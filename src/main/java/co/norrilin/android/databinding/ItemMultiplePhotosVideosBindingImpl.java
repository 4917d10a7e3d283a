/*
 * Binds the photo or video item layout. It locates the image and the play button by view id into
 * slots 1 and 2, and the ConstraintLayout root into slot 0. A dirty mask records pending work:
 * invalidateAll sets bit 2 and requests a rebind. executeBindings then clears the mask without
 * writing to any view, so hasPendingBindings turns false after each pass.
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

public class ItemMultiplePhotosVideosBindingImpl extends ItemMultiplePhotosVideosBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 1);
        // These slot numbers must match the indexes read in the private constructor: slot 1
        // becomes image and slot 2 becomes imagePlayButton.
        sViewsWithIds.put(R.id.image_play_button, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 sets all bits until invalidateAll narrows the mask to 2.
     */
    private long mDirtyFlags = -1L;

    public ItemMultiplePhotosVideosBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots: one for the root and one for each id in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ItemMultiplePhotosVideosBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (ImageView) bindings[1],
                (ImageView) bindings[2]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root carries a binding tag to clear; the other two views were located by id.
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
            // Id 11 reaches setViewModel and returns true; every other id returns false, meaning
            // this layout does not use that variable.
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
            // Resetting the mask is the whole pass; hasPendingBindings reads false until the next
            // invalidateAll.
            mDirtyFlags = 0L;
        }
    }
}
