/*
 * Maps the inflated layout into views and keeps the label and value text views in step with the
 * view model's title and value observable fields. setViewModel and the two field callbacks each
 * set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the object lock, then re-reads only the fields whose bits are set, re-registers observers
 * on them and pushes the strings into the text views. invalidateAll marks everything for the first
 * pass, which the constructor starts.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.culture.fsconnect.R;

public class ActivitySelectKeyBehaviorBindingImpl extends ActivitySelectKeyBehaviorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is placed at a fixed index of the bindings array (4 to 8); indices 0 to 3 are
        // not listed here, and the size 9 given to mapBindings must stay above the highest index,
        // 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_value, 4);
        sViewsWithIds.put(R.id.list, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
        sViewsWithIds.put(R.id.text_view_empty_text, 7);
        sViewsWithIds.put(R.id.loading, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public ActivitySelectKeyBehaviorBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySelectKeyBehaviorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument positions must match both the id map and the base constructor's parameter
        // order; 2 is the number of observed slots, matching onFieldChange cases 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Tags are cleared only on the views captured at indices 0 to 3; the views found by id
        // keep theirs.
        this.rootFrame.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.valueTextView.setTag(null);
        this.labelTextView.setTag(null);
        setRootTag(root);
        // Field initializers have already run at this point, so this replaces the all-ones start
        // value of mDirtyFlags with 0x8 and schedules the first pass that fills both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any bits already set; nothing is lost, because 0x8 falls
                // inside both the 0xd and 0xe masks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit waits for executeBindings, which resets the flags to 0.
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
        // Only variable id 11 is accepted; any other id returns false and changes nothing.
        if (11 == variableId) {
            setViewModel((co.norrilin.android.viewmodel.SelectKeyBehaviourViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.norrilin.android.viewmodel.SelectKeyBehaviourViewModel ViewModel) {
        // The field is written before the flag is set, so the pass that requestRebind schedules
        // reads the new model; bit 0x4 lies in both 0xd and 0xe, so title and value are both
        // re-read.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for value
        // and 1 for title. A callback from any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onValueChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onValueChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelValue, int fieldId) {
        // Only fieldId 0 sets the value bit 0x1; returning true reports that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Same scheme as onValueChanged, for the title field, using bit 0x2.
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
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelValueGet = null;
        // The model is read once into a local, so the whole pass works on one instance even if
        // setViewModel runs meanwhile.
        co.norrilin.android.viewmodel.SelectKeyBehaviourViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelValue = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = invalidateAll | viewModel | value (0x8|0x4|0x1). Example: after value.set(...)
            // only 0x1 is set, so this branch runs and the 0xe title branch does not.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.value
                    viewModelValue = viewModel.value;
                }
                // Re-registering ties the model's current value field to slot 0, so its later
                // changes reach onValueChanged.
                updateRegistration(0, viewModelValue);
                if (viewModelValue != null) {
                    // read viewModel.value.get()
                    viewModelValueGet = viewModelValue.get();
                }
            }
            // 0xe = invalidateAll | viewModel | title (0x8|0x4|0x2).
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // labelTextView receives the title and valueTextView receives the value, exactly as
            // the two calls read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTextView, viewModelTitleGet);
        }
        // Uses the same mask as the read, so the view is written only when its string was re-read;
        // with no model or no field, null is passed to setText.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTextView, viewModelValueGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.value
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
