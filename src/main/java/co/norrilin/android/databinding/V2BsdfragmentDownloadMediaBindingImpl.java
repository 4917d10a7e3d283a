/*
 * Shows or hides the sheet's picture and video rows from two observable booleans on the view model
 * and forwards taps on those rows to it. setViewModel and changes to either boolean set bits in
 * mDirtyFlags and request a rebind. executeBindings reads and clears the bits, re-registers
 * listeners on the current booleans and sets each row's visibility. Click listeners are attached
 * only on a full rebind and look up mViewModel when a row is tapped, so replacing the view model
 * never needs new listeners.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.generated.callback.OnClickListener;
import co.norrilin.android.v2.ui.feed.downloadmedia_bsd.DownloadMediaViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;

/**
 * Dirty bits: 0x1 pictureAvailable, 0x2 videoAvailable, 0x4 view model replaced, 0x8 full rebind.
 */
public class V2BsdfragmentDownloadMediaBindingImpl extends V2BsdfragmentDownloadMediaBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nothing is found by id; the root and both rows come from layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextFont mboundView1;
    @NonNull
    private final TextFont mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public V2BsdfragmentDownloadMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two tappable rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private V2BsdfragmentDownloadMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for pictureAvailable and slot 1 for videoAvailable.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextFont) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextFont) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Each listener carries a source id, 1 for the picture row and 2 for the video row, which
        // handleClick switches on.
        mCallback2 = new OnClickListener(this, 2);
        // The full-rebind bit set here is what makes the first pass attach both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setViewModel reports is accepted; other ids return false.
        if (11 == variableId) {
            setViewModel((DownloadMediaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DownloadMediaViewModel viewModel) {
        this.mViewModel = viewModel;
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
                return onChangeViewModelPictureAvailable((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelVideoAvailable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPictureAvailable(ObservableBoolean viewModelPictureAvailable, int fieldId) {
        // ObservableBoolean.set notifies with field id 0; returning true asks the base class for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoAvailable(ObservableBoolean viewModelVideoAvailable, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so a change during the pass sets new bits for the
            // next one.
            mDirtyFlags = 0;
        }
        DownloadMediaViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelPictureAvailable = null;
        // Starts as false, so with no view model or no observable the row ends up hidden.
        boolean viewModelPictureAvailableGet = false;
        androidx.databinding.ObservableBoolean viewModelVideoAvailable = null;
        boolean viewModelVideoAvailableGet = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers picture, view-model replacement or full rebind; a video-only change (0x2)
            // skips the picture row.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pictureAvailable
                        viewModelPictureAvailable = viewModel.getPictureAvailable();
                    }
                    // Moves the slot-0 listener to the current picture boolean and drops the one
                    // on a replaced model's field.
                    updateRegistration(0, viewModelPictureAvailable);

                    if (viewModelPictureAvailable != null) {
                        viewModelPictureAvailableGet = viewModelPictureAvailable.get();
                    }
            }
            // 0xe covers video, view-model replacement or full rebind; setViewModel (0x4)
            // refreshes both rows.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoAvailable
                        viewModelVideoAvailable = viewModel.getVideoAvailable();
                    }
                    updateRegistration(1, viewModelVideoAvailable);

                    if (viewModelVideoAvailable != null) {
                        viewModelVideoAvailableGet = viewModelVideoAvailable.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // GONE rather than INVISIBLE, so a hidden row takes no space in the sheet.
            this.mboundView1.setVisibility(viewModelPictureAvailableGet ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setVisibility(viewModelVideoAvailableGet ? View.VISIBLE : View.GONE);
        }
        // Runs only when the 0x8 bit set by invalidateAll is present; setViewModel sets 0x4, so
        // the listeners are not reattached then.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void handleClick(int sourceId , View callbackArg_0) {
        // Reads mViewModel at tap time, so a tap reaches whichever model is current; with none
        // set, the tap is ignored.
        switch(sourceId) {
            case 1: {
                co.norrilin.android.v2.ui.feed.downloadmedia_bsd.DownloadMediaViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Passes the tapped row view through to the view model.
                    viewModel.onPictureDownloadClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                co.norrilin.android.v2.ui.feed.downloadmedia_bsd.DownloadMediaViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onVideoDownloadClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
