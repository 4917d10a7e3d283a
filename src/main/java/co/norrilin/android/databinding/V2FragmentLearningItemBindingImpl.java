/*
 * Binds the learning item layout to a LearningItemViewModel, passing the model's item list to the
 * RecyclerView through AdapterBinding.bindLearning. Setting the view model or changing that list
 * marks a bit in dirtyFlags and requests a rebind. executeBindings then takes the bits, fetches
 * the list, observes it in registration slot 0 and hands it to the adapter binding.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class V2FragmentLearningItemBindingImpl extends V2FragmentLearningItemBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // No view carries an id without a bound expression here, so no extra slots are mapped.
        viewIdMap = null;
    }
    private final android.widget.RelativeLayout rootLayout;
    // 0x1 item list, 0x2 view model, 0x4 full rebind
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
    }

    public V2FragmentLearningItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: the root layout at 0 and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private V2FragmentLearningItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field, since only the item list is observed.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x7 mask tested in executeBindings, so a full rebind
                // re-fetches and rebinds the list.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the viewModel variable; other ids return false and change nothing.
        if (11 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.learning.item.LearningItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(co.norrilin.android.v2.ui.learning.item.LearningItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the new model's list and move the slot 0 listener
            // onto it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemList((androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.learning.adapter.ItemLearningViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemList(androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.learning.adapter.ItemLearningViewModel> ItemList, int fieldId) {
        // Only a whole-list change (fieldId 0) sets bit 0x1; other ids return false and request no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * All three bits lead to the same work, since the list is the only bound value. With a null
     * view model the list is null, which clears the slot 0 registration and is passed as null to
     * bindLearning.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.learning.adapter.ItemLearningViewModel> viewModelLearningItems = null;
        co.norrilin.android.v2.ui.learning.item.LearningItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    viewModelLearningItems = viewModel.getItems();
                }
                updateRegistration(0, viewModelLearningItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            co.norrilin.android.v2.util.binding.AdapterBinding.bindLearning(this.recyclerView, viewModelLearningItems);
        }
    }
}
