/*
 * Keeps a learning row's four text views in step with four observable string fields of the view
 * model: title, subtitle, remaining time and tasks left. Each field has its own observable slot (0
 * to 3) and its own dirty bit. setViewModel sets a shared bit that covers all four, and a full
 * rebind uses another. executeBindings snapshots and clears the bits under the lock, then re-reads
 * and re-sets only the fields whose mask matches. A change to one field therefore leaves the other
 * three views untouched.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.v2.ui.learning.adapter.ItemLearningViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;

/**
 * Dirty bits: 0x1 title, 0x2 subtitle, 0x4 remaining time, 0x8 tasks left, 0x10 view model replaced, 0x20 full rebind.
 */
public class V2ItemLearningBindingImpl extends V2ItemLearningBinding {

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
    private final TextFont mboundView2;
    @NonNull
    private final TextFont mboundView3;
    @NonNull
    private final TextFont mboundView4;
    @NonNull
    private final TextFont mboundView5;

    public V2ItemLearningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 6 views: the two LinearLayouts at indexes 0 and 1, then the title, subtitle,
        // remaining time and tasks left text views at 2 to 5, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private V2ItemLearningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 4 observable slots, one per watched string field, matching slots 0 to 3 in
        // updateRegistration.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[1]
            );
        // Both LinearLayouts were stored by the super constructor, so only their tags are cleared
        // here.
        this.rootView.setTag(null);
        this.container.setTag(null);
        this.mboundView2 = (TextFont) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextFont) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextFont) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextFont) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass fills all four texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment is enough because 0x20 alone passes every field mask in
                // executeBindings.
                mDirtyFlags = 0x20L;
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
            setViewModel((ItemLearningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemLearningViewModel viewModel) {
        // 0x10 passes all four field masks, so replacing the view model, or setting it to null,
        // re-reads and re-sets every text.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slot numbers used when each field was registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelRemainingTime((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelTasksLeftText((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField viewModelTitle, int fieldId) {
        // Only fieldId 0, reported when a field's value is set, counts as a change. The three
        // handlers below follow the same rule, setting 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemainingTime(ObservableField viewModelRemainingTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTasksLeftText(ObservableField viewModelTasksLeftText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        ItemLearningViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        java.lang.String viewModelSubtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemainingTime = null;
        java.lang.String viewModelRemainingTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTasksLeftText = null;
        java.lang.String viewModelTasksLeftTextGet = null;

        // 0x3f is every bit, so this outer test passes whenever anything at all is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is title, view model replaced or full rebind. Example: a remaining time change
            // gives 0x4, and 0x4 & 0x31 is 0, so the title is skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Runs even when viewModelTitle is null, so a cleared or replaced view model
                    // also drops the listener on the old field.
                    updateRegistration(0, viewModelTitle);

                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // 0x32 is subtitle, view model replaced or full rebind.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateRegistration(1, viewModelSubtitle);

                    if (viewModelSubtitle != null) {
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            // 0x34 is remaining time, view model replaced or full rebind. In the example above,
            // 0x4 passes only this mask of the four.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remainingTime
                        viewModelRemainingTime = viewModel.getRemainingTime();
                    }
                    updateRegistration(2, viewModelRemainingTime);

                    if (viewModelRemainingTime != null) {
                        viewModelRemainingTimeGet = viewModelRemainingTime.get();
                    }
            }
            // 0x38 is tasks left, view model replaced or full rebind.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tasksLeftText
                        viewModelTasksLeftText = viewModel.getTasksLeftText();
                    }
                    updateRegistration(3, viewModelTasksLeftText);

                    if (viewModelTasksLeftText != null) {
                        viewModelTasksLeftTextGet = viewModelTasksLeftText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Each setter below uses the same mask as its read above, so a view is set only when
            // its value was just read; a null view model or field passes null text.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelRemainingTimeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelTasksLeftTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
