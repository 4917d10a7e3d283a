/*
 * Concrete binding for the empty value-selection row. It maps the root and two text views and,
 * when bit 0x2 is pending, writes two fixed strings through TextViewBinding.bindLocalizedText. No
 * fields are observed, so the texts are rewritten only after invalidateAll(), which the
 * constructor calls once.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.base.ItemEmptyV2ViewModel;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;

public class V2ItemEmptyListSelectValueBindingImpl extends V2ItemEmptyListSelectValueBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public V2ItemEmptyListSelectValueBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three view slots: 0 root, 1 subtitle, 2 title, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private V2ItemEmptyListSelectValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is registered and onFieldChange returns false for
        // any id.
        super(bindingComponent, root, 0
              , (LinearLayout) bindings[0]
              , (TextFont) bindings[2]
              , (TextFont) bindings[1]
              );
        // Clears the binding tags on the mapped views once they are held in fields.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit. It is set only here, so the constant texts bind once per
                // invalidateAll().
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
            // Id 11 returns true; any other id returns false.
            if (11 == variableId) {
                setViewModel((ItemEmptyV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ItemEmptyV2ViewModel viewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so an invalidateAll() during this pass
        // sets the bit again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBinding.bindLocalizedText(this.titleText, "It seems you don’t have any value yet");
            TextViewBinding.bindLocalizedText(this.subtitleText, "It's so empty here");
        }
    }
}
