/*
 * Keeps the select-value screen's views in step with a SelectValueViewModel: the progress bar's
 * visibility, a text view's visibility and text, and the recycler view's items. Four observables
 * from the view model are registered as local fields 0 to 3, and a change in any of them sets its
 * own dirty bit. Setting the view model sets bit 0x10. executeBindings then snapshots and clears
 * the bits, re-reads and re-registers only the observables whose bit, the view-model bit or the
 * invalidate bit is set, and writes the matching views.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.ui.widget.font.HappyDemiTextView;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.recognition.value.SelectValueViewModel;
import co.norrilin.android.v2.ui.recognition.value.adapter.V2ItemValueListViewModel;
import co.norrilin.android.v2.util.binding.AdapterBinding;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.culture.fsconnect.R;

public class V2ActivitySelectValueBindingImpl extends V2ActivitySelectValueBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views without expressions are listed here, in slots 5 to 7. The constructor's casts
     * show that slots 0 to 4 hold the root, a LinearLayout, the TextFont, the RecyclerView and the
     * ProgressBar, giving 8 slots in all.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty, 5);
        sViewsWithIds.put(R.id.text_view_title, 6);
        sViewsWithIds.put(R.id.text_view_message, 7);
    }
    // views
    private final FrameLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextFont mboundView2;

    public V2ActivitySelectValueBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private V2ActivitySelectValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 reserves registration slots 0 to 3 for the progress visibility,
        // items, header text and empty-state observables used in executeBindings.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[5]
            , (ProgressBar) bindings[4]
            , (RecyclerView) bindings[3]
            , (HappyTextView) bindings[7]
            , (HappyDemiTextView) bindings[6]
            );
        this.progressBar.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextFont) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No observable owns bit 0x20. Because 0x3f is the outer test and every per-view
                // mask (0x31, 0x32, 0x34, 0x38) includes 0x20, setting it forces all four reads
                // and all four view writes on the next pass.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted, and the object is cast unchecked to SelectValueViewModel, so a
        // wrong type under that id throws ClassCastException. Any other id returns false.
        if (11 == variableId) {
            setViewModel((SelectValueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SelectValueViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x10 is in every per-view mask, so any new view model makes the next pass re-read
        // and rewrite all four views. With null, every getter is skipped: both views become GONE,
        // the text is set to null and bindSelectValues receives null.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners on this binding that variable 11 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration in executeBindings: 0 is
        // progress visibility, 1 items, 2 header text and 3 empty visibility. The casts rely on
        // that mapping.
        switch (localFieldId) {
            case 0 :
                return onVisibleChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onItemsChanged((ObservableArrayList<V2ItemValueListViewModel>) object, fieldId);
            case 2 :
                return onTextChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onEmptyStateChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onVisibleChanged(ObservableBoolean viewModelVisible, int fieldId) {
        // Field id 0 is the data binding id for a change to the whole observable, and it marks bit
        // 0x1. Any other id returns false, so no rebind is scheduled.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onItemsChanged(ObservableArrayList<V2ItemValueListViewModel> viewModelItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTextChanged(ObservableField<String> viewModelMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onEmptyStateChanged(ObservableBoolean viewModelEmptyVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change arriving during the pass then
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectValueViewModel viewModel = mViewModel;
        ObservableBoolean viewModelVisible = null;
        int viewModelMEmptyVisibleViewGO = 0;
        ObservableArrayList<V2ItemValueListViewModel> viewModelItems = null;
        int ViewModelVisibleViewGVISIBLEViewG0 = 0;
        ObservableField<String> viewModelMessage = null;
        String viewModelMessageGet = null;
        ObservableBoolean viewModelEmptyVisible = null;

        // 0x3f covers the four observable bits, the view-model bit and the invalidate bit. If none
        // is set, nothing is read, and the writes below are skipped too because they test subsets
        // of the same bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: if only the progress observable fired, dirtyFlags is 0x1, and 0x1 & 0x31 is
            // non-zero. Only this block and the progress bar write run; 0x1 & 0x32, 0x34 and 0x38
            // are all zero.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.getProgressVisible();
                    }
                // Registers the current observable in slot 0, replacing any earlier one, so its
                // later changes reach onVisibleChanged.
                updateRegistration(0, viewModelVisible);

                // A missing view model or observable leaves this false, so the progress bar
                // becomes GONE rather than keeping its old state.
                boolean viewModelVisibleGet = false;
                if(viewModelVisible != null) {
                    // read viewModel.visible.get()
                    viewModelVisibleGet = viewModelVisible.get();
                }
                // Bits 0x40 and 0x80 record which branch of the visibility choice was taken, and
                // they are set in the local copy only.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.visible.get() ? View.VISIBLE : View.GONE
                ViewModelVisibleViewGVISIBLEViewG0 = ((viewModelVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                // Re-registering slot 1 makes list changes reach onItemsChanged. The list itself
                // is handed to bindSelectValues below.
                updateRegistration(1, viewModelItems);
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getHeaderText();
                    }
                updateRegistration(2, viewModelMessage);

                // A null observable leaves the text null, and that null is passed on to the text
                // view as is.
                if (viewModelMessage != null) {
                    // read viewModel.message.get()
                    viewModelMessageGet = viewModelMessage.get();
                }
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyVisible
                        viewModelEmptyVisible = viewModel.getEmptyVisible();
                    }
                updateRegistration(3, viewModelEmptyVisible);

                // Follows the same rule as the progress bar, where false means GONE. The result
                // drives mboundView2's visibility.
                boolean viewModelEmptyVisibleGet = false;
                if(viewModelEmptyVisible != null) {
                    // read viewModel.emptyVisible.get()
                    viewModelEmptyVisibleGet = viewModelEmptyVisible.get();
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelEmptyVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read viewModel.emptyVisible.get() ? View.VISIBLE : View.GONE
                viewModelMEmptyVisibleViewGO = ((viewModelEmptyVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Each write is gated by the same mask as its read, so a view is touched only when its own
        // observable, the view model or invalidateAll changed.
        if ((dirtyFlags & 0x31L) != 0) {
            this.progressBar.setVisibility(ViewModelVisibleViewGVISIBLEViewG0);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.mboundView2.setVisibility(viewModelMEmptyVisibleViewGO);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
        // current text.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Runs when bit 0x2, 0x10 or 0x20 is set. On a list change, the same list object is
            // passed again for AdapterBinding.bindSelectValues to apply.
            AdapterBinding.bindSelectValues(this.recyclerView, viewModelItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visible
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel.message
        flag 3 (0x8L): viewModel.emptyVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.visible.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.visible.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.emptyVisible.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.emptyVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
