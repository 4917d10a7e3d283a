/*
 * Switches the popup quiz dialog between a progress bar and a view pager based on one observable
 * loading flag from the view model. The flag occupies slot 0 with dirty bit 0x1; replacing the
 * view model sets 0x2 and a full invalidation sets 0x4. The setter and the flag's change callback
 * mark bits and request a rebind. executeBindings reads the flag and sets both visibilities
 * together, so exactly one of the two views is visible after each pass.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.NonSwappableViewPager;
import co.norrilin.android.v2.ui.popupquiz.PopupQuizDialogViewModel;

public class DialogPopupQuizBindingImpl extends DialogPopupQuizBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout mboundView0;
    /**
     * Visible only while the loading flag is true.
     */
    private final ProgressBar progressBar;
    private long mDirtyFlags = -1L;

    public DialogPopupQuizBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three view slots: 0 is the FrameLayout root, 1 the progress bar, 2 the pager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogPopupQuizBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the loading flag.
        super(bindingComponent, root, 1, (NonSwappableViewPager) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.vpDialogPopupQuiz.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is 0x4, which falls inside mask 0x7, so the first pass sets both visibilities.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted; other ids return false.
        if (11 == variableId) {
            setPopupQuizViewModel((PopupQuizDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPopupQuizViewModel(PopupQuizDialogViewModel PopupQuizViewModel) {
        this.mPopupQuizViewModel = PopupQuizViewModel;
        synchronized (this) {
            // 0x2 falls inside 0x7, so a new view model's flag is read and observed on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePopupQuizViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePopupQuizViewModelLoading(ObservableBoolean PopupQuizViewModelLoading, int fieldId) {
        // Only fieldId 0 marks the flag dirty; other ids return false.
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
            // Copying and clearing under the lock keeps changes made during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // popupQuizViewModel.getLoading().get()
        boolean popupQuizViewModelLoadingGet = false;
        // popupQuizViewModel
        PopupQuizDialogViewModel popupQuizViewModel = this.mPopupQuizViewModel;
        // popupQuizViewModel.getLoading()
        ObservableBoolean popupQuizViewModelLoading = null;
        // pager is hidden while loading
        int popupQuizViewModelLoadingReadViewViewGONEViewVISIBLE = 0;
        // progress bar is shown while loading
        int popupQuizViewModelLoadingProgressBarViewVISIBLEViewGONE = 0;

        // 0x7 covers all three input bits, so any change re-reads the flag.
        if ((dirtyFlags & 0x7L) != 0) {
            if (popupQuizViewModel != null) {
                popupQuizViewModelLoading = popupQuizViewModel.getLoading();
            }
            updateRegistration(0, popupQuizViewModelLoading);

            // A missing view model or flag leaves loading false: the progress bar is GONE and the
            // pager VISIBLE.
            if (popupQuizViewModelLoading != null) {
                // read popupQuizViewModel.getLoading().get()
                popupQuizViewModelLoadingGet = popupQuizViewModelLoading.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if (popupQuizViewModelLoadingGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            // Example: loading true gives a VISIBLE progress bar and a GONE pager; false gives the
            // reverse.
            popupQuizViewModelLoadingProgressBarViewVISIBLEViewGONE = ((popupQuizViewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            popupQuizViewModelLoadingReadViewViewGONEViewVISIBLE = ((popupQuizViewModelLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Both visibilities are written in the same pass, so the two views never show at once.
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(popupQuizViewModelLoadingProgressBarViewVISIBLEViewGONE);
            this.vpDialogPopupQuiz.setVisibility(popupQuizViewModelLoadingReadViewViewGONEViewVISIBLE);
        }
    }

    /* flag mapping
        0x1L: popupQuizViewModel.loading
        0x2L: popupQuizViewModel
        0x4L: invalidate all
        0x8L, 0x20L: popupQuizViewModel.loading.get() is false
        0x10L, 0x40L: popupQuizViewModel.loading.get() is true
    flag mapping end*/
}
