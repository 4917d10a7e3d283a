/*
 * Binds a LearningHistoryViewModel to a screen whose RelativeLayout root holds one RecyclerView.
 * Setting the view model or a change to its observable items list sets a dirty bit and requests a
 * rebind. executeBindings then reads the list again, registers on it and passes it to
 * bindLearningHistory.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.user.profile.learninghistory.LearningHistoryViewModel;

public class FragmentLearningHistoryBindingImpl extends FragmentLearningHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so mapBindings fills two slots from the
        // layout's bound views: the root in slot 0 and the RecyclerView in slot 1.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentLearningHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentLearningHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local id 0, is used for the items list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-bind bit; it is inside the 0x7 mask that executeBindings checks,
                // so the list is bound again.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((LearningHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LearningHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // View-model bit 0x2; id 11 is the same id that setVariable accepts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.user.profile.learninghistory.adapter.ItemLearningHistoryViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.user.profile.learninghistory.adapter.ItemLearningHistoryViewModel> ViewModelList, int fieldId) {
        // Only field id 0 sets the list bit 0x1; an ObservableArrayList reports adds and removals
        // this way too.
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
        // Copying and clearing under the lock keeps changes made during binding for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.user.profile.learninghistory.adapter.ItemLearningHistoryViewModel> viewModelList = null;
        co.norrilin.android.v2.ui.user.profile.learninghistory.LearningHistoryViewModel viewModel = mViewModel;

        // Bits 0x1, 0x2 and 0x4 all lead to the same work, so any change reads items again and
        // binds the whole list. With a null view model, null is registered, which drops the old
        // list listener, and null is passed to bindLearningHistory.
        if ((dirtyFlags & 0x7L) != 0) {





                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.getItems();
                }
                updateRegistration(0, viewModelList);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            co.norrilin.android.v2.util.binding.AdapterBinding.bindLearningHistory(this.recyclerView, viewModelList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.list
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
