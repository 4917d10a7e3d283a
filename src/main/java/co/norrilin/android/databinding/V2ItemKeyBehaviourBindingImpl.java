/*
 * Keeps the row's title and count text views in step with the view model. setViewModel, or a
 * change in either observable field, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits and re-sets only the text views they
 * touch. Each field is registered in its own observable slot, 0 for title and 1 for count, which
 * is how onFieldChange tells them apart. Every read and write of mDirtyFlags happens under the
 * object's lock.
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

import co.norrilin.android.v2.ui.user.profile.values.adapter.ItemKeyBehaviourV2ViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;

/**
 * Dirty bits: 0x1 viewModel.title, 0x2 viewModel.count, 0x4 view model replaced, 0x8 full rebind.
 */
public class V2ItemKeyBehaviourBindingImpl extends V2ItemKeyBehaviourBinding {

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
    private final TextFont mboundView1;
    @NonNull
    private final TextFont mboundView2;

    public V2ItemKeyBehaviourBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 3 views into an array: index 0 is the root
        // LinearLayout, 1 the title text and 2 the count text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private V2ItemKeyBehaviourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves one observable slot per watched field, matching the slot numbers 0 and 1
        // used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextFont) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextFont) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-rebind bit, so the
        // first pass reads both fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x8 alone already passes both text
                // masks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass, and again after any setViewModel or field
        // change until the next pass.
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
        // 11 is the same id that setViewModel reports through notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (11 == variableId) {
            setViewModel((ItemKeyBehaviourV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemKeyBehaviourV2ViewModel viewModel) {
        // The field is assigned before the flag is set, so the pass that follows reads the new
        // view model. A null view model clears both texts on that pass.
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
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelCount((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField viewModelTitle, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports when its value is set, marks the title
        // dirty; any other id returns false and leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(ObservableField viewModelCount, int fieldId) {
        // Same rule for the count field, which sets 0x2.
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
            // Copying and clearing in one locked step means a change arriving during this pass
            // leaves its bit in mDirtyFlags for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemKeyBehaviourV2ViewModel viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        ObservableField<java.lang.String> viewModelCount = null;
        java.lang.String viewModelCountGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is title, view model replaced or full rebind. Example: a title change alone
            // gives 0x1, which passes 0xd but not 0xe, so only the title is re-read and set.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Runs even when viewModelTitle is null, so clearing or replacing the view
                    // model also drops the listener on the old field.
                    updateRegistration(0, viewModelTitle);

                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // 0xe is count, view model replaced or full rebind. Example: 0x2 from a count change
            // passes here and skips the title branch.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.getCount();
                    }
                    updateRegistration(1, viewModelCount);

                    if (viewModelCount != null) {
                        viewModelCountGet = viewModelCount.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // viewModelTitleGet stays null when the view model or its title field is null, and
            // that null is passed on as the text.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
