/*
 * Keeps the chip's text and icon visibility in step with the view model's text field and selected
 * flag. setViewModel and the two observable listeners set bits in mDirtyFlags and request a
 * rebind. executeBindings then snapshots and clears those bits and rewrites only the views whose
 * bits are set. text is watched in slot 0 and selected in slot 1, which is how onFieldChange
 * routes a change to the right bit.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.v2.ui.ItemLabelV2ViewModel;

/**
 * Dirty bits: 0x1 viewModel.text, 0x2 viewModel.selected, 0x4 view model replaced, 0x8 full rebind.
 */
public class V2ItemLabelBindingImpl extends V2ItemLabelBinding {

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
    private final TextView mboundView2;

    public V2ItemLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the 3 views: the root LinearLayout at index 0, the icon at 1 and the text view at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private V2ItemLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 2 observable slots, one for text and one for selected.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // icon was already stored by the super constructor, so only its tag is cleared here.
        this.icon.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass fills both the text and the icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment because 0x8 alone passes both the text mask and the icon
                // mask.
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
        // Only id 11, the one setViewModel reports, is accepted; any other id returns false.
        if (11 == variableId) {
            setViewModel((ItemLabelV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemLabelV2ViewModel viewModel) {
        // With a null view model, the next pass sets null text and hides the icon, because the
        // selected value defaults to false.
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
                return onChangeViewModelText((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableField viewModelText, int fieldId) {
        // Only fieldId 0, reported when the field's value is set, marks the text dirty; other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(ObservableBoolean viewModelSelected, int fieldId) {
        // Same rule for the selected flag, which sets 0x2.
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
            // Snapshot and clear under one lock, so a change during this pass keeps its bit for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemLabelV2ViewModel viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelText = null;
        java.lang.String viewModelTextGet = null;
        ObservableBoolean viewModelSelected = null;
        boolean viewModelSelectedGet = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // Example: toggling selected gives 0x2, which passes 0xe but not 0xd, so only the icon
            // visibility is updated and the text is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    // Runs even when viewModelText is null, so a replaced or cleared view model
                    // stops being listened to through the old field.
                    updateRegistration(0, viewModelText);

                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.getSelected();
                    }
                    // Same registration rule for slot 1: a null value unregisters the previous
                    // selected flag.
                    updateRegistration(1, viewModelSelected);

                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedGet = viewModelSelected.get();
                    }
            }
        }
        // the announcement icon shows only on a selected (announcement) label
        if ((dirtyFlags & 0xeL) != 0) {

            // GONE rather than INVISIBLE, so the hidden icon takes no room in the chip.
            this.icon.setVisibility(viewModelSelectedGet ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Null text is passed on when either the view model or its text field is null.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
