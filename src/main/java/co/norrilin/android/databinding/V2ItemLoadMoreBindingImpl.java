/*
 * Switches between the load-more button and a progress bar from the view model's loading flag, and
 * passes button clicks on to the view model's loadMore. Only loading is observed, in slot 0.
 * setViewModel and that listener set bits in mDirtyFlags and request a rebind, and executeBindings
 * snapshots and clears them. The click listener is created once in the constructor and attached
 * only on a full rebind. handleClick reads mViewModel at click time, so a view model swapped in
 * later still receives clicks without the listener being attached again.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.generated.callback.OnClickListener;
import co.norrilin.android.v2.ui.base.ItemLoadMoreViewModel;

/**
 * Dirty bits: 0x1 viewModel.loading, 0x2 view model replaced, 0x4 full rebind.
 */
public class V2ItemLoadMoreBindingImpl extends V2ItemLoadMoreBinding implements OnClickListener.Listener {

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
    private final FrameLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @NonNull
    private final ProgressBar mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public V2ItemLoadMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 3 views: the FrameLayout root at index 0, the button at 1 and the progress bar at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private V2ItemLoadMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves a single observable slot for the loading flag.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // mCallback1 is assigned before this call, so the full-rebind pass it schedules has the
        // listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 both re-reads loading and re-attaches the click listener.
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
        // Only id 11, the one setViewModel reports, is accepted; any other id returns false.
        if (11 == variableId) {
            setViewModel((ItemLoadMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemLoadMoreViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 re-reads loading but leaves the click listener as it is, since handleClick looks
            // up mViewModel itself.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading, int fieldId) {
        // Only fieldId 0, reported when the flag is set, marks loading dirty; other ids return
        // false.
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
            // Copying and clearing in one locked step keeps any bit set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemLoadMoreViewModel viewModel = mViewModel;
        ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;

        // 0x7 takes in every bit, since loading is the only value read. Example: loading true
        // hides the button and shows the progress bar; a null view model leaves the flag false, so
        // the button shows and the progress bar is hidden.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Runs even when viewModelLoading is null, so a replaced or cleared view model
                // drops the listener on the old flag.
                updateRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            // the button while idle, the progress bar while the next page loads
            this.mboundView1.setVisibility(viewModelLoadingGet ? View.GONE : View.VISIBLE);
            this.mboundView2.setVisibility(viewModelLoadingGet ? View.VISIBLE : View.GONE);
        }
        // Only the full-rebind bit attaches the listener, so neither a view model swap nor a
        // loading change touches it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void handleClick(int sourceId , View callbackArg_0) {
        // 1 is the source id given to mCallback1 in the constructor.
        switch(sourceId) {
            case 1: {
                co.norrilin.android.v2.ui.base.ItemLoadMoreViewModel viewModel = mViewModel;
                // With no view model at click time, the click does nothing.
                if (viewModel != null) {
                    viewModel.loadMore();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
