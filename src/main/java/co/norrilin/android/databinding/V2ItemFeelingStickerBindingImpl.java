/*
 * Keeps the image of a feeling-sticker list item in step with the imageUrl field of an
 * ItemFeelingStickerViewModel. The view model setter and the observed imageUrl field record bits
 * in mDirtyFlags (0x2 and 0x1) and request a rebind, and invalidateAll sets 0x4. executeBindings
 * takes and clears the bits under this object's lock, re-registers the listener on the current
 * imageUrl field, and passes its value to ImageViewBinding.loadImageWithFallback together with the
 * gray_circle drawable.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.feeling.feelingsticker.ItemFeelingStickerViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.culture.fsconnect.R;

public class V2ItemFeelingStickerBindingImpl extends V2ItemFeelingStickerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ImageView mboundView1;

    public V2ItemFeelingStickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two tagged views are mapped: slot 0 is the RelativeLayout exposed as rootLayout, and
        // slot 1 is the ImageView kept privately.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private V2ItemFeelingStickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4 so that the first pass loads the image.
        invalidateAll();
    }

    private boolean onStringFieldChanged(ObservableField<String> objString, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the only change that marks the URL dirty; any other id returns false.
            case 0:
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
        }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits; 0x4 alone satisfies the 0x7 check in executeBindings.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        switch (index) {
            case 0 :
                return onStringFieldChanged((ObservableField<String>) localFieldObj, fieldId);
        }
        return false;
        }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 11 is the binding id of the viewModel variable
            if (11 == variableId) {
                setViewModel((ItemFeelingStickerViewModel) variable);
                }
            else {
                variableSet = false;
            }
        return variableSet;
        }

    @Override
    public void setViewModel(ItemFeelingStickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Besides asking for a rebind, this tells observers of the binding that property id 11
        // changed.
        notifyPropertyChanged(11);
        super.requestRebind();
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelImageUrl = null;
        ItemFeelingStickerViewModel viewModel = this.mViewModel;
        String viewModelImageUrlGet = null;

        // Every bit leads to the one image binding. For example, a URL change gives 0x1, 0x1 & 0x7
        // is 1, and the URL is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    // Moves the slot-0 listener to the current imageUrl field; with a null view
                    // model, null is passed here.
                    updateRegistration(0, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null view model or field, the URL passed is null; gray_circle and the other
            // null arguments are the same on every call.
            ImageViewBinding.loadImageWithFallback(this.mboundView1, null, null, viewModelImageUrlGet, null, null, null, R.drawable.gray_circle, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
