/*
 * Binds a SelectGroupForRecognitionTargetViewModel to the group-selection layout. The search query
 * and status text fill two text views, and the loading and empty flags decide whether the progress
 * bar and the list container are shown. setViewModel, invalidateAll and the four observable
 * callbacks each OR a bit into mDirtyFlags (0x10, 0x20, then 0x1 to 0x8) and request a rebind.
 * executeBindings consumes those bits and refreshes only the views whose sources they mark.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.norrilin.culture.fsconnect.R;

public class FragmentSelectGroupForRecognitionTargetBindingImpl extends FragmentSelectGroupForRecognitionTargetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * recyclerView goes to slot 5 and frame_selected_employee to slot 6; mapBindings fills the
     * remaining slots 0 to 4 from the layout.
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
     * All bits start set, so hasPendingBindings reports true until the first executeBindings
     * clears them; the constructor's invalidateAll replaces the value with 0x20 beforehand.
     */
    private long mDirtyFlags = -1L;
    public FragmentSelectGroupForRecognitionTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSelectGroupForRecognitionTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, ids 0 to 3, are reserved for search query, status text, loading
        // and empty, in the order onFieldChange handles them.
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
     * Writing 0x20 outright loses nothing in effect, since each read block in executeBindings
     * includes 0x20 in its mask and so runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit set by the setters or callbacks has not yet been consumed by
     * executeBindings.
     */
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
     * Variable id 4 is the only id accepted; it routes to setViewModel. Other ids return false and
     * change nothing, and a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((co.norrilin.android.viewmodel.SelectGroupForRecognitionTargetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting bit 0x10 before requesting the rebind makes the next pass re-read every observable
     * from the new view model; with null, all four registrations are removed and the views fall
     * back to null text and GONE.
     */
    @Override
    public void setViewModel(co.norrilin.android.viewmodel.SelectGroupForRecognitionTargetViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Dispatches a change by the slot that updateRegistration assigned; a true result makes the
     * base class schedule a rebind, and slots other than 0 to 3 are ignored.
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
     * Observable fields report their value changes with field id 0, so only that id marks the
     * search query dirty with bit 0x1.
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
    /**
     * Bit 0x2 triggers only the status-text read and its text view.
     */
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
     * Bit 0x4 triggers only the loading read and the progress bar visibility.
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
     * Bit 0x8 triggers only the empty read and the list container visibility.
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
     * Example: setViewModel runs, so dirtyFlags is 0x10. That bit lies in 0x31, 0x32, 0x34 and
     * 0x38, so all four observables are read, re-registered and written into the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside one synchronized block means a callback firing
        // mid-pass marks a new bit rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The initial values are what the views receive whenever the view model or one of its
        // observables is null.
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
        co.norrilin.android.viewmodel.SelectGroupForRecognitionTargetViewModel viewModel = this.mViewModel;

        // 0x3f is the union of all six bits, so the nested tests below are reached only when
        // something is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchQuery
                        viewModelSearchQuery = viewModel.getSearchQuery();
                    }
                    // Re-registering on each pass moves the slot-0 listener to the current
                    // searchQuery object, or removes it when that is null.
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
            // 0x34 pairs the loading bit with the view-model and invalidate bits.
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
            // The empty flag maps to the list container: VISIBLE when true, GONE when false or
            // absent.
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
        // Writes are grouped after all reads; each uses its read block's mask, so an untouched
        // view keeps its current state.
        if ((dirtyFlags & 0x38L) != 0) {

            this.listContainer.setVisibility(listContainerVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // mboundView3 shows the search query and mboundView4 the status text.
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
