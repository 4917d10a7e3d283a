/*
 * Binds a poll-creation screen to a CreatePollViewModel through six observable slots: loading,
 * question, participation label, expiration label, color, and the field from getError(). The
 * question input is two-way: edits flow back through inverseQuestionListener. Three click
 * listeners and one checked-change listener route into handleClick and handleCheckedChange. Model
 * and field changes set bits in mDirtyFlags, and executeBindings applies only the affected views.
 * The pass ends by running the included choose-label binding, whose invalidation and pending state
 * are also folded into this binding's own.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class V2ActivityCreatePollBindingImpl extends V2ActivityCreatePollBinding implements co.norrilin.android.generated.callback.OnClickListener.Listener, co.norrilin.android.generated.callback.OnCheckedChangeListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the size of the bindings array. Slot 10 hosts one include of layout_choose_label,
        // whose binding object lands in slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(10
            , new String[] {"layout_choose_label"}
            , new int[] {13}
            , new int[] {co.norrilin.culture.fsconnect.R.layout.layout_choose_label});
        // Slots 14 to 16 are found by id because those views have no binding expression of their
        // own.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.frame_main, 14);
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.options, 15);
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.add_option, 16);
    }
    // views
    private final android.widget.LinearLayout layoutRoot;
    private final co.norrilin.android.v2.util.textfont.TextFont textRestricted;
    private final android.widget.FrameLayout frameMain;
    /**
     * The embedded layout's own binding. The constructor registers it with setContainedBinding,
     * and every pass here ends by running its pending bindings.
     */
    private final co.norrilin.android.databinding.LayoutChooseLabelBinding includedChooseLabel;
    private final co.norrilin.android.v2.util.textfont.TextFont textParticipants;
    private final android.widget.LinearLayout layoutParticipants;
    private final co.norrilin.android.v2.util.textfont.TextFont textDeadlineLabel;
    private final co.norrilin.android.v2.util.textfont.TextFont textDeadlineValue;
    /**
     * Source ids 2, 3 and 4 are three click sources and 1 is the switch. Each listener passes its
     * id back so one handler can tell them apart.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inverseQuestionListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getQuestion().get()
            //         is viewModel.getQuestion().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputQuestion);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getQuestion()
            androidx.databinding.ObservableField<java.lang.String> viewModelQuestion = null;
            // viewModel
            co.norrilin.android.v2.ui.poll.CreatePollViewModel viewModel = mViewModel;
            // viewModel.getQuestion() != null
            boolean viewModelQuestionJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelQuestion = viewModel.getQuestion();

                viewModelQuestionJavaLangObjectNull = (viewModelQuestion) != (null);
                if (viewModelQuestionJavaLangObjectNull) {

                    viewModelQuestion.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.question
        flag 2 (0x4L): viewModel.participationLabel
        flag 3 (0x8L): viewModel.expirationLabel
        flag 4 (0x10L): viewModel.color
        flag 5 (0x20L): viewModel.optionText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.loading.get() is false
        flag 9 (0x200L): viewModel.loading.get() is true
    flag mapping end*/

    public V2ActivityCreatePollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 17 slots: tagged views, the id-listed views at 14 to 16, and the
        // include's binding at 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private V2ActivityCreatePollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable slots match onFieldChange cases 0 to 5.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (co.norrilin.android.v2.util.textfont.EditTextFont) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (co.norrilin.android.v2.util.textfont.TextFont) bindings[5]
            , (co.norrilin.android.v2.util.textfont.TextFont) bindings[12]
            );
        this.layoutParticipantsRow.setTag(null);
        this.layoutDeadlineRow.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textRestricted = (co.norrilin.android.v2.util.textfont.TextFont) bindings[1];
        this.textRestricted.setTag(null);
        this.frameMain = (android.widget.FrameLayout) bindings[10];
        this.frameMain.setTag(null);
        this.includedChooseLabel = (co.norrilin.android.databinding.LayoutChooseLabelBinding) bindings[13];
        // Lets the parent and the included binding share lifecycle and binding component.
        setContainedBinding(this.includedChooseLabel);
        this.textParticipants = (co.norrilin.android.v2.util.textfont.TextFont) bindings[4];
        this.textParticipants.setTag(null);
        this.layoutParticipants = (android.widget.LinearLayout) bindings[6];
        this.layoutParticipants.setTag(null);
        this.textDeadlineLabel = (co.norrilin.android.v2.util.textfont.TextFont) bindings[8];
        this.textDeadlineLabel.setTag(null);
        this.textDeadlineValue = (co.norrilin.android.v2.util.textfont.TextFont) bindings[9];
        this.textDeadlineValue.setTag(null);
        this.inputQuestion.setTag(null);
        this.switchRestricted.setTag(null);
        this.textAllLabel.setTag(null);
        this.textAddOption.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new co.norrilin.android.generated.callback.OnClickListener(this, 4);
        mCallback1 = new co.norrilin.android.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback3 = new co.norrilin.android.generated.callback.OnClickListener(this, 3);
        mCallback2 = new co.norrilin.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every field mask (0xc1 through 0xe0) includes 0x80, so assigning it alone
                // re-reads all six fields and reinstalls listeners and static text.
                mDirtyFlags = 0x80L;
        }
        // Invalidates the included binding too, so its views are also fully refreshed in this
        // pass.
        includedChooseLabel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work in the included layout even when this binding's own flags are
        // clear.
        if (includedChooseLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 11 is handled, cast to CreatePollViewModel. Any other id returns
            // false without changing anything.
            if (11 == variableId) {
                setViewModel((co.norrilin.android.v2.ui.poll.CreatePollViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(co.norrilin.android.v2.ui.poll.CreatePollViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of each field mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so all six
            // fields are fetched again from the new model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are those used with updateRegistration: 0 loading, 1 question, 2
        // participation label, 3 expiration label, 4 color, 5 the getError() field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnonymous((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelQuestion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDeadline((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelOptionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAnonymous(androidx.databinding.ObservableBoolean ViewModelAnonymous, int fieldId) {
        // fieldId 0 is the whole-value notification that ObservableBoolean.set sends; other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestion(androidx.databinding.ObservableField<java.lang.String> ViewModelQuestion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeadline(androidx.databinding.ObservableField<java.lang.String> ViewModelDeadline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOptionText(androidx.databinding.ObservableField<java.lang.String> ViewModelOptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a field change during this pass
            // schedules another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelQuestion = null;
        int viewModelLoading0 = 0;
        java.lang.String viewModelQuestionHField = null;
        int viewModelColorAndroidDatabindingViewDataBindingSafeUnboxViewModelColor = 0;
        // read viewModel.color.get()
        java.lang.Integer viewModelColorH = null;
        // read viewModel == null ? null : viewModel.expirationLabel
        androidx.databinding.ObservableField<java.lang.String> viewModelExpirationLabel = null;
        // read viewModel == null ? null : viewModel.color
        androidx.databinding.ObservableField<java.lang.Integer> viewModelColor = null;
        // read viewModel == null ? null : viewModel.expirationLabel.get()
        java.lang.String viewModelExpirationLabelGetExpirationLabel = null;
        co.norrilin.android.v2.ui.poll.CreatePollViewModel viewModel = mViewModel;
        // read viewModel.optionText == null ? null : viewModel.optionText.get()
        java.lang.String viewModelOptionTextField = null;
        // read viewModel == null ? null : viewModel.participationLabel.get()
        java.lang.String viewModelParticipationLabelGetParticipationLabel = null;
        // read viewModel == null ? null : viewModel.optionText
        androidx.databinding.ObservableField<java.lang.String> viewModelOptionText2 = null;
        // read viewModel == null ? null : viewModel.loading.get()
        boolean viewModelLoadingH = false;
        // read viewModel == null ? null : viewModel.participationLabel
        androidx.databinding.ObservableField<java.lang.String> viewModelParticipationLabel = null;
        // read viewModel == null ? null : viewModel.loading
        androidx.databinding.ObservableBoolean viewModelLoading1 = null;

        // 0xff covers bits 0 to 7, so nothing is read when no change is pending.
        if ((dirtyFlags & 0xffL) != 0) {
            // read viewModel == null ? null : viewModel.loading.get()
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading1 = viewModel.getLoading();
                    }
                    // Re-points slot 0 at the current loading object; a null object simply
                    // unregisters the slot.
                    updateRegistration(0, viewModelLoading1);


                    if (viewModelLoading1 != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingH = viewModelLoading1.get();
                    }
                // 0x200 for true and 0x100 for false are recorded only in the local flags.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelLoadingH) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                    viewModelLoading0 = ((viewModelLoadingH) ? (View.VISIBLE) : (View.GONE));
            }
            // read viewModel == null ? null : viewModel.question
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.question
                        viewModelQuestion = viewModel.getQuestion();
                    }
                    // Slot 1 follows the question field, so setting it from the inverse listener
                    // or from the model marks 0x2.
                    updateRegistration(1, viewModelQuestion);


                    if (viewModelQuestion != null) {
                        // read viewModel.question.get()
                        viewModelQuestionHField = viewModelQuestion.get();
                    }
            }
            // read viewModel == null ? null : viewModel.participationLabel
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.participationLabel
                        viewModelParticipationLabel = viewModel.getParticipationLabel();
                    }
                    // Slot 2 follows the participation label; its changes land in
                    // onChangeViewModelDeadline and set 0x4.
                    updateRegistration(2, viewModelParticipationLabel);


                    if (viewModelParticipationLabel != null) {
                        // read viewModel.participationLabel.get()
                        viewModelParticipationLabelGetParticipationLabel = viewModelParticipationLabel.get();
                    }
            }
            // read viewModel == null ? null : viewModel.expirationLabel
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expirationLabel
                        viewModelExpirationLabel = viewModel.getExpirationLabel();
                    }
                    // Slot 3 follows the expiration label; its changes arrive through
                    // onChangeViewModelSubtitle and set 0x8.
                    updateRegistration(3, viewModelExpirationLabel);


                    if (viewModelExpirationLabel != null) {
                        // read viewModel.expirationLabel.get()
                        viewModelExpirationLabelGetExpirationLabel = viewModelExpirationLabel.get();
                    }
            }
            // read viewModel == null ? null : viewModel.color
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.color
                        viewModelColor = viewModel.getColor();
                    }
                    updateRegistration(4, viewModelColor);


                    if (viewModelColor != null) {
                        // read viewModel.color.get()
                        viewModelColorH = viewModelColor.get();
                    }

                    // safeUnbox maps a null Integer to 0. A missing color is therefore applied as
                    // ARGB 0, which is fully transparent.
                    viewModelColorAndroidDatabindingViewDataBindingSafeUnboxViewModelColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorH);
            }
            // read viewModel.optionText == null ? null : viewModel.optionText.get()
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.optionText
                        viewModelOptionText2 = viewModel.getError();
                    }
                    updateRegistration(5, viewModelOptionText2);


                    if (viewModelOptionText2 != null) {
                        // read viewModel.optionText.get()
                        viewModelOptionTextField = viewModelOptionText2.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            this.layoutParticipantsRow.setOnClickListener(mCallback2);
            this.layoutDeadlineRow.setOnClickListener(mCallback3);
            co.norrilin.android.v2.util.binding.TextViewBinding.bindLocalizedText(this.textRestricted, "Restricted");
            co.norrilin.android.v2.util.binding.TextViewBinding.bindLocalizedText(this.textParticipants, "Participants");
            co.norrilin.android.v2.util.binding.TextViewBinding.bindLocalizedText(this.textDeadlineLabel, "Polling Deadline");
            co.norrilin.android.v2.util.binding.EditTextBinding.setHintText(this.inputQuestion, "Ask a question");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputQuestion, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inverseQuestionListener);
            // Only a checked-change listener is given and no inverse listener, so the switch's
            // state is never written back to a model field. Each toggle instead calls
            // handleCheckedChange.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchRestricted, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback1, (androidx.databinding.InverseBindingListener)null);
            co.norrilin.android.v2.util.binding.TextViewBinding.bindLocalizedText(this.textAllLabel, "All");
            this.textAddOption.setOnClickListener(mCallback4);
            co.norrilin.android.v2.util.binding.TextViewBinding.bindLocalizedText(this.textAddOption, "Add more option +");
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Only layoutParticipantsRow depends on loading; the other rows keep their layout
            // visibility.
            this.layoutParticipantsRow.setVisibility(viewModelLoading0);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDeadlineValue, viewModelExpirationLabelGetExpirationLabel);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Receives null when the model or the getError() field is null.
            co.norrilin.android.v2.util.binding.EditTextBinding.setErrorText(this.inputQuestion, viewModelOptionTextField);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Runs after setErrorText. setText leaves the view untouched when the text already
            // matches, so edits echoed back from the inverse listener do not move the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputQuestion, viewModelQuestionHField);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // On a full invalidation this runs after the 0x80 block, so the model's participation
            // label is written after the fixed "All" label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAllLabel, viewModelParticipationLabelGetParticipationLabel);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.textAddOption.setTextColor(viewModelColorAndroidDatabindingViewDataBindingSafeUnboxViewModelColor);
        }
            // Called on every pass regardless of the flags here. The included binding decides from
            // its own dirty flags what to update.
            androidx.databinding.ViewDataBinding.executeBindingsOn(includedChooseLabel);
    }
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        co.norrilin.android.v2.ui.poll.CreatePollViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Sources 2, 3 and 4 call onSelectEmployeesClick, onSelectGroupClick and onExpirationClick
        // respectively. Each case does nothing when no model is set, and any other id falls
        // through the switch.
        switch(sourceId) {
            case 4: {
                // viewModel.onExpirationClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onExpirationClick();
                }
                break;
            }
            case 2: {
                // viewModel.onSelectEmployeesClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSelectEmployeesClick();
                }
                break;
            }
            case 3: {
                // viewModel.onSelectGroupClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSelectGroupClick();
                }
                break;
            }
        }
    }
    @Override
    public final void handleCheckedChange(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // viewModel
        co.norrilin.android.v2.ui.poll.CreatePollViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1 is the only checked-change source.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Passes the switch's new checked state straight to setLoading.
            viewModel.setLoading(callbackArg_1);
        }
    }
}
