/*
 * Binds a phone list item made of a card view and a phone text view. It has no variables or
 * observable fields, so a binding pass does nothing beyond clearing its dirty flags.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.font.HappyDemiTextView;
import co.norrilin.culture.fsconnect.R;

public class V2ItemPhoneBindingImpl extends V2ItemPhoneBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The phone text view is found by id and placed at bindings index 1; the card is the
        // tagged root at index 0.
        viewsWithIds.put(R.id.phone, 1);
    }

    /**
     * Starts with every bit set so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public V2ItemPhoneBindingImpl(DataBindingComponent bd, View root) {
        this(bd, root, ViewDataBinding.mapBindings(bd, root, 2, includedLayouts, viewsWithIds));
    }

    private V2ItemPhoneBindingImpl(DataBindingComponent bd, View root, Object[] bindings) {
        // There are 0 observable slots, and only the card carries a binding tag to clear.
        super(bd, root, 0, (CardView) bindings[0],
                (HappyDemiTextView) bindings[1]);
        this.cardView.setTag(null);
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
            // Bit 0x1 only marks a pending pass; executeBindings sets no view.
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
        // Reports every id as handled without storing anything, since this binding has no
        // variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
