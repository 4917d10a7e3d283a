/*
 * Binds one media row to a MultipleMediaAdapterViewModel. The thumbnail loads from the URI of the
 * item's data. One observable boolean toggles between the image and the progress bar, another
 * shows or hides the remove button, and a click on the image hands the current item to the
 * adapter's discard handler. executeBindings registers three observable slots, and each change
 * callback sets its own dirty bit so only the affected views update. Setters and invalidateAll
 * also set bits, and executeBindings takes and clears all of them under the lock before applying
 * them.
 */
package co.norrilin.android.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.generated.callback.OnClickListener;
import co.norrilin.android.v2.data.event.MultipleMediaData;
import co.norrilin.android.v2.data.item.MultipleMediaAdapterItem;
import co.norrilin.android.v2.ui.feed.composer.MultipleMediaAdapter;
import co.norrilin.android.v2.ui.feed.composer.MultipleMediaAdapterViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.binding.ProgressBarBinding;
import co.norrilin.culture.fsconnect.R;

public class RowMultipleMediaBindingImpl extends RowMultipleMediaBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts and no id table. The constructor takes every view from the
        // five-entry bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final ConstraintLayout mboundView0;

    public RowMultipleMediaBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowMultipleMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow parameter order: image from slot 4, thumbnail 1, remove button 2 and
        // progress 3. The 3 reserves observable slots 0 to 2.
        super(bindingComponent, root, 3
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[3]
            );
        this.image.setTag(null);
        this.thumbnail.setTag(null);
        this.removeButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. Every mask in executeBindings (0x37, 0x31, 0x32,
                // 0x34 and 0x20) contains it.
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
        if (1 == variableId) {
            setAdapter((MultipleMediaAdapter) variable);
        }
        else if (11 == variableId) {
            setViewModel((MultipleMediaAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(MultipleMediaAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 for the adapter is tested by no mask, because the adapter is only read in
            // handleClick. Bit 0x10 for the view model is part of every content mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(MultipleMediaAdapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 is the item field, 1 the flag
        // from isVideo and 2 the flag from isImage.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItem((ObservableField<MultipleMediaAdapterItem>) object, fieldId);
            case 1 :
                return onChangeViewModelIsUploading((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks only its own bit: 0x1, 0x2 or 0x4. A change to one observable therefore
     * re-runs only the block whose mask contains that bit.
     */
    private boolean onChangeViewModelItem(ObservableField<MultipleMediaAdapterItem> ViewModelItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUploading(ObservableBoolean ViewModelIsUploading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(ObservableBoolean ViewModelIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        MultipleMediaAdapterViewModel viewModel = mViewModel;
        int progressVisibility = 0;
        int imageVisibility = 0;
        int removeButtonVisibility = 0;
        Uri thumbnailUri = null;

        // 0x37 is the union of the three inner masks, so this outer block is skipped when only the
        // adapter changed.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<MultipleMediaAdapterItem> viewModelItem = null;
                if (viewModel != null) {
                    viewModelItem = viewModel.getItem();
                }
                // Registering on every pass follows a replaced view model. A null value
                // unregisters slot 0.
                updateRegistration(0, viewModelItem);

                MultipleMediaAdapterItem item = null;
                if (viewModelItem != null) {
                    item = viewModelItem.get();
                }
                MultipleMediaData data = null;
                // A null at any step (view model, field, item or data) leaves thumbnailUri null,
                // and the loader below receives that null.
                if (item != null) {
                    data = item.getData();
                }
                if (data != null) {
                    thumbnailUri = data.getUri();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableBoolean viewModelIsUploading = null;
                if (viewModel != null) {
                    viewModelIsUploading = viewModel.isVideo();
                }
                updateRegistration(1, viewModelIsUploading);

                boolean uploading = false;
                if (viewModelIsUploading != null) {
                    uploading = viewModelIsUploading.get();
                }
                // A missing view model or observable counts as false.
                if (uploading) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                // When the flag is true, the image becomes INVISIBLE and keeps its space while the
                // progress bar shows. When it is false, the image shows and the progress bar is
                // GONE.
                imageVisibility = uploading ? View.INVISIBLE : View.VISIBLE;
                progressVisibility = uploading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableBoolean viewModelIsSelected = null;
                if (viewModel != null) {
                    viewModelIsSelected = viewModel.isImage();
                }
                updateRegistration(2, viewModelIsSelected);

                boolean selected = false;
                if (viewModelIsSelected != null) {
                    selected = viewModelIsSelected.get();
                }
                dirtyFlags |= selected ? 0x80L : 0x40L;
                // True shows the remove button. False, or a missing flag, hides it with GONE.
                removeButtonVisibility = selected ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.image.setOnClickListener(mCallback1);
            // The image's listener and the progress bar's colour depend on no variable, so both
            // are set only on a full rebind. The colour is resolved through the root view's
            // context.
            ProgressBarBinding.setIndeterminateColor(this.progress, ContextCompat.getColor(getRoot().getContext(), R.color.gray_secondary));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.image.setVisibility(imageVisibility);
            this.progress.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Every loader argument except the last is null, so only the URI changes between
            // rebinds.
            ImageViewBinding.loadImageWithFallback(this.thumbnail, null, null, null, null, null, null, null, thumbnailUri);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.removeButton.setVisibility(removeButtonVisibility);
        }
    }
    private final View.OnClickListener mCallback1;
    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        // Reads the item at click time rather than using the bound thumbnail. Nothing happens
        // without both an adapter and a view model, but a null item value is passed on.
        MultipleMediaAdapter adapter = mAdapter;
        MultipleMediaAdapterViewModel viewModel = mViewModel;
        if (adapter != null && viewModel != null) {
            ObservableField<MultipleMediaAdapterItem> viewModelItem = viewModel.getItem();
            if (viewModelItem != null) {
                adapter.onDiscardClicked(callbackArg_0, viewModelItem.get());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
