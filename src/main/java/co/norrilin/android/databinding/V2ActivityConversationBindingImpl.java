/*
 * Binds a chat screen's views to a ConversationViewModel. The message input stays in two-way sync
 * with the model's message field. The send button's enabled state and text color follow the
 * model's send flag, and a RecyclerView receives the model's observable item list. setViewModel
 * and changes to observed fields set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes those bits and updates only the views they cover. A tap on the send button reaches
 * handleClick through mCallback1, and each edit in the input flows back to the model through
 * inverseTextListener.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.norrilin.culture.fsconnect.R;

/**
 * Implementing the Listener interface lets the OnClickListener object built in the constructor
 * forward taps to handleClick together with its source id.
 */
public class V2ActivityConversationBindingImpl extends V2ActivityConversationBinding implements co.norrilin.android.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout embeds no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with no binding expression of their own are found by id and placed in the bindings
     * array at slots 5 to 7; the other slots come from tagged views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.compose_message_wrapper, 6);
        sViewsWithIds.put(R.id.pbSendButton, 7);
    }
    // views
    private final android.widget.LinearLayout layoutCompose;
    private final android.widget.RelativeLayout layoutRelative;
    /**
     * Kept as a field because inverseTextListener reads the current text from this view.
     */
    private final co.norrilin.android.ui.widget.CustomEditText messageInput;
    /**
     * The only click listener here, created with source id 1 and attached to the send button in
     * the first full binding pass.
     */
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inverseTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getMessage().get()
            //         is viewModel.getMessage().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getMessage()
            androidx.databinding.ObservableField<java.lang.String> viewModelMessage2 = null;
            // viewModel
            co.norrilin.android.v2.ui.conversation.ConversationViewModel viewModel = mViewModel;
            // viewModel.getMessage() != null
            boolean viewModelMessage2JavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMessage2 = viewModel.getMessage();

                viewModelMessage2JavaLangObjectNull = (viewModelMessage2) != (null);
                if (viewModelMessage2JavaLangObjectNull) {

                    viewModelMessage2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): viewModel.message2
        flag 1 (0x2L): viewModel.sendEnabled
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    public V2ActivityConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills an 8-slot array that the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private V2ActivityConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots that updateRegistration uses (ids 0 to 2), matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clearing the tags that mapBindings used to locate these views leaves each view's tag
        // free for other use.
        this.sendButton.setTag(null);
        this.layoutCompose = (android.widget.LinearLayout) bindings[0];
        this.layoutCompose.setTag(null);
        this.layoutRelative = (android.widget.RelativeLayout) bindings[1];
        this.layoutRelative.setTag(null);
        this.messageInput = (co.norrilin.android.ui.widget.CustomEditText) bindings[3];
        this.messageInput.setTag(null);
        this.messageList.setTag(null);
        // Associates this binding with the root view so the binding can be looked up from it.
        setRootTag(root);
        // listeners
        mCallback1 = new co.norrilin.android.generated.callback.OnClickListener(this, 1);
        // Runs last so the first pass sees every view field already assigned and installs the
        // listeners, hint and label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone is enough because every mask in
                // executeBindings (0x19, 0x1a, 0x1c) includes it, so each field is re-read.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings rather than running it immediately, so several invalidations
        // can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has not yet been pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 11 is accepted, and it is cast to ConversationViewModel; an object
            // of another type throws ClassCastException. Other ids return false and leave the
            // binding untouched.
            if (11 == variableId) {
                setViewModel((co.norrilin.android.v2.ui.conversation.ConversationViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(co.norrilin.android.v2.ui.conversation.ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks a replaced model. All three field masks include it, so message,
            // sendEnabled and items are fetched and re-registered from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 message, 1 sendEnabled, 2
        // items. A true result tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSendEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.conversation.adapter.ItemConversationDataViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage2(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage2, int fieldId) {
        // Only fieldId 0 marks the message dirty, and that is the id ObservableField.set reports;
        // other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSendEnabled, int fieldId) {
        // Marks 0x2, so the next pass recomputes both the button's enabled state and its text
        // color.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.conversation.adapter.ItemConversationDataViewModel> ViewModelItems, int fieldId) {
        // Marks 0x4, so the next pass hands the list to bindConversations again.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass then sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessage2 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSendEnabled = null;
        boolean viewModelSendEnabledJavaLangBooleanFalse = false;
        int viewModelSendEnabledViewModelColorN600ViewModelColorN000 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage2androidDatabindingObservableFieldJavaLangString = null;
        java.lang.Boolean viewModelSendEnabledandroidDatabindingObservableFieldJavaLangBoolean = null;
        androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.conversation.adapter.ItemConversationDataViewModel> viewModelItems = null;
        co.norrilin.android.v2.ui.conversation.ConversationViewModel viewModel = mViewModel;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelSendEnabled = false;

        // 0x1f covers flags 0 to 4, so the read phase is skipped entirely when nothing is pending.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1 | 0x8 | 0x10. The message is re-read when its field changed, the model
            // was replaced, or everything was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message2
                        viewModelMessage2androidDatabindingObservableFieldJavaLangString = viewModel.getMessage();
                    }
                    // Moves slot 0's listener to the current field, or drops it when the field is
                    // null. After this, a replaced model's old field no longer triggers rebinds
                    // here.
                    updateRegistration(0, viewModelMessage2androidDatabindingObservableFieldJavaLangString);


                    if (viewModelMessage2androidDatabindingObservableFieldJavaLangString != null) {
                        // read viewModel.message2.get()
                        viewModelMessage2 = viewModelMessage2androidDatabindingObservableFieldJavaLangString.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendEnabled
                        viewModelSendEnabled = viewModel.getSendEnabled();
                    }
                    // Slot 1 now listens to the current send flag, so toggling it marks 0x2.
                    updateRegistration(1, viewModelSendEnabled);


                    if (viewModelSendEnabled != null) {
                        // read viewModel.sendEnabled.get()
                        viewModelSendEnabledandroidDatabindingObservableFieldJavaLangBoolean = viewModelSendEnabled.get();
                    }

                    // safeUnbox turns a null Boolean into false. With no model or no field, the
                    // button ends up disabled and colored n600.
                    androidDatabindingViewDataBindingSafeUnboxViewModelSendEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendEnabledandroidDatabindingObservableFieldJavaLangBoolean);
                // 0x40 or 0x20 is set only in this local copy, never in mDirtyFlags.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxViewModelSendEnabled) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read safeUnbox(viewModel.sendEnabled.get()) ? @color/n000 : @color/n600
                    viewModelSendEnabledViewModelColorN600ViewModelColorN000 = ((androidDatabindingViewDataBindingSafeUnboxViewModelSendEnabled) ? (androidx.databinding.ViewDataBinding.getColorFromResource(sendButton, R.color.n000)) : (androidx.databinding.ViewDataBinding.getColorFromResource(sendButton, R.color.n600)));

                    // read safeUnbox(viewModel.sendEnabled.get()) ? true : false
                    viewModelSendEnabledJavaLangBooleanFalse = androidDatabindingViewDataBindingSafeUnboxViewModelSendEnabled ? true : false;
            }
            // 0x1c is 0x4 | 0x8 | 0x10: the list changed, the model was replaced, or everything
            // was invalidated.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getConversationItems();
                    }
                    // Slot 2 now follows the current item list, so changes to that list reach
                    // onChangeViewModelItems.
                    updateRegistration(2, viewModelItems);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            this.sendButton.setEnabled(viewModelSendEnabledJavaLangBooleanFalse);
            this.sendButton.setTextColor(viewModelSendEnabledViewModelColorN600ViewModelColorN000);
        }
        // 0x10 is set only by invalidateAll. The click listener, the fixed label, the hint and the
        // text watcher are therefore applied once per full invalidation, not on every field
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.sendButton.setOnClickListener(mCallback1);
            co.norrilin.android.v2.util.binding.TextViewBinding.bindLocalizedText(this.sendButton, "Send");
            co.norrilin.android.v2.util.binding.EditTextBinding.setHintText(this.messageInput, "New Message");
            // Only the after-change hook is supplied: the inverse listener. Each edit therefore
            // calls inverseTextListener.onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inverseTextListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText skips the view when the text already matches. The
            // echo caused by inverseTextListener therefore leaves the input and its cursor alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageInput, viewModelMessage2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives null when the model or its list is null.
            co.norrilin.android.v2.util.binding.AdapterBinding.bindConversations(this.messageList, viewModelItems);
        }
    }
    /**
     * sourceId is not checked because mCallback1 is the only click source. A tap made while no
     * model is set does nothing.
     */
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        co.norrilin.android.v2.ui.conversation.ConversationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.sendMessage();
        }
    }
}
