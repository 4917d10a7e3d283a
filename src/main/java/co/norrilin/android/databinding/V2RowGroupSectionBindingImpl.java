/*
 * Shows the observable title of an ItemGroupSectionViewModel in a single bold text view that is
 * itself the layout root. The title field is registered as local field 0. Replacing the model,
 * invalidating, or changing the title sets a dirty bit, and the next executeBindings rewrites the
 * text.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.ui.adapter.ItemGroupSectionViewModel;
import co.norrilin.android.ui.widget.font.HappyBoldTextView;

public class V2RowGroupSectionBindingImpl extends V2RowGroupSectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final HappyBoldTextView titleText;
    /**
     * Bits: 0x1 title field, 0x2 model, 0x4 invalidate all; -1 starts fully dirty.
     */
    private long mDirtyFlags = -1L;

    public V2RowGroupSectionBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, V2RowGroupSectionBindingImpl.sIncludes, V2RowGroupSectionBindingImpl.sViewsWithIds));
    }

    private V2RowGroupSectionBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1);
        // Slot 0 is the root view, so the title view and the root are the same object.
        titleText = (HappyBoldTextView) bindings[0];
        titleText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone suffices because executeBindings tests mask 0x7.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        case 0:
            return onTitleChanged((ObservableField<String>)object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(final ObservableField<String> field, final int fieldId) {
        switch (fieldId) {
        // Only fieldId 0 marks the title dirty; other ids return false.
        case 0: {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        boolean variableSet = true;
        // Only variable id 11 is accepted; other ids return false.
        if (11 == variableId) {
            setModel((ItemGroupSectionViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(final ItemGroupSectionViewModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0L;
        synchronized (this) {
            // Snapshotting and clearing under the lock keeps changes that arrive mid-pass for the
            // next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemGroupSectionViewModel model = this.mModel;
        String title = null;
        if ((0x7L & mDirtyFlags) != 0x0L) {
            ObservableField<String> titleField = null;
            if (model != null) {
                titleField = model.getTitle();
            }
            // The registration follows the current model; with a null model nothing is observed
            // and the text is set to null.
            this.updateRegistration(0, titleField);
            if (titleField != null) {
                title = titleField.get();
            }
        }
        if ((0x7L & mDirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(titleText, title);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
