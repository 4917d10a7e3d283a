/*
 * Binds one tab item's layout to its view model. The layout is a frame holding a plain view and a
 * label. The title sets the label text, the selected flag picks the label colour, and the enabled
 * flag hides or shows the plain view. Observable changes and a new view model each set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings then takes the bits and updates only the views
 * whose inputs changed. Bits: 0x1 title, 0x2 selected, 0x4 enabled, 0x8 view model, 0x10 full
 * rebind.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.v2.ui.listactivities.tab.ItemTabActivitiesV2ViewModel;
import co.norrilin.culture.fsconnect.R;

public class V2ItemTabActivitiesBindingImpl extends V2ItemTabActivitiesBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final TextView mboundView2;

    /**
     * Starts with every bit set so that any check before construction ends counts as pending. The
     * constructor's invalidateAll then narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public V2ItemTabActivitiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are bound. With no included layouts and no extra ids, the array holds the
        // root frame at index 0, the plain view at 1 and the label at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private V2ItemTabActivitiesBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 3);
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (View) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        // Runs last, once all view fields are assigned, so that the first pass can reach every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x10 is inside every mask tested in executeBindings, so
            // all three views are refreshed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any change until executeBindings has copied the bits and cleared
            // them.
            return mDirtyFlags != 0;
        }
    }

    @Override
    @SuppressWarnings({"SimplifiableIfStatement", "RedundantIfStatement"})
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 for the title, 1 for
        // selected, 2 for enabled. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onLabelChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onHighlightChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onVisibilityChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Reacts only to field id 0, the id an observable reports when its whole value is set. Any
     * other id is ignored and returns false.
     */
    private boolean onHighlightChanged(ObservableBoolean object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    return true;
                }
            }
            default:
                return false;
        }
    }

    private boolean onVisibilityChanged(ObservableBoolean object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                    return true;
                }
            }
            default:
                return false;
        }
    }

    private boolean onLabelChanged(ObservableField<String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 4 is accepted, and it goes to setViewModel. Any other id returns false, so the
        // caller learns the variable is not part of this layout.
        if (4 == variableId) {
            setViewModel((ItemTabActivitiesV2ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemTabActivitiesV2ViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id 4 that setVariable accepts, so observers of this binding hear of the
        // swap. The rebind request follows the dirty bit so the next pass sees it.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears under the lock. A change that arrives during the pass sets fresh
            // bits for a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean viewModelHighlight = false;
        ObservableBoolean viewModelHighlight1 = null;
        String viewModelLabel = null;
        ObservableField<String> viewModelLabel1 = null;
        ItemTabActivitiesV2ViewModel viewModel = mViewModel;
        int viewModelHighlightViewColor = 0;
        int viewModelHighlightViewGone = 0;
        boolean viewModelEnable = false;
        ObservableBoolean viewModelEnable1 = null;

        // 0x1f covers all five input bits. If none is set, no value is read and no view is
        // touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines title, view model and full rebind. For example, a title-only change
            // leaves flags at 0x1, which passes here but fails 0x1a and 0x1c, so colour and
            // visibility are left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelLabel1 = viewModel.getTitle();
                }
                // Moves slot 0's listener to the current title field. A null field, from a null
                // view model, drops the old listener.
                updateRegistration(0, viewModelLabel1);
                if (viewModelLabel1 != null) {
                    // read viewModel.title.get()
                    viewModelLabel = viewModelLabel1.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelHighlight1 = viewModel.getSelected();
                }
                updateRegistration(1, viewModelHighlight1);
                if (viewModelHighlight1 != null) {
                    // read viewModel.selected.get()
                    viewModelHighlight = viewModelHighlight1.get();
                }
                // The colour below is always read from resources on the label's context. An
                // unselected or missing flag yields the gray colour.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelHighlight) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.selected ? @color/primary_pink : @color/gray_secondary
                viewModelHighlightViewColor = viewModelHighlight ? ViewDataBinding.getColorFromResource(mboundView2, R.color.primary_pink) : ViewDataBinding.getColorFromResource(mboundView2, R.color.gray_secondary);
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnable1 = viewModel.getEnabled();
                }
                updateRegistration(2, viewModelEnable1);
                if (viewModelEnable1 != null) {
                    // read viewModel.enabled.get()
                    viewModelEnable = viewModelEnable1.get();
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelEnable) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // read viewModel.enabled ? View.GONE : View.VISIBLE
                viewModelHighlightViewGone = viewModelEnable ? View.GONE : View.VISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // A true enabled value gives GONE and false or null gives VISIBLE, so the plain view
            // shows only when the item is not enabled.
            this.mboundView1.setVisibility(viewModelHighlightViewGone);
        }
        // A null view model or title passes null, which the adapter shows as empty text.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelLabel);
        }
        // Uses the same mask as the colour computation, so the colour is never applied when it was
        // not computed in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView2.setTextColor(viewModelHighlightViewColor);
        }
    }
}
