/*
 * Shows one survey question from a SurveyQuestionViewModel: a title, then either a radio group of
 * poll options or a free-text field, chosen by the model's type, and a button. Its text, enabled
 * state and click listener come from the model's description, hasAnswer and onClickListener. The
 * text field is two-way: the model's answer is written into it, and a text watcher copies the
 * user's edits back into answer. Changes set bits in mDirtyFlags through the onChange handlers or
 * setViewModel, and executeBindings copies and clears them, reads only the model fields those bits
 * cover, and then writes the matching views. The hint and text watcher are installed only on a
 * full-refresh pass.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentSurveyQuestionBindingImpl extends FragmentSurveyQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view needs an extra unbound slot: the bindings array holds only the five bound views,
        // at indexes 0 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RadioGroup mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText's text changes, once executeBindings has installed the text
        // watcher. It copies the current text into viewModel.answer, and does nothing when the
        // model or its answer field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.answer.get()
            //         is viewModel.answer.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel.answer != null
            boolean viewModelAnswerJavaLangObjectNull = false;
            // viewModel.answer
            androidx.databinding.ObservableField<java.lang.String> viewModelAnswer = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            co.norrilin.android.viewmodel.SurveyQuestionViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAnswer = viewModel.answer;

                viewModelAnswerJavaLangObjectNull = (viewModelAnswer) != (null);
                if (viewModelAnswerJavaLangObjectNull) {




                    // Setting answer notifies slot 0, which sets bit 0x1 and requests a rebind.
                    // That pass writes the answer back into mboundView3 through setText.
                    viewModelAnswer.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragmentSurveyQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bound views fill slots 0 to 4: the root layout, title, radio group, edit text and
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSurveyQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable slots match cases 0 to 5 in onFieldChange. Slot 0 of the mapped views
        // becomes rootLayout in the base type.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioGroup) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is bit 7, and it appears in every mask executeBindings tests (0xc1, 0xc2,
                // 0xc4, 0xc8, 0xd0, 0xe0, 0xc0 and 0x80 alone). The next pass therefore rewrites
                // every view and also installs the hint and the text watcher.
                mDirtyFlags = 0x80L;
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
        // Slots match the updateRegistration calls: 0 answer, 1 hasAnswer (handled as Enabled), 2
        // description (handled as ButtonText), 3 the options list, 4 title and 5 type. Any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAnswer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeOptions((androidx.databinding.ObservableArrayList<co.norrilin.android.viewmodel.PollOptionViewModel>) object, fieldId);
            case 4 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnswer(androidx.databinding.ObservableField<java.lang.String> ViewModelAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptions(androidx.databinding.ObservableArrayList<co.norrilin.android.viewmodel.PollOptionViewModel> ViewModelOptions, int fieldId) {
        // Bit 0x8 makes the next pass rebuild the radio group from the options list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeType(androidx.databinding.ObservableField<java.lang.String> ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the viewModel variable id. Any other id returns false without touching the binding.
        if (4 == variableId) {
            setViewModel((co.norrilin.android.viewmodel.SurveyQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.norrilin.android.viewmodel.SurveyQuestionViewModel ViewModel) {
        // 0x40 is in every update mask except the 0x80-only block. A new model therefore causes
        // all its fields to be read again, but the hint and text watcher installed on the first
        // pass are kept, not set again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change that arrives mid-pass marks the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelEnabled = null;
        java.lang.String viewModelTitleGet = null;
        int viewModelTypeEqualsEssayViewVISIBLEViewGONE = 0;
        boolean viewModelTypeJavaLangObjectNull = false;
        int viewModelTypeEqualsPollViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTypeGet = null;
        boolean viewModelTypeEqualsPoll = false;
        boolean viewModelEnabledGet = false;
        java.lang.String viewModelDescriptionGet = null;
        android.view.View.OnClickListener viewModelClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelType = null;
        co.norrilin.android.viewmodel.SurveyQuestionViewModel.OnCheckedSurveyOption viewModelOptionListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAnswer = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        co.norrilin.android.viewmodel.SurveyQuestionViewModel viewModel = mViewModel;
        int viewModelSelectedPosition = 0;
        java.lang.String viewModelAnswerGet = null;
        boolean viewModelTypeEqualsEssay = false;
        androidx.databinding.ObservableArrayList<co.norrilin.android.viewmodel.PollOptionViewModel> viewModelOptions = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;

        // 0xff covers bits 0 to 7. Bits 8 to 11 are only ever set on the local copy below.
        if ((dirtyFlags & 0xffL) != 0) {


            // The answer is read when it changed (0x1), the model changed (0x40) or everything was
            // invalidated (0x80). For example, 0x40 & 0xc1 is non-zero, so a new model's answer is
            // shown.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.answer
                    viewModelAnswer = null;
                if (viewModel != null) {
                    // read viewModel.answer
                    viewModelAnswer = viewModel.answer;
                }
                updateRegistration(0, viewModelAnswer);


                if (viewModelAnswer != null) {
                    // read viewModel.answer.get()
                    viewModelAnswerGet = viewModelAnswer.get();
                }
            }
            // The model's hasAnswer flag is read into viewModelEnabled and later drives whether
            // the button is enabled. It is false when the model or field is null.
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel.hasAnswer
                    viewModelEnabled = null;
                if (viewModel != null) {
                    // read viewModel.hasAnswer
                    viewModelEnabled = viewModel.hasAnswer;
                }
                updateRegistration(1, viewModelEnabled);


                if (viewModelEnabled != null) {
                    // read viewModel.hasAnswer.get()
                    viewModelEnabledGet = viewModelEnabled.get();
                }
            }
                // read viewModel != null ? viewModel.onClickListener : null
            viewModelClickListener = ((viewModel) != (null) ? (viewModel.onClickListener) : (null));
            // The click listener above is read on any dirty pass but applied only under 0xc0. The
            // options list, its listener and the selected position are read together, yet only the
            // list is registered. A new position or listener alone is therefore picked up only
            // when the list or the model changes.
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSelectedPosition()
                    viewModelSelectedPosition = viewModel.getSelectedPosition();
                    // read viewModel.options
                    viewModelOptions = viewModel.options;
                    // read viewModel.onOptionListener
                    viewModelOptionListener = viewModel.onOptionListener;
                }
                // With a null model this passes null, which drops the list listener on slot 3.
                updateRegistration(3, viewModelOptions);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel.description
                    viewModelDescription = null;
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.description;
                }
                // The description feeds the button's text, not a separate label.
                updateRegistration(2, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel.title
                    viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(4, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // The type string decides which answer view is visible. The equals checks are
            // case-sensitive: "poll" shows the radio group, "essay" shows the edit text, and any
            // other value, such as "Poll", hides both.
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read viewModel.type
                    viewModelType = null;
                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.type;
                }
                updateRegistration(5, viewModelType);


                if (viewModelType != null) {
                    // read viewModel.type.get()
                    viewModelTypeGet = viewModelType.get();
                }


                    // read viewModel.type.get().equals("essay")
                    viewModelTypeEqualsEssay = false;
                    // read viewModel.type.get().equals("poll")
                    viewModelTypeEqualsPoll = false;
                    // read viewModel.type.get() != null
                    viewModelTypeJavaLangObjectNull = (viewModelTypeGet) != (null);
                // With a null type, or a null model, both checks stay false, so both answer views
                // end up GONE.
                if (viewModelTypeJavaLangObjectNull) {
                        // read viewModel.type.get().equals("essay")
                    viewModelTypeEqualsEssay = (viewModelTypeGet).equals(("essay"));
                        // read viewModel.type.get().equals("poll")
                    viewModelTypeEqualsPoll = (viewModelTypeGet).equals(("poll"));
                }
                // Marks the essay branch in the local copy: 0x800 when visible, 0x400 when gone.
                // The block below does the same for poll with 0x200 and 0x100.
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelTypeEqualsEssay) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelTypeEqualsPoll) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.type.get().equals("poll") ? View.VISIBLE : View.GONE
                    viewModelTypeEqualsPollViewVISIBLEViewGONE = ((viewModelTypeEqualsPoll) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.type.get().equals("essay") ? View.VISIBLE : View.GONE
                    viewModelTypeEqualsEssayViewVISIBLEViewGONE = ((viewModelTypeEqualsEssay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The title goes to mboundView1; it is null when the model or its title field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Both visibilities are written together, because one type value determines both.
            this.mboundView2.setVisibility(viewModelTypeEqualsPollViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelTypeEqualsEssayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // SurveyQuestionViewModel.populateOptions receives the radio group, the list, the
            // option listener and the selected position. With a null model these are null, null
            // and 0.
            co.norrilin.android.viewmodel.SurveyQuestionViewModel.populateOptions(this.mboundView2, viewModelOptions, viewModelOptionListener, viewModelSelectedPosition);
        }
        // Only the full-refresh bit enters here, so this runs on the first pass and after
        // invalidateAll, but not on setViewModel.
        if ((dirtyFlags & 0x80L) != 0) {

            co.norrilin.android.v2.util.binding.EditTextBinding.setHintText(this.mboundView3, "Write your answer here");
            // Installs the watcher that calls mboundView3androidTextAttrChanged, which is how
            // edits reach viewModel.answer. The three plain callbacks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
            mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The answer is written after the watcher line above. On a full pass, the watcher is
            // already in place when this text is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAnswerGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The button's enabled state follows hasAnswer. A null model or field disables it.
            this.mboundView4.setEnabled(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The listener is set again when the model is replaced or everything is invalidated. A
            // null model clears it.
            this.mboundView4.setOnClickListener(viewModelClickListener);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.answer
        flag 1 (0x2L): viewModel.hasAnswer
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): viewModel.options
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.type
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.type.get().equals("poll") ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.type.get().equals("poll") ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.type.get().equals("essay") ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.type.get().equals("essay") ? View.VISIBLE : View.GONE
    flag mapping end*/
}
