/*
 * Binds one highlight recognition card to an ItemHighlightViewModel: three observable strings fill
 * three TextFont views through TextViewBindingAdapter.setText. Observable changes and model swaps
 * only set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the
 * bits and sets only the texts whose masks match. The container is found by id rather than by
 * binding tag, and no data is bound to it.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.culture.fsconnect.R;

/**
 * Dirty bits: 0x1 recognition name, 0x2 description, 0x4 names of the recognised, 0x8 view model replaced, 0x10 full rebind.
 */
public class V2ItemHighlightRecognitionBindingImpl extends V2ItemHighlightRecognitionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the container, captured by id; it is passed up as the FrameLayout but never
        // tagged or given data.
        sViewsWithIds.put(R.id.container, 1);
    }
    // views
    @NonNull
    private final TextFont mboundView3;
    @NonNull
    private final TextFont mboundView4;
    @NonNull
    private final TextFont mboundView5;

    public V2ItemHighlightRecognitionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: 0 is the card (the root), 1 the container, 2 the image, and 3
        // to 5 the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private V2ItemHighlightRecognitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 for the recognition name, 1 for the description, 2 for the names.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[1]
            , (CardView) bindings[0]
            , (ImageView) bindings[2]
            );
        // Only tagged views have their tags cleared; the container, found by id, keeps its own.
        this.highlightCard.setTag(null);
        this.imageView.setTag(null);
        this.mboundView3 = (TextFont) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextFont) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextFont) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x10, which every mask includes, so the first pass fills all three
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 goes to setViewModel; any other id returns false.
        if (11 == variableId) {
            setViewModel((ItemHighlightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemHighlightViewModel viewModel) {
        // Bit 0x8 is in masks 0x19, 0x1a and 0x1c, so a new model re-reads and re-registers all
        // three strings on the next pass.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecognitionName((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelRecognitionDescription((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelRecognitionNames((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecognitionName(ObservableField viewModelRecognitionName, int fieldId) {
        // Only fieldId 0 counts as a change; bits 0x1, 0x2 and 0x4 in these handlers each reach
        // exactly one text view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecognitionDescription(ObservableField viewModelRecognitionDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecognitionNames(ObservableField viewModelRecognitionNames, int fieldId) {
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
        // Copy-and-clear under the lock keeps a change arriving mid-pass for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemHighlightViewModel viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelRecognitionName = null;
        java.lang.String viewModelRecognitionNameGet = null;
        ObservableField<java.lang.String> viewModelRecognitionDescription = null;
        java.lang.String viewModelRecognitionDescriptionGet = null;
        ObservableField<java.lang.String> viewModelRecognitionNames = null;
        java.lang.String viewModelRecognitionNamesGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is the name bit 0x1 plus 0x8 and 0x10. For example, a description change alone
            // gives 0x2 & 0x19 == 0, so the name is not re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recognitionName
                        viewModelRecognitionName = viewModel.getRecognitionName();
                    }
                    // Registering null when there is no model drops any listener still on an
                    // earlier model's field.
                    updateRegistration(0, viewModelRecognitionName);

                    // With no model or no field the value stays null, and null is what setText
                    // receives.
                    if (viewModelRecognitionName != null) {
                        viewModelRecognitionNameGet = viewModelRecognitionName.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recognitionDescription
                        viewModelRecognitionDescription = viewModel.getRecognitionDescription();
                    }
                    updateRegistration(1, viewModelRecognitionDescription);

                    if (viewModelRecognitionDescription != null) {
                        viewModelRecognitionDescriptionGet = viewModelRecognitionDescription.get();
                    }
            }
            // 0x1c is the names bit 0x4 plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recognitionNames
                        viewModelRecognitionNames = viewModel.getRecognitionNames();
                    }
                    updateRegistration(2, viewModelRecognitionNames);

                    if (viewModelRecognitionNames != null) {
                        viewModelRecognitionNamesGet = viewModelRecognitionNames.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The text views at indices 3, 4 and 5 take the name, the description and the names,
            // in that order.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelRecognitionNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelRecognitionDescriptionGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelRecognitionNamesGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
