/*
 * Binds a gallery picker cell to ItemGalleryPickerV2ViewModel through six observables: the order
 * label, the check container's visibility, the thumbnail URI, the selected state, the current-item
 * overlay and the display name. Each observable is registered under its own local field id, 0 to
 * 5, and a change to one sets only its own dirty bit, so executeBindings re-reads and rewrites
 * only the views that depend on it. A new view model (0x40) or an invalidation (0x80) marks every
 * group. All bits live in mDirtyFlags, which the setters OR into and executeBindings reads and
 * clears under the object's lock.
 */
package co.norrilin.android.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2.ItemGalleryPickerV2ViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.culture.fsconnect.R;

public class ItemGalleryPickerV2BindingImpl extends ItemGalleryPickerV2Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final AppCompatImageView mboundView5;
    @NonNull
    private final AppCompatTextView mboundView6;

    /**
     * Bits 0x1 to 0x20 match local field ids 0 to 5, 0x40 means a new view model and 0x80 a full
     * invalidation; -1 leaves everything pending until the constructor narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public ItemGalleryPickerV2BindingImpl(
        @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemGalleryPickerV2BindingImpl(
        DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of observable fields tracked, one per case in onFieldChange.
        super(bindingComponent, root, 6
            , (AppCompatImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Queues a first pass so all six groups are written even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the id of the viewModel variable
        if (11 == variableId) {
            setViewModel((ItemGalleryPickerV2ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(
        @Nullable ItemGalleryPickerV2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x40 is part of every group mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so a new view
            // model refreshes all six views.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called through the listener that updateRegistration attached; the local id tells which
        // observable fired, so the matching helper sets that observable's bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLabel((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelContainerVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelImageUri((ObservableField<Uri>) object, fieldId);
            case 3 :
                return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelOverlayVisible((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLabel(
        ObservableField<String> viewModelLabel, int fieldId) {
        // fieldId 0 is what an ObservableField or ObservableBoolean reports when its value is set;
        // any other id returns false, and returning true tells the base class the binding is now
        // dirty.
        if (fieldId == 0) {
            synchronized (this) {
                // Marks only the order label group, mask 0xc1.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContainerVisible(
        ObservableBoolean viewModelContainerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Marks only the check container group, mask 0xc2.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImageUri(
        ObservableField<Uri> viewModelImageUri, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Marks only the thumbnail group, mask 0xc4.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelected(
        ObservableBoolean viewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Marks only the check image group, mask 0xc8.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOverlayVisible(
        ObservableBoolean viewModelOverlayVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Marks only the overlay group, mask 0xd0.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelText(
        ObservableField<String> viewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Marks only the display name group, mask 0xe0.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot then reset under the lock: a change flagged while the views are being
            // written sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemGalleryPickerV2ViewModel viewModel = mViewModel;
        // These defaults stand when a group is not dirty or the model is null: null text and URI,
        // no drawable, and visibility 0, which is View.VISIBLE.
        String viewModelLabelGet = null;
        int containerVisibility = 0;
        Drawable selectionDrawable = null;
        String viewModelTextGet = null;
        Uri viewModelImageUriGet = null;
        int overlayVisibility = 0;

        // 0xff is the union of all eight request bits; each inner mask combines one field bit with
        // 0x40 and 0x80, for example 0xc1 = 0x80 | 0x40 | 0x1.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {
                // read viewModel.getOrderLabel()
                ObservableField<String> viewModelLabel = viewModel != null ? viewModel.getOrderLabel() : null;
                // Registering again moves the listener to the current model's observable, or drops
                // it when the model or observable is null, so a replaced view model can no longer
                // mark this cell dirty.
                updateRegistration(0, viewModelLabel);

                if (viewModelLabel != null) {
                    viewModelLabelGet = viewModelLabel.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                // read viewModel.isCheckVisible()
                ObservableBoolean viewModelContainerVisible = viewModel != null ? viewModel.isCheckVisible() : null;
                updateRegistration(1, viewModelContainerVisible);

                // A null model or observable counts as false, which hides the container with GONE.
                boolean containerVisible = false;
                if (viewModelContainerVisible != null) {
                    containerVisible = viewModelContainerVisible.get();
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    dirtyFlags |= containerVisible ? 0x200L : 0x100L;
                }

                containerVisibility = containerVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                // read viewModel.getThumbnailUri()
                ObservableField<Uri> viewModelImageUri = viewModel != null ? viewModel.getThumbnailUri() : null;
                updateRegistration(2, viewModelImageUri);

                if (viewModelImageUri != null) {
                    viewModelImageUriGet = viewModelImageUri.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // read viewModel.isSelected()
                ObservableBoolean viewModelSelected = viewModel != null ? viewModel.isSelected() : null;
                updateRegistration(3, viewModelSelected);

                boolean selected = false;
                if (viewModelSelected != null) {
                    selected = viewModelSelected.get();
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    dirtyFlags |= selected ? 0x2000L : 0x1000L;
                }

                // Example: isSelected() true picks circle_selected_image, while false or a null
                // model picks circle_unselected_image; both are loaded with the check image's own
                // context.
                Context context;
                int drawableRes;
                if (selected) {
                    context = mboundView5.getContext();
                    drawableRes = R.drawable.circle_selected_image;
                } else {
                    context = mboundView5.getContext();
                    drawableRes = R.drawable.circle_unselected_image;
                }
                selectionDrawable = AppCompatResources.getDrawable(context, drawableRes);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                // read viewModel.isCurrent()
                ObservableBoolean viewModelOverlayVisible = viewModel != null ? viewModel.isCurrent() : null;
                updateRegistration(4, viewModelOverlayVisible);

                boolean overlayVisible = false;
                if (viewModelOverlayVisible != null) {
                    overlayVisible = viewModelOverlayVisible.get();
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    dirtyFlags |= overlayVisible ? 0x800L : 0x400L;
                }

                // Example: isCurrent() true gives View.VISIBLE; false or a null model gives
                // View.GONE.
                overlayVisibility = overlayVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                // read viewModel.getDisplayName()
                ObservableField<String> viewModelText = viewModel != null ? viewModel.getDisplayName() : null;
                updateRegistration(5, viewModelText);
                if (viewModelText != null) {
                    viewModelTextGet = viewModelText.get();
                }
            }
        }
        // Each write is guarded by the same mask as its read, so a view is touched only when its
        // group was dirty; for example a selected-state change alone (0x8) reaches only the check
        // image.
        if ((dirtyFlags & 0xc4L) != 0) {
            // Only the thumbnail URI is passed; every other argument is null here.
            ImageViewBinding.loadImageWithFallback(this.imageView, null, null, null, null, null, null, null, viewModelImageUriGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.mboundView2.setVisibility(overlayVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelTextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.mboundView4.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, selectionDrawable);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelLabelGet);
        }
    }
}
