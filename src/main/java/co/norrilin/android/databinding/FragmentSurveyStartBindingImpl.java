/*
 * Fills the survey start screen: two fixed strings passed to TextViewBinding.bindLocalizedText,
 * the model's title and subtitle in two text views, and its footer and onClickListener on the
 * button. The due date and due time views are mapped but never written here. Field changes and
 * setViewModel set bits in mDirtyFlags, and executeBindings copies and clears them, reads only the
 * fields those bits cover, and updates the matching views. The fixed strings are written only on a
 * full-refresh pass.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.norrilin.culture.fsconnect.R;

public class FragmentSurveyStartBindingImpl extends FragmentSurveyStartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // dueDate and dueTime get slots 6 and 7 after the six bound views at 0 to 5, which is why
        // mapBindings is asked for 8 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dueDate, 6);
        sViewsWithIds.put(R.id.dueTime, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;

    public FragmentSurveyStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSurveyStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots cover title, subtitle and footer. Slots 6 and 7 become dueDateView
        // and dueTimeView in the base type.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Runs last, so the requested rebind sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, present in masks 0x19, 0x1a, 0x1c and 0x18 as well as in the 0x10
                // check, so the next pass writes every view, including the fixed strings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 is title, 1 is subtitle and 2 is footer,
        // handled by onChangeDueDate, onChangeDueTime and onChangeButtonText. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeDueDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDueTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDueDate(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports. Other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDueTime(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the viewModel variable id. Other ids return false.
        if (4 == variableId) {
            setViewModel((co.norrilin.android.viewmodel.SurveyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.norrilin.android.viewmodel.SurveyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in the masks for title, subtitle, footer and the click listener, but not in
            // the 0x10-only check. A new model therefore leaves the two fixed strings as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes that arrive mid-pass are kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        co.norrilin.android.viewmodel.SurveyViewModel viewModel = mViewModel;
        java.lang.String viewModelButtonTextGet = null;
        java.lang.String viewModelSubtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.view.View.OnClickListener viewModelClickListener = null;

        // 0x1f covers bits 0 to 4. If none is set, nothing is read from the model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, after only a title change dirtyFlags is 0x1: 0x1 & 0x19 is non-zero, so
            // only this block runs, and only mboundView2 is updated.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.title
                    viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // A null model passes null here, dropping the listener on slot 0.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.subtitle
                    viewModelSubtitle = null;
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.subtitle;
                }
                updateRegistration(1, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            // The footer field is read into the viewModelButtonText locals and becomes the
            // button's text.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.footer
                    viewModelButtonText = null;
                if (viewModel != null) {
                    // read viewModel.footer
                    viewModelButtonText = viewModel.footer;
                }
                updateRegistration(2, viewModelButtonText);


                if (viewModelButtonText != null) {
                    // read viewModel.footer.get()
                    viewModelButtonTextGet = viewModelButtonText.get();
                }
            }
                // read viewModel != null ? viewModel.onClickListener : null
            viewModelClickListener = ((viewModel) != (null) ? (viewModel.onClickListener) : (null));
        }
        // Only the full-refresh bit triggers this, so the fixed literals are applied on the first
        // pass and after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            co.norrilin.android.v2.util.binding.TextViewBinding.bindLocalizedText(this.mboundView1, "Pulse Survey");
            co.norrilin.android.v2.util.binding.TextViewBinding.bindLocalizedText(this.mboundView4, "This survey will be over in:");
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelButtonTextGet);
        }
        // 0x18 is the model bit and the full-refresh bit, so a footer change alone does not reset
        // the listener. A null model sets a null listener.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView5.setOnClickListener(viewModelClickListener);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.subtitle
        flag 2 (0x4L): viewModel.footer
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
