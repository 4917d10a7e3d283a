/*
 * Binds a SelectEmployeeForRecognitionViewModel to the employee-selection layout. The search query
 * and status text go into two text views, and the loading and empty flags set the visibility of
 * the progress bar and the list container. Each change sets a dirty bit in mDirtyFlags and
 * requests a rebind: 0x10 for setViewModel, 0x20 for invalidateAll, and 0x1, 0x2, 0x4 or 0x8 from
 * the four observable callbacks. executeBindings then re-reads and re-registers only the
 * observables whose bits are set, and writes their values into the views.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.norrilin.culture.fsconnect.R;

public class FragmentSelectEmployeeForRecognitionBindingImpl extends FragmentSelectEmployeeForRecognitionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the recyclerView and frame_selected_employee ids at slots 5 and 6 of the bindings
     * array; mapBindings fills slots 0 to 4 from the layout itself.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.frame_selected_employee, 6);
    }
    private final co.norrilin.android.ui.widget.font.HappyTextView mboundView3;
    private final co.norrilin.android.ui.widget.font.HappyTextView mboundView4;
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x20.
     */
    private long mDirtyFlags = -1L;
    public FragmentSelectEmployeeForRecognitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSelectEmployeeForRecognitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, ids 0 to 3, that updateRegistration and
        // onFieldChange use; each view is cast from its fixed slot in the bindings array.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.listContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (co.norrilin.android.ui.widget.font.HappyTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (co.norrilin.android.ui.widget.font.HappyTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x20 instead of ORing it in, and no pending work is dropped by that, because every
     * read block in executeBindings tests 0x20, so the next pass re-reads all four observables.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Only variable id 4 is accepted, and it is handed to setViewModel; any other id returns false
     * with nothing changed, and a value of another type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((co.norrilin.android.viewmodel.SelectEmployeeForRecognitionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is tested by all four read blocks, so a new view model, or null, moves every
     * observable registration on the next pass; the bit is set before the rebind request so that
     * pass sees it.
     */
    @Override
    public void setViewModel(co.norrilin.android.viewmodel.SelectEmployeeForRecognitionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration; returning true makes the base class
     * request a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchQuery((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField and ObservableBoolean signal a value change with field id 0, so only that id
     * sets the search-query bit 0x1.
     */
    private boolean onChangeViewModelSearchQuery(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only the loading block and the progress bar.
     */
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches only the empty block and the list container.
     */
    private boolean onChangeViewModelEmpty(androidx.databinding.ObservableBoolean ViewModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: only loading changed, so dirtyFlags is 0x4. The 0x34 block re-reads loading and
     * sets the progress bar, while the 0x31, 0x32 and 0x38 tests fail and the text views and list
     * container keep their values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock the setters use, so a change arriving
        // during this pass sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or an observable is null: texts become null and
        // both flags false, so the progress bar and list container turn GONE.
        int progressBarVisibility = 0;
        int listContainerVisibility = 0;
        boolean viewModelEmptyGet = false;
        androidx.databinding.ObservableBoolean viewModelEmpty = null;
        java.lang.String viewModelSearchQueryGet = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchQuery = null;
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusText = null;
        java.lang.String viewModelStatusTextGet = null;
        co.norrilin.android.viewmodel.SelectEmployeeForRecognitionViewModel viewModel = this.mViewModel;

        // 0x3f covers all six bits; 0x10 or 0x20 alone enters every block below.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchQuery
                        viewModelSearchQuery = viewModel.getSearchQuery();
                    }
                    // Moves the slot-0 listener to the current observable, or drops it when that
                    // is null, so a field of an old view model stops triggering rebinds.
                    updateRegistration(0, viewModelSearchQuery);


                    if (viewModelSearchQuery != null) {
                        // read viewModel.searchQuery.get()
                        viewModelSearchQueryGet = viewModelSearchQuery.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusText = viewModel.getStatusText();
                    }
                    updateRegistration(1, viewModelStatusText);


                    if (viewModelStatusText != null) {
                        // read viewModel.statusText.get()
                        viewModelStatusTextGet = viewModelStatusText.get();
                    }
            }
            // Slot 2 handles loading: true makes the progress bar VISIBLE, while false or a
            // missing observable makes it GONE.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateRegistration(2, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                    progressBarVisibility = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 3 handles empty: the list container is VISIBLE when empty is true and GONE
            // otherwise.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelEmpty = viewModel.getEmpty();
                    }
                    updateRegistration(3, viewModelEmpty);


                    if (viewModelEmpty != null) {
                        // read viewModel.empty.get()
                        viewModelEmptyGet = viewModelEmpty.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelEmptyGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.empty.get() ? View.VISIBLE : View.GONE
                    listContainerVisibility = ((viewModelEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // View writes come after all reads and use the same masks as the read blocks, so a view is
        // written only when a bit for its value is set.
        if ((dirtyFlags & 0x38L) != 0) {

            this.listContainer.setVisibility(listContainerVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSearchQueryGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelStatusTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
}
