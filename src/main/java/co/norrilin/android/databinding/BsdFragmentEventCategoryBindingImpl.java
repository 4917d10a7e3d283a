/*
 * Connects the event-category sheet's search field in both directions and feeds its category list.
 * Outbound, executeBindings reads the model's search text, text-changed callback and observable
 * category list, then hands the list to bindEventCategories. Inbound, searchTextListener copies
 * edited text into setSearchText. A new model or a change to the observed list sets a dirty bit
 * and schedules a rebind. The hint and text watcher are installed only on passes started by
 * invalidateAll.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BsdFragmentEventCategoryBindingImpl extends BsdFragmentEventCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: there are no included layouts and no id map, so mapBindings fills indices
        // 0 to 2 on its own.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private androidx.databinding.InverseBindingListener searchTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited search text back into the view model
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            co.norrilin.android.v2.ui.leaderboard.eventcategory.EventCategoryViewModel viewModel = BsdFragmentEventCategoryBindingImpl.this.mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setSearchText(((java.lang.String) callbackArg_0));
            }
        }
    };

    public BsdFragmentEventCategoryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BsdFragmentEventCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed slot: the category list registered at slot 0.
        super(bindingComponent, root, 1
            , (co.norrilin.android.v2.util.textfont.EditTextFont) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.searchInput.setTag(null);
        this.categoryList.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Assigns 0x4 and schedules the pass that installs the hint and the text watcher and binds
        // the list.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted; other ids return false.
        if (11 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.leaderboard.eventcategory.EventCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.norrilin.android.v2.ui.leaderboard.eventcategory.EventCategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 sits in both 0x6 and 0x7, so a new model refreshes the search text, the
            // callback and the list together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the categories list registered in executeBindings; there is no
                // other slot.
                return onListChanged((androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.leaderboard.eventcategory.ItemEventCategoryViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onListChanged(androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.leaderboard.eventcategory.ItemEventCategoryViewModel> ViewModelCategories, int fieldId) {
        // Only fieldId 0 sets bit 0x1, which refreshes the list but not the search field.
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
            // Flags are taken and cleared in one locked step, so changes that arrive during the
            // pass set bits for the next one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.leaderboard.eventcategory.ItemEventCategoryViewModel> viewModelCategories = null;
        java.lang.String viewModelSearchText = null;
        co.norrilin.android.v2.ui.leaderboard.eventcategory.EventCategoryViewModel viewModel = this.mViewModel;
        co.norrilin.android.v2.util.binding.EditTextBinding.OnTextChanged viewModelOnSearchTextChanged = null;

        // 0x7 covers all three bits, so the categories are read whenever any bit is set.
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x6 = invalidateAll | viewModel. A change to the list alone (0x1) skips re-reading
            // the search text and the callback.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onSearchTextChanged
                    viewModelOnSearchTextChanged = viewModel.getTextChangedListener();
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.getSearchText();
                }
            }
            if (viewModel != null) {
                // read viewModel.categories
                viewModelCategories = viewModel.getItems();
            }
            // Re-registering points slot 0 at the model's current list, so a list that came with a
            // new model is the one observed.
            updateRegistration(0, viewModelCategories);
        }
        // Runs only on passes started by invalidateAll, not on every model change.
        if ((dirtyFlags & 0x4L) != 0) {
            co.norrilin.android.v2.util.binding.EditTextBinding.setHintText(this.searchInput, "Search event");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: setViewModel sets 0x2; 0x2 & 0x6 != 0, so the new model's search text and
            // callback are applied. With a null model, both are null here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelSearchText);
            co.norrilin.android.v2.util.binding.EditTextBinding.addTextChangedCallback(this.searchInput, viewModelOnSearchTextChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Gets the current list, or null when no model is set.
            co.norrilin.android.v2.util.binding.AdapterBinding.bindEventCategories(this.categoryList, viewModelCategories);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.categories
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
