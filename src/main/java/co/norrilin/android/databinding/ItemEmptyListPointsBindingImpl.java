/*
 * Shows the empty-points item's title in its TextFont view and follows the title field of
 * ItemEmptyListPointsViewModel. Bit 0x1 marks a title change, 0x2 a new view model and 0x4 a full
 * invalidate. Any of them makes executeBindings re-read the title, move the listener to its field
 * and set the text.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ItemEmptyListPointsBindingImpl extends ItemEmptyListPointsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;

    public ItemEmptyListPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots, the root LinearLayout and the text view, both found by tag because no ids are
        // mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemEmptyListPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, the title, registered in slot 0.
        super(bindingComponent, root, 1
            , (co.norrilin.android.v2.util.textfont.TextFont) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textFont.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Variable id 11 is the view model; other ids are rejected with false.
        if (11 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.points.adapter.ItemEmptyListPointsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(co.norrilin.android.v2.ui.points.adapter.ItemEmptyListPointsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Other bits are left alone, so a pending title change is still applied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only the whole-value change that ObservableField sends on set (fieldId 0) sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.norrilin.android.v2.ui.points.adapter.ItemEmptyListPointsViewModel viewModel = mViewModel;
        java.lang.String javaLangStringViewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        // Example: setViewModel(null) leaves 0x2; the title field becomes null, the slot-0
        // listener is removed, and the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel.title
                    viewModelTitle = (viewModel != null) ? viewModel.getTitle() : null;
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        javaLangStringViewModelTitleGet = viewModelTitle.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFont, javaLangStringViewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
