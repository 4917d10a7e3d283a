/*
 * Binds a custom-reason screen to a CustomReasonViewModel through two observable slots. The reason
 * input is two-way: the model's reason field fills inputReason, and each edit is written back
 * through inverseReasonListener. textPreview shows the value of the field returned by
 * getCharCountField. Field changes and setViewModel mark bits in mDirtyFlags; executeBindings then
 * re-reads and redraws only the views those bits select.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.norrilin.culture.fsconnect.R;

public class V2ActivityCustomReasonBindingImpl extends V2ActivityCustomReasonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 hold views with no binding expressions, so mapBindings finds them by id.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(butterknife.R.id.action_container, 5);
    }
    // views
    private final android.widget.RelativeLayout layoutRoot;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inverseReasonListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getReasonField().get()
            //         is viewModel.getReasonField().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputReason);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getReasonField()
            androidx.databinding.ObservableField<java.lang.String> viewModelReasonField = null;
            // viewModel
            co.norrilin.android.v2.ui.feeling.feelingreason.CustomReasonViewModel viewModel = mViewModel;
            // viewModel.getReasonField() != null
            boolean viewModelReasonFieldJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelReasonField = viewModel.getReasonField();

                viewModelReasonFieldJavaLangObjectNull = (viewModelReasonField) != (null);
                if (viewModelReasonFieldJavaLangObjectNull) {

                    viewModelReasonField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): viewModel.reasonField
        flag 1 (0x2L): viewModel.hint
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    public V2ActivityCustomReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills six slots: 0 to 2 from tagged views and 3 to 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private V2ActivityCustomReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for the reason field and 1 for the field shown in
        // textPreview.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (co.norrilin.android.v2.util.textfont.TextFont) bindings[2]
            , (co.norrilin.android.v2.util.textfont.MultiAutoCompleteTextFont) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textPreview.setTag(null);
        this.inputReason.setTag(null);
        setRootTag(root);
        // Placed last so the first pass has every view assigned and installs the hint and text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both field masks, 0xd and 0xe, include 0x8, so this single bit refreshes
                // everything.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 11 is recognised and cast to CustomReasonViewModel; every other id returns
            // false.
            if (11 == variableId) {
                setViewModel((co.norrilin.android.v2.ui.feeling.feelingreason.CustomReasonViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(co.norrilin.android.v2.ui.feeling.feelingreason.CustomReasonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 appears in both masks, so both fields are fetched and re-registered from the new
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the reason field and slot 1 is the getCharCountField object; any other slot is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReasonField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReasonField(androidx.databinding.ObservableField<java.lang.String> ViewModelReasonField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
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
            // The flags are copied and cleared together under the lock, so a change arriving
            // mid-pass triggers its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelReasonFieldHField = null;
        java.lang.String viewModelHintHField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReasonField = null;
        co.norrilin.android.v2.ui.feeling.feelingreason.CustomReasonViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1: a full refresh, a new model, or a reason change.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reasonField
                        viewModelReasonField = viewModel.getReasonField();
                    }
                    // Passing null here, when there is no model, removes slot 0's listener.
                    updateRegistration(0, viewModelReasonField);


                    if (viewModelReasonField != null) {
                        // read viewModel.reasonField.get()
                        viewModelReasonFieldHField = viewModelReasonField.get();
                    }
            }
            // 0xe is 0x8 | 0x4 | 0x2: refresh, new model, or a change of the previewed field.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.getCharCountField();
                    }
                    updateRegistration(1, viewModelHint);


                    if (viewModelHint != null) {
                        // read viewModel.hint.get()
                        viewModelHintHField = viewModelHint.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPreview, viewModelHintHField);
        }
        // Once per full refresh, the hint and the text watcher are installed. The watcher is what
        // wires edits to inverseReasonListener.
        if ((dirtyFlags & 0x8L) != 0) {

            co.norrilin.android.v2.util.binding.EditTextBinding.setHintText(this.inputReason, "Write your custom reason");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputReason, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inverseReasonListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setText skips the view when its text already matches. Text echoed back from the
            // inverse listener therefore leaves the input and its cursor as they were.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputReason, viewModelReasonFieldHField);
        }
    }
}
