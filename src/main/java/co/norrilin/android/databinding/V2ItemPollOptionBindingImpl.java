/*
 * Binds a poll option row by mapping the root layout, the option edit field and the remove button,
 * then setting the edit field's hint to a fixed text on a full pass. It has no variables or
 * observable fields, so only the initial flags and invalidateAll mark the row dirty.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.HappyEditText;
import co.norrilin.android.v2.util.binding.EditTextBinding;
import co.norrilin.culture.fsconnect.R;

public class V2ItemPollOptionBindingImpl extends V2ItemPollOptionBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The remove button is found by id at bindings index 2, while the edit field at index 1
        // and the root at index 0 are found by tags.
        viewsWithIds.put(R.id.button_remove_option, 2);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public V2ItemPollOptionBindingImpl(DataBindingComponent bd, View root) {
        this(bd, root, ViewDataBinding.mapBindings(bd, root, 3, includedLayouts, viewsWithIds));
    }

    private V2ItemPollOptionBindingImpl(DataBindingComponent bd, View root, Object[] bindings) {
        // There are 0 observable slots. Index 2 becomes removeButton and index 1 becomes
        // optionEdit, the reverse of the field order.
        super(bd, root, 0, (ImageView) bindings[2],
                (HappyEditText) bindings[1]);
        this.optionEdit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything, as there are no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by the initial -1 and by invalidateAll, so the hint is applied on
        // each full pass and at no other time.
        if ((dirtyFlags & 0x1L) != 0) {
            EditTextBinding.setHintText(this.optionEdit, "Option");
        }
    }
}
