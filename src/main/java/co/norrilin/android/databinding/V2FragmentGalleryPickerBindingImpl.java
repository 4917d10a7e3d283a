/*
 * Keeps the gallery picker screen in step with a GalleryPickerV2ViewModel. Two boolean observables
 * choose whether the cropper and the frame at index 7 are shown, the item list goes to the
 * recycler through AdapterBinding, and taps on three text views are routed to the model.
 * Observable changes and model swaps only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-reads only the affected observables, moves
 * listener registrations onto them and updates the views. Click listeners are attached on the
 * full-rebind pass and look up the current model at tap time.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.generated.callback.OnClickListener;
import co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2.GalleryPickerV2ViewModel;
import co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2.ItemGalleryPickerV2ViewModel;
import co.norrilin.android.v2.util.binding.AdapterBinding;
import co.norrilin.android.v2.util.GifView;

import com.fenchtose.nocropper.CropperView;

/**
 * Dirty bits: 0x1 isImageFile, 0x2 isVideoFile, 0x4 view model replaced, 0x8 full rebind, 0x10 items. The fragment drives the cropper, the GIF view and the player itself;
 * the bar's buttons call the view model's onNextClicked (multiple selection), onBackClicked (rotate) and onDoneClicked (flip).
 */
public class V2FragmentGalleryPickerBindingImpl extends V2FragmentGalleryPickerBinding implements OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings collects only views carrying binding tags: none from included
     * layouts and none by plain id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final FrameLayout mboundView6;
    @NonNull
    private final FrameLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final TextView mboundView10;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    public V2FragmentGalleryPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 11 slots indexed by each view's
        // binding tag, and the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private V2FragmentGalleryPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots used by updateRegistration below: 0 for
        // isImageFile, 1 for isVideoFile, 2 for items.
        super(bindingComponent, root, 3
            , (CropperView) bindings[1]
            , (GifView) bindings[2]
            , (RecyclerView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (VideoView) bindings[5]
            );
        // Clearing each tag removes the markers mapBindings relied on; setRootTag then records
        // this binding on the root so it can be found from the view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cropperView.setTag(null);
        this.gifView.setTag(null);
        this.recyclerView.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.videoView.setTag(null);
        this.mboundView6 = (FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Replaces the all-ones initial value of mDirtyFlags with the full-rebind bit 0x8. Every
        // mask in executeBindings includes 0x8, so the first pass reads all three observables and
        // wires the clicks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets rather than ORs, since 0x8 alone already makes the next pass redo every
                // view; requestRebind schedules that pass instead of running it here.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views; the read takes the same
            // lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 goes to setViewModel and returns true; any other id is ignored and returns false,
        // so the caller can tell the variable does not belong to this layout.
        if (11 == variableId) {
            setViewModel((GalleryPickerV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable GalleryPickerV2ViewModel viewModel) {
        // Setting bit 0x4 is enough for a swap. It is in each of the masks 0xd, 0xe and 0x1c, so
        // the next pass re-reads isImageFile, isVideoFile and items from the new model and moves
        // the registrations off the old one.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsImageFile((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelIsVideoFile((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelItems((ObservableArrayList<ItemGalleryPickerV2ViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsImageFile(ObservableField viewModelIsImageFile, int fieldId) {
        // Only fieldId 0 marks bit 0x1; other ids return false, so nothing is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableArrayList<ItemGalleryPickerV2ViewModel> viewModelItems, int fieldId) {
        // Bit 0x10 appears only in mask 0x1c, so a list change rebinds the recycler and leaves
        // both visibilities alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVideoFile(ObservableField viewModelIsVideoFile, int fieldId) {
        // Bit 0x2 appears only in mask 0xe, so only the frame at index 7 is updated.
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
        // Copying and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GalleryPickerV2ViewModel viewModel = this.mViewModel;
        ObservableField<java.lang.Boolean> viewModelIsImageFile = null;
        boolean viewModelIsImageFileGet = false;
        ObservableField<java.lang.Boolean> viewModelIsVideoFile = null;
        boolean viewModelIsVideoFileGet = false;
        ObservableArrayList<ItemGalleryPickerV2ViewModel> viewModelItems = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Each inner mask is one field bit plus the model bit 0x4 and the full-rebind bit 0x8,
            // for example 0xd = 0x1 + 0x4 + 0x8.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isImageFile
                        viewModelIsImageFile = viewModel.isImageFile();
                    }
                    // Runs even with no model: registering null drops the listener left on an
                    // earlier model's field, so that field no longer triggers rebinds.
                    updateRegistration(0, viewModelIsImageFile);

                    // safeUnbox turns a missing field or a null value into false, so with no model
                    // the cropper is hidden.
                    viewModelIsImageFileGet = ViewDataBinding.safeUnbox(viewModelIsImageFile != null ? viewModelIsImageFile.get() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVideoFile
                        viewModelIsVideoFile = viewModel.isVideoFile();
                    }
                    updateRegistration(1, viewModelIsVideoFile);

                    // For example, isVideoFile holding null gives false, and the frame at index 7
                    // goes GONE.
                    viewModelIsVideoFileGet = ViewDataBinding.safeUnbox(viewModelIsVideoFile != null ? viewModelIsVideoFile.get() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    // No value is read; the list object itself goes to the adapter binding, and
                    // this registration makes later list changes set bit 0x10.
                    updateRegistration(2, viewModelItems);
            }
        }
        // the cropper for a picture, the player for a video
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, isImageFile turns true: the handler sets 0x1, and 0x1 & 0xd is
            // non-zero, so the cropper becomes VISIBLE while the 0xe and 0x1c blocks are skipped.
            this.cropperView.setVisibility(viewModelIsImageFileGet ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView7.setVisibility(viewModelIsVideoFileGet ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // With no model, null is passed as the list.
            AdapterBinding.bindGalleryPickerItems(this.recyclerView, viewModelItems);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the full-rebind bit attaches these, since the listeners never change; a model
            // swap alone does not reattach them.
            this.mboundView8.setOnClickListener(mCallback1);
            this.mboundView9.setOnClickListener(mCallback2);
            this.mboundView10.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void handleClick(int sourceId , View callbackArg_0) {
        // mViewModel is read at tap time, so a tap reaches whichever model is current and is
        // dropped when none is set; ids 1, 2 and 3 come from the text views at indices 8, 9 and
        // 10.
        switch(sourceId) {
            case 1: {
                GalleryPickerV2ViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onNextClicked();
                }
                break;
            }
            case 2: {
                GalleryPickerV2ViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onBackClicked();
                }
                break;
            }
            case 3: {
                GalleryPickerV2ViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onDoneClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
