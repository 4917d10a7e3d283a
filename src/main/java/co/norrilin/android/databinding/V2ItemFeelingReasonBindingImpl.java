/*
 * Keeps the button of a feeling-reason list item showing the title held by an
 * ItemFeelingReasonViewModel. Setting the view model, or a change in its observed title field,
 * records a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits, reads the title, re-registers the listener on the title field and writes the text. The
 * bits are 0x1 for a title change, 0x2 for a new view model and 0x4 for a full invalidation, all
 * guarded by this object's monitor.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.v2.ui.feeling.feelingreason.ItemFeelingReasonViewModel;

public class V2ItemFeelingReasonBindingImpl extends V2ItemFeelingReasonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final FrameLayout mboundView0;

    public V2ItemFeelingReasonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root for 2 tagged views: slot 0 is the root FrameLayout and slot 1
        // is the reason Button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private V2ItemFeelingReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, which the title registration in executeBindings uses.
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            );
        // The tags that were used to find the views are cleared once the views are mapped.
        this.reasonButton.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value with just the full-invalidation bit, so the
        // first executeBindings writes the text.
        invalidateAll();
    }

    private boolean onStringFieldChanged(ObservableField<String> objString, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the title dirty; any other id returns false and causes no
            // rebind.
            case 0:
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
        }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so pending 0x1 and 0x2 bits are dropped; 0x4 alone
            // still passes the 0x7 test, so the binding is redone.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        switch (index) {
            case 0 :
                return onStringFieldChanged((ObservableField<String>) localFieldObj, fieldId);
        }
        return false;
        }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 11 is the binding id of the viewModel variable
            if (11 == variableId) {
                setViewModel((ItemFeelingReasonViewModel) variable);
                }
            else {
                variableSet = false;
            }
        return variableSet;
        }

    @Override
    public void setViewModel(ItemFeelingReasonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the title even when the same view model is set
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock lets changes that arrive during this
            // pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        ObservableField<String> viewModelTitle = null;
        ItemFeelingReasonViewModel viewModel = this.mViewModel;

        // Any of the three bits redoes the single text binding. For example, after setViewModel
        // the flags are 0x2, 0x2 & 0x7 is nonzero, and the title is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // This is called even with a null field, so the slot-0 listener follows
                    // whichever title field the current view model holds.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or a null title leaves viewModelTitleGet null, and that null is
            // what goes to the button.
            TextViewBindingAdapter.setText(this.reasonButton, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
