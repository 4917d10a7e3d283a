/*
 * Keeps five text views in step with five observable string fields of the recognition-info view
 * model. Each field has its own slot and dirty bit (0x1 to 0x10); 0x20 marks a new model and 0x40
 * a full invalidation. A field's callback sets only its own bit, so executeBindings re-reads and
 * re-registers just that field, while a new model or invalidateAll refreshes all five. Flags are
 * taken and cleared under the object lock before any view is touched.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.culture.fsconnect.R;

public class BsdFragmentRecognitionInfoBindingImpl extends BsdFragmentRecognitionInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image views map to indices 6 to 8; indices 0 to 5 are not listed here, and
        // mapBindings is sized 9 so that index 8 fits.
        sViewsWithIds.put(R.id.bsd_handle, 6);
        sViewsWithIds.put(R.id.image_recognition_group_icon, 7);
        sViewsWithIds.put(R.id.image_recognition_value_icon, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BsdFragmentRecognitionInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BsdFragmentRecognitionInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed slots, one per string field, matching onFieldChange cases 0 to 4. Positions
        // follow the base constructor: titleText is bindings[2], groupText [1], valueText [4],
        // detailText [3] and extraText [5].
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (co.norrilin.android.v2.util.textfont.TextFont) bindings[2]
            , (co.norrilin.android.v2.util.textfont.TextFont) bindings[1]
            , (co.norrilin.android.v2.util.textfont.TextFont) bindings[4]
            , (co.norrilin.android.v2.util.textfont.TextFont) bindings[3]
            , (co.norrilin.android.v2.util.textfont.TextFont) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the root and on the five text views; the image views found by id
        // keep theirs.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.groupText.setTag(null);
        this.valueText.setTag(null);
        this.detailText.setTag(null);
        this.extraText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 falls inside all five per-field masks, so the first pass fills every text
                // view.
                mDirtyFlags = 0x40L;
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
        // Only variable id 11 is accepted; other ids return false and change nothing.
        if (11 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.learning.detail.recognitioninfo.RecognitionInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.norrilin.android.v2.ui.learning.detail.recognitioninfo.RecognitionInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 lies in each of 0x61, 0x62, 0x64, 0x68 and 0x70, so a new model re-reads all
            // five fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings: group 0, detail 1,
        // value 2, extra 3, title 4. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onGroupChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onDetailChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onValueChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onExtraChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onGroupChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelGroup, int fieldId) {
        // Only fieldId 0 counts. Each handler sets its own bit: group 0x1, detail 0x2, value 0x4,
        // extra 0x8, title 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDetailChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onValueChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onExtraChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelExtra, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Taking and clearing the flags together means a field change that arrives during this
            // pass sets bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGroupGet = null;
        // Read once, so all five reads in this pass use the same model even if setViewModel runs
        // meanwhile.
        co.norrilin.android.v2.ui.learning.detail.recognitioninfo.RecognitionInfoViewModel viewModel = this.mViewModel;
        java.lang.String viewModelExtraGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExtra = null;
        java.lang.String viewModelValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDetail = null;
        java.lang.String viewModelDetailGet = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGroup = null;

        // 0x7f is the union of all seven bits.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 = invalidateAll | viewModel | group. Example: group.set(...) leads to
            // onGroupChanged, leaving flags at 0x1. 0x1 & 0x61 != 0, while 0x1 & 0x62, 0x64, 0x68
            // and 0x70 are all 0, so only groupText is refreshed.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.group
                    viewModelGroup = viewModel.getGroupName();
                }
                // Re-registering points slot 0 at the model's current group field, so a field that
                // came with a new model is the one observed.
                updateRegistration(0, viewModelGroup);
                if (viewModelGroup != null) {
                    // read viewModel.group.get()
                    viewModelGroupGet = viewModelGroup.get();
                }
            }
            // 0x62 = detail bit plus the model and invalidateAll bits; the detail string comes
            // from getGroupHint.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.detail
                    viewModelDetail = viewModel.getGroupHint();
                }
                updateRegistration(1, viewModelDetail);
                if (viewModelDetail != null) {
                    // read viewModel.detail.get()
                    viewModelDetailGet = viewModelDetail.get();
                }
            }
            // 0x64 = value bit plus the model and invalidateAll bits; read through getValueName.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.value
                    viewModelValue = viewModel.getValueName();
                }
                updateRegistration(2, viewModelValue);
                if (viewModelValue != null) {
                    // read viewModel.value.get()
                    viewModelValueGet = viewModelValue.get();
                }
            }
            // 0x68 = extra bit plus the model and invalidateAll bits; the extra string comes from
            // getRequiredHint.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.extra
                    viewModelExtra = viewModel.getRequiredHint();
                }
                updateRegistration(3, viewModelExtra);
                if (viewModelExtra != null) {
                    // read viewModel.extra.get()
                    viewModelExtraGet = viewModelExtra.get();
                }
            }
            // 0x70 = title bit plus the model and invalidateAll bits; read through getTitle.
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(4, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        // Views are written only after all reads, and each view uses the same mask as its read, so
        // it is set only when its string was re-read. With no model or no field, null is passed to
        // setText.
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupText, viewModelGroupGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelValueGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, viewModelDetailGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraText, viewModelExtraGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.group
        flag 1 (0x2L): viewModel.detail
        flag 2 (0x4L): viewModel.value
        flag 3 (0x8L): viewModel.extra
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
