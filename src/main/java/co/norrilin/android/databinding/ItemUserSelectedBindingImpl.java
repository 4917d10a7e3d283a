/*
 * Binds the selected-user item layout, locating its three child views by id and its RelativeLayout
 * root by tag. With no variables or observed fields, the dirty mask only records a pending pass.
 * invalidateAll sets bit 1 and schedules executeBindings, which clears it.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.culture.fsconnect.R;

public class ItemUserSelectedBindingImpl extends ItemUserSelectedBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_view_user, 1);
        sViewsWithIds.put(R.id.image_view_remove_user, 2);
        // Slot numbers tie each id to a constructor argument: 1 user image, 2 remove button, 3
        // user name.
        sViewsWithIds.put(R.id.text_view_user_name, 3);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * -1 until the constructor's invalidateAll narrows the mask to 1.
     */
    private long mDirtyFlags = -1L;

    public ItemUserSelectedBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root at 0 plus one for each id in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ItemUserSelectedBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (ImageView) bindings[2],
                (ImageView) bindings[1],
                (TextView) bindings[3]);

        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root was located by its binding tag, so only its tag is cleared.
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int sourceId, Object viewObject, int fieldId) {
        switch (sourceId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }
}
