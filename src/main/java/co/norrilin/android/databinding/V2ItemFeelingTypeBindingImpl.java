/*
 * Binds a feeling-type list item: an image loaded from the view model's stickerUrl field, and a
 * text view showing its title field. Each observed field has its own listener slot and dirty bit
 * (title uses slot 0 and bit 0x1, stickerUrl uses slot 1 and bit 0x2). The view model setter adds
 * 0x4 and invalidateAll sets 0x8. executeBindings snapshots and clears the bits under this
 * object's lock, and uses masks so that a change to one field refreshes only the view that depends
 * on it.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.v2.ui.feeling.feelingtype.ItemFeelingTypeViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;

public class V2ItemFeelingTypeBindingImpl extends V2ItemFeelingTypeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ImageView mboundView1;
    private final TextView mboundView2;

    public V2ItemFeelingTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three tagged views are mapped: slot 0 is the LinearLayout rootLayout, slot 1 the
        // ImageView and slot 2 the TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private V2ItemFeelingTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved, one for the title field and one for the stickerUrl
        // field.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Handles slot 0, which executeBindings registers to the title field; a change sets bit 0x1.
     */
    private boolean onTextFieldChanged(ObservableField<String> objText, int fieldId) {
        switch (fieldId) {
            case 0:
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1, which is registered to the stickerUrl field; a change sets bit 0x2.
     */
    private boolean onImageFieldChanged(ObservableField<String> objImage, int fieldId) {
        switch (fieldId) {
            case 0:
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
            // Bit 0x8 is in both the 0xd and 0xe masks, so a full invalidation redoes both the
            // text and the image.
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        switch (index) {
            case 0 :
                return onTextFieldChanged((ObservableField<String>) localFieldObj, fieldId);
            case 1 :
                return onImageFieldChanged((ObservableField<String>) localFieldObj, fieldId);
        }
        return false;
        }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 11 is the binding id of the viewModel variable
            if (11 == variableId) {
                setViewModel((ItemFeelingTypeViewModel) variable);
                }
            else {
                variableSet = false;
            }
        return variableSet;
        }

    @Override
    public void setViewModel(ItemFeelingTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, since a new view model can carry different title and
            // stickerUrl fields.
            mDirtyFlags |= 0x4L;
        }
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
        ObservableField<String> viewModelTitle = null;
        ObservableField<String> viewModelStickerUrl = null;
        ItemFeelingTypeViewModel viewModel = this.mViewModel;
        String viewModelTitleGet = null;
        String viewModelStickerUrlGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, so the title is re-read only for a title change, a new view
            // model or a full invalidation. After a stickerUrl change alone, the flags are 0x2,
            // 0x2 & 0xd is 0, and the text is left alone.
            if ((dirtyFlags & 0xdL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        updateRegistration(0, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
            }
            // 0xe is 0x2 | 0x4 | 0x8, the matching check for the sticker image.
            if ((dirtyFlags & 0xeL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.stickerUrl
                            viewModelStickerUrl = viewModel.getStickerUrl();
                        }
                        // Re-pointing slot 1 here keeps later stickerUrl changes routed to
                        // onImageFieldChanged.
                        updateRegistration(1, viewModelStickerUrl);


                        if (viewModelStickerUrl != null) {
                            // read viewModel.stickerUrl.get()
                            viewModelStickerUrlGet = viewModelStickerUrl.get();
                        }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Only the view and the URL are supplied; when the view model or the field is null,
            // the URL passed is null.
            ImageViewBinding.loadImageWithFallback(this.mboundView1, null, null, viewModelStickerUrlGet, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
