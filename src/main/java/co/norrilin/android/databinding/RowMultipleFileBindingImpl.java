/*
 * Binds a file row to a FileViewModel and a MultipleFilesAdapter. The file name and size come from
 * the view model. The adapter's selection-enabled observable switches the row between a text
 * control that downloads and an image control that discards. The setters and the observable's
 * change callback set bits in mDirtyFlags, and executeBindings takes and clears them, then updates
 * only the views whose masks match. Each of the two click callbacks calls the matching adapter
 * method with the current view model.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.generated.callback.OnClickListener;
import co.norrilin.android.ui.widget.font.HappyDemiTextView;
import co.norrilin.android.v2.ui.feed.detail.MultipleFilesAdapter;
import co.norrilin.android.viewmodel.FileViewModel;
import co.norrilin.culture.fsconnect.R;

public class RowMultipleFileBindingImpl extends RowMultipleFileBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 5 and 6 of the seven-entry array. Slots 0 to 4 hold the root, the
        // file name, the file size, the download text and the discard image.
        sViewsWithIds.put(R.id.img_attach_file, 5);
        sViewsWithIds.put(R.id.layout, 6);
    }
    private final ConstraintLayout mboundView0;
    private final HappyDemiTextView mboundView3;
    private final ImageView mboundView4;

    public RowMultipleFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowMultipleFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which executeBindings uses for the adapter's
        // selection-enabled flag.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (HappyDemiTextView) bindings[1]
            , (HappyDemiTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (HappyDemiTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.fileName.setTag(null);
        this.fileSize.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Every block in executeBindings tests a mask
                // containing it: 0xb, 0xc or 0x8.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((MultipleFilesAdapter) variable);
        }
        else if (11 == variableId) {
            setViewModel((FileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(MultipleFilesAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 marks the adapter. 0x4 marks the view model, and 0x1 marks a change of the
            // selection flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(FileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the selection-enabled ObservableBoolean that executeBindings registers
                // from the adapter.
                return onChangeAdapterDeletable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapterDeletable(ObservableBoolean AdapterDeletable, int fieldId) {
        // Sets bit 0x1 so the next pass recomputes both visibilities. Returning true makes the
        // base class schedule that rebind.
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
        MultipleFilesAdapter adapter = mAdapter;
        ObservableBoolean adapterDeletable = null;
        FileViewModel viewModel = mViewModel;
        String viewModelFName = null;
        int mboundView3Visibility = 0;
        int mboundView4Visibility = 0;
        String viewModelFSize = null;
        boolean deletable = false;

        // Runs when the selection flag (0x1), the adapter (0x2) or a full rebind (0x8) is marked.
        // Registering slot 0 again here moves the listener to a new adapter's observable. A null
        // adapter drops the listener.
        if ((dirtyFlags & 0xbL) != 0) {
                if (adapter != null) {
                    adapterDeletable = adapter.getSelectionEnabled();
                }
                updateRegistration(0, adapterDeletable);

                if (adapterDeletable != null) {
                    deletable = adapterDeletable.get();
                }
            if(deletable) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            // Example: deletable true hides the download text (GONE) and shows the discard image.
            // False, or a missing adapter or observable, gives the reverse.
            mboundView3Visibility = deletable ? View.GONE : View.VISIBLE;
            mboundView4Visibility = deletable ? View.VISIBLE : View.GONE;
        }
        // Mask 0xc covers the view model (0x4) and a full rebind. A null view model leaves name
        // and size null, and those nulls go to setText as is.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelFName = viewModel.getFileName();
                    viewModelFSize = viewModel.getFileSize();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners depend on no variable, so they are attached only on a full rebind.
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.fileName, viewModelFName);
            TextViewBindingAdapter.setText(this.fileSize, viewModelFSize);
        }
    }
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                MultipleFilesAdapter adapter = mAdapter;
                FileViewModel viewModel = mViewModel;
                if (adapter != null) {
                        adapter.downloadFile(callbackArg_0, viewModel);
                }
                break;
            }
            case 2: {
                MultipleFilesAdapter adapter = mAdapter;
                FileViewModel viewModel = mViewModel;
                if (adapter != null) {
                        adapter.discardFile(callbackArg_0, viewModel);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
