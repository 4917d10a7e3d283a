/*
 * Binds a ValuesViewModel to a FrameLayout root that holds one RecyclerView, feeding that view two
 * observable lists. The value list is watched as local field 0 and the parent list as field 1. A
 * change to either list, a new model, or invalidateAll sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits, then rereads, re-registers and rebinds only
 * the list whose mask matched, calling bindValues and bindParentValues on the same RecyclerView.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class V2FragmentValuesBindingImpl extends V2FragmentValuesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout rootView;

    public V2FragmentValuesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @Nullable View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private V2FragmentValuesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed fields: value items at index 0 and parent value items at index 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x8. Both the 0xd and 0xe masks include
        // 0x8, so the first pass binds both lists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setModel((co.norrilin.android.v2.ui.user.profile.values.ValuesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable co.norrilin.android.v2.ui.user.profile.values.ValuesViewModel Model) {
        // The model goes into mViewModel, which is the field getViewModel returns.
        this.mViewModel = Model;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new model rebinds both lists.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 maps to flag 0x1 and field 1 maps to 0x2. Any other index falls through
                // and returns false.
                return onChangeModelValueItems((androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.user.profile.values.adapter.ItemValuesViewModel>) object, fieldId);
            case 1 :
                return onChangeModelParentValueItems((androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.user.profile.values.adapter.ItemParentValuesV2ViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelValueItems(androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.user.profile.values.adapter.ItemValuesViewModel> ModelValueItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelParentValueItems(androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.user.profile.values.adapter.ItemParentValuesV2ViewModel> ModelParentValueItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.user.profile.values.adapter.ItemParentValuesV2ViewModel> modelParentValueItemsModelParentValueItems = null;
        co.norrilin.android.v2.ui.user.profile.values.ValuesViewModel Model = mViewModel;
        androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.user.profile.values.adapter.ItemValuesViewModel> modelValueItemsModelValueItems = null;

        // 0xf covers every flag; it only guards the reads below.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 0x1 | 0x4 | 0x8. For example, dirtyFlags 0x2 (parent list changed) gives 0x2 &
            // 0xd = 0, so the value list is neither reread nor rebound.
            if ((dirtyFlags & 0xdL) != 0) {
                if (Model != null) {
                    // read Model.valueItems
                    modelValueItemsModelValueItems = Model.getValueItems();
                }
                updateRegistration(0, modelValueItemsModelValueItems);
            }
            // 0xe = 0x2 | 0x4 | 0x8 is the matching mask for the parent list; a value-list change
            // alone (0x1) skips this branch.
            if ((dirtyFlags & 0xeL) != 0) {
                if (Model != null) {
                    // read Model.parentValueItems
                    modelParentValueItemsModelParentValueItems = Model.getParentValueItems();
                }
                updateRegistration(1, modelParentValueItemsModelParentValueItems);
            }


            if ((dirtyFlags & 0xdL) != 0) {

                // When both masks match, this call runs before bindParentValues, so on a full
                // rebind the parent list is bound second on the same RecyclerView.
                co.norrilin.android.v2.util.binding.AdapterBinding.bindValues(this.recyclerView, modelValueItemsModelValueItems);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                co.norrilin.android.v2.util.binding.AdapterBinding.bindParentValues(this.recyclerView, modelParentValueItemsModelParentValueItems);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.valueItems
        flag 1 (0x2L): model.parentValueItems
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
