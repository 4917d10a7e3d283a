/*
 * Concrete binding for the empty-list row. It observes three fields of ItemEmptyV2ViewModel
 * (subtitle, a visibility int and title), reads the model's mission flag, and writes these values
 * to the two text views and the root layout. Each source has a dirty bit (0x1 subtitle, 0x2
 * visibility, 0x4 title, 0x8 model replaced, 0x10 full rebind), which the field callbacks or
 * setViewModel set before requesting a rebind. executeBindings snapshots and clears the bits,
 * re-reads only the sources whose masks match, re-registers listeners on the fields it read, and
 * then updates the matching views.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.util.binding.ViewBinding;
import co.norrilin.android.v2.ui.base.ItemEmptyV2ViewModel;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;

public class V2ItemEmptyBindingImpl extends V2ItemEmptyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Every bit is set until the constructor's invalidateAll() narrows the flags to 0x10.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public V2ItemEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three view slots: 0 the root LinearLayout, 1 the secondary text, 2 the primary text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private V2ItemEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observed field: 0 subtitle, 1 visibility, 2 title.
        super(bindingComponent, root, 3
              , (TextFont) bindings[2]
              , (TextFont) bindings[1]
              );
        // The root has no public field, so it is kept here for the gravity binding.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and is included in every mask used in executeBindings().
                mDirtyFlags = 0x10L;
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
            // Only id 11 is accepted; any other id returns false and changes nothing.
            if (11 == variableId) {
                setViewModel((ItemEmptyV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ItemEmptyV2ViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 marks a replaced model; it is also part of every mask in executeBindings().
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids must match the updateRegistration indices used in executeBindings().
        switch (localFieldId) {
            case 0 :
                return onChangeSecondaryText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeCount((ObservableInt) object, fieldId);
            case 2 :
                return onChangePrimaryText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecondaryText(ObservableField<String> SecondaryText, int fieldId) {
        // Only field id 0 sets the subtitle bit and asks for a rebind; other ids return false and
        // leave the views unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(ObservableInt Count, int fieldId) {
        // Same rule for the visibility field, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrimaryText(ObservableField<String> PrimaryText, int fieldId) {
        // Same rule for the title field, using bit 0x4.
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
        ItemEmptyV2ViewModel viewModel = this.mViewModel;
        java.lang.String secondText = null;
        ObservableField<java.lang.String> primaryText = null;
        int count = 0;
        int viewModelMarginToTop = 0;
        int viewModelGravity = 0;
        ObservableInt count1 = null;
        boolean viewModelIsShowMission = false;
        java.lang.String primaryTextGetValue = null;
        ObservableField<java.lang.String> secondaryText = null;

        // 0x1f is the union of all five bits, so with none set the pass reads nothing.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers the full, model and subtitle bits. For example, after title.set(...) the
            // flags are 0x4, so only the 0x1c branch runs and the subtitle and visibility are left
            // as they were.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSecondaryText()
                        secondaryText = viewModel.getSubTitle();
                    }
                    // Re-points listener 0 at the current subtitle field, or removes it when the
                    // model is null, so a replaced model's field stops triggering rebinds.
                    updateRegistration(0, secondaryText);


                    if (secondaryText != null) {
                        // read viewModel.getSecondaryText().get()
                        secondText = secondaryText.get();
                    }
            }
            // 0x1a covers the full, model and visibility bits; the value comes from
            // getVisibility().
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCount()
                        count1 = viewModel.getVisibility();
                    }
                    updateRegistration(1, count1);


                    // A null model or field leaves count at 0, which setVisibility treats as
                    // visible.
                    if (count1 != null) {
                        // read viewModel.getCount().get()
                        count = count1.get();
                    }
            }
            // The mission flag comes from a plain getter with no listener, so it is re-read only
            // when the model is replaced or on a full rebind.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowMission()
                        viewModelIsShowMission = viewModel.isMissionEnabled();
                    }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsShowMission) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isShowMission() ? 1 : 17
                    viewModelGravity = ((viewModelIsShowMission) ? (1) : (17));
                    // read viewModel.isShowMission() ? 48 : 12
                    viewModelMarginToTop = ((viewModelIsShowMission) ? (48) : (12));
            }
            // 0x1c covers the full, model and title bits, and listener slot 2 follows the title
            // field in the same way slots 0 and 1 follow theirs.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPrimaryText()
                        primaryText = viewModel.getTitle();
                    }
                    updateRegistration(2, primaryText);


                    if (primaryText != null) {
                        // read viewModel.getPrimaryText().get()
                        primaryTextGetValue = primaryText.get();
                    }
            }
        }
        // Applied only for bits 0x10 or 0x8. With missions enabled, the root gets gravity 1 and
        // the secondary text a top margin of 48; otherwise the values are gravity 17 and margin
        // 12.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBinding.setGravity(this.mboundView0, viewModelGravity);
            // The top margin goes on the secondary text, not on the root.
            ViewBinding.setMarginTop(this.secondaryText, viewModelMarginToTop);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null title clears the primary text.
            TextViewBindingAdapter.setText(this.primaryText, primaryTextGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The int is passed straight to setVisibility, so the field has to hold a View
            // visibility constant.
            this.primaryText.setVisibility(count);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.secondaryText, secondText);
        }
    }
}
