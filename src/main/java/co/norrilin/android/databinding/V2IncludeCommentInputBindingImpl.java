/*
 * Binds the comment input layout to a BaseFeedDetailViewModel. It shows or hides the reply banner,
 * the options row, two containers that depend on the same boolean and the submit frame, sets the
 * replying-to text, and wires click and text-change handlers to the model. Six observable slots
 * read from the model each set one bit in mDirtyFlags when they change, and setModel (0x40) and
 * invalidateAll (0x80) set their own bits. executeBindings takes and clears those bits, re-reads
 * only the values whose mask overlaps them, then pushes the results into the views. Clicks reach
 * the model either through cached listener objects that hold it or through handleClick, which
 * looks the model up at click time.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel;
import co.norrilin.android.v2.util.binding.EditTextBinding;

/**
 * Implements the generated callback Listener so that the OnClickListener built with source id 1
 * calls handleClick on this binding.
 */
public class V2IncludeCommentInputBindingImpl extends V2IncludeCommentInputBinding implements co.norrilin.android.generated.callback.OnClickListener.Listener {

    /**
     * Null tells mapBindings that this layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views found by id rather than by
        // binding tag. These fill slots 12 to 17 after the tagged views in slots 0 to 11, which is
        // why mapBindings is asked for 18 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the suggestion list lands in slot 12, which the constructor casts to
        // RecyclerView for the base class.
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.list_view_suggestion, 12);
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.text_view_post_as_admin, 13);
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.switch_post_as_admin, 14);
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.iv_comment_character_counter_background, 15);
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.tv_comment_character_counter, 16);
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.edit_comment_input, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout2;
    /**
     * Slot 1; its visibility follows the observable registered as slot 2.
     */
    @NonNull
    private final android.widget.RelativeLayout layoutOptions;
    /**
     * Slot 2; receives the formatted replying-to text.
     */
    @NonNull
    private final android.widget.TextView textViewReplyingTo;
    /**
     * Slot 3; clicks go to model.onReplyDismiss through OnClickListenerImpl1.
     */
    @NonNull
    private final android.widget.ImageView cancelReplyIcon;
    /**
     * Built once in the constructor with source id 1 and attached to frameContainer only when the
     * 0x80 bit is set; each click arrives at handleClick.
     */
    @NonNull
    private final android.view.View.OnClickListener submitClickListener;
    // click listeners cached per model
    private OnClickListenerImpl onClickListenerImpl;
    /**
     * Created on the first bind with a non-null model and reused afterwards; setValue swaps in the
     * current model instead of allocating a new listener.
     */
    private OnClickListenerImpl1 onClickListenerImpl1;
    private OnClickListenerImpl2 onClickListenerImpl2;
    private OnClickListenerImpl3 onClickListenerImpl3;
    /**
     * Bits 0x1 to 0x20 mark changes in observable slots 0 to 5, 0x40 a new model and 0x80 a full
     * invalidation. The initial -1 is replaced by 0x80 in the constructor's invalidateAll, and
     * 0x80 is part of every mask tested in executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and collects the 18 views, tagged ones by slot and the
     * rest through sViewsWithIds, then passes the array to the private constructor.
     */
    public V2IncludeCommentInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private V2IncludeCommentInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots ViewDataBinding must track, matching the six
        // cases in onFieldChange. The casts take slots from the bindings array in the order the
        // base constructor expects.
        super(bindingComponent, root, 6
            , (android.widget.RelativeLayout) bindings[4]
            , (co.norrilin.android.ui.widget.MentionEditText) bindings[7]
            , (co.norrilin.android.ui.widget.MentionEditText) bindings[17]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.Button) bindings[8]
            , (android.widget.Switch) bindings[14]
            , (co.norrilin.android.ui.widget.font.HappyDemiTextView) bindings[10]
            , (co.norrilin.android.ui.widget.font.HappyDemiTextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (co.norrilin.android.v2.util.textfont.TextFont) bindings[16]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.commentInput.setTag(null);
        this.frameContainer.setTag(null);
        this.actionsContainer.setTag(null);
        this.inputContainer.setTag(null);
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.layoutOptions = (android.widget.RelativeLayout) bindings[1];
        this.layoutOptions.setTag(null);
        this.textViewReplyingTo = (android.widget.TextView) bindings[2];
        this.textViewReplyingTo.setTag(null);
        this.cancelReplyIcon = (android.widget.ImageView) bindings[3];
        this.cancelReplyIcon.setTag(null);
        this.sendButton.setTag(null);
        this.charCountView.setTag(null);
        this.hintView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        this.submitClickListener = new co.norrilin.android.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x80 alone overlaps every mask in executeBindings, so
                // no earlier pending bit is lost.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until the executeBindings pass that clears the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 11 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        if (11 == variableId) {
            setModel((co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel Model) {
        // The reference is replaced before the bit is set, so the next pass reads the new model.
        // 0x40 overlaps every per-value mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) and the listener
        // mask 0xc0, so every value is re-read and every slot is re-registered. The 0x80-only
        // block is skipped.
        this.mViewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 11 changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable reports a change. localFieldId is the slot number
        // given to updateRegistration in executeBindings, so these cases must stay in step with
        // those numbers. A true result makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeReplyingTo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeReplyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeOptionsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeAdminVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeSubmitVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeCharacterCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        // An unknown slot reports no change and causes no rebind.
        return false;
    }
    /**
     * fieldId 0 is what an Observable reports when its whole value changes; other ids are ignored.
     * Sets 0x1, which only the 0xc1 blocks test, so only the replying-to text is redone.
     */
    private boolean onChangeReplyingTo(androidx.databinding.ObservableField<java.lang.String> ModelReplyingTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, tested only by the 0xc2 blocks that set rootLayout's visibility.
     */
    private boolean onChangeReplyVisible(androidx.databinding.ObservableBoolean ModelReplyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, tested only by the 0xc4 blocks that set layoutOptions' visibility.
     */
    private boolean onChangeOptionsVisible(androidx.databinding.ObservableBoolean ModelOptionsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, tested by the 0xc8 blocks that set both actionsContainer's and inputContainer's
     * visibility.
     */
    private boolean onChangeAdminVisible(androidx.databinding.ObservableBoolean ModelAdminVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, tested by the 0xd0 blocks that set frameContainer's visibility.
     */
    private boolean onChangeSubmitVisible(androidx.databinding.ObservableBoolean ModelSubmitVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, tested by the 0xe0 blocks that recompute the character counter.
     */
    private boolean onChangeCharacterCount(androidx.databinding.ObservableInt ModelCharacterCount, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change arriving during the pass
        // sets fresh bits and schedules another pass. Example: a characterCount change sets 0x20.
        // 0x20 & 0xe0 is nonzero, so the count is re-read and bindCharacterCounter runs, while
        // 0x20 & 0xc1, 0xc2, 0xc4, 0xc8, 0xd0 and 0xc0 are all zero and those views stay
        // untouched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0, so a null model gives false booleans. That hides the
        // views set from VISIBLE/GONE, shows actionsContainer, clears the listeners and passes 0
        // to the counter.
        java.lang.String modelReplyingToGetFormat = null;
        BaseFeedDetailViewModel model = mViewModel;
        OnClickListenerImpl modelOnSendClick = null;
        OnClickListenerImpl1 modelOnCancelReplyClick = null;
        OnClickListenerImpl2 modelOnCharCountClick = null;
        OnClickListenerImpl3 modelOnHintClick = null;
        EditTextBinding.OnTextChanged modelOnTextChanged = null;
        ObservableField<String> modelReplyingTo = null;
        java.lang.String modelReplyingToGet = null;
        ObservableBoolean modelReplyVisible = null;
        boolean modelReplyVisibleGet = false;
        int modelReplyVisibleViewVISIBLEViewGONE = 0;
        ObservableBoolean modelOptionsVisible = null;
        boolean modelOptionsVisibleGet = false;
        int modelOptionsVisibleViewVISIBLEViewGONE = 0;
        ObservableBoolean modelAdminVisible = null;
        boolean modelAdminVisibleGet = false;
        int modelAdminVisibleViewGONEViewVISIBLE = 0;
        int modelAdminVisibleViewVISIBLEViewGONE = 0;
        ObservableBoolean modelSubmitVisible = null;
        boolean modelSubmitVisibleGet = false;
        int modelSubmitVisibleViewVISIBLEViewGONE = 0;
        ObservableInt modelCharacterCount = null;
        int modelCharacterCountGet = 0;

        // 0xff covers every source bit. Each inner mask is 0xc0 (new model or full invalidation)
        // plus the bit of the one observable it reads, or 0xc0 alone for the listeners.
        if ((dirtyFlags & 0xffL) != 0) {


            // Listeners depend on the model object, not its observables, so only a new model or a
            // full invalidation rebuilds them. With a null model they stay null and the views'
            // handlers are cleared further down.
            if (((dirtyFlags & 0xc0L) != 0) && (model != null)) {
                    modelOnSendClick = (((onClickListenerImpl == null) ? (onClickListenerImpl = new OnClickListenerImpl()) : onClickListenerImpl).setValue(model));
                    // The model supplies the text-change callback, which is later attached to
                    // commentInput.
                    modelOnTextChanged = model.getTextChangedListener();
                    modelOnCancelReplyClick = (((onClickListenerImpl1 == null) ? (onClickListenerImpl1 = new OnClickListenerImpl1()) : onClickListenerImpl1).setValue(model));
                    modelOnCharCountClick = (((onClickListenerImpl2 == null) ? (onClickListenerImpl2 = new OnClickListenerImpl2()) : onClickListenerImpl2).setValue(model));
                    modelOnHintClick = (((onClickListenerImpl3 == null) ? (onClickListenerImpl3 = new OnClickListenerImpl3()) : onClickListenerImpl3).setValue(model));
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (model != null) {
                        // read model.replyingTo
                        modelReplyingTo = model.getReplyingTo();
                    }
                    // Registers the observable as slot 0, replacing whatever that slot held. A
                    // null argument drops the registration, so after a model swap the old
                    // observable no longer triggers rebinds.
                    updateRegistration(0, modelReplyingTo);


                    // When the model or its field is null, the value stays null and String.format
                    // writes it as the text null after "Replying to ".
                    if (modelReplyingTo != null) {
                        // read model.replyingTo.get()
                        modelReplyingToGet = modelReplyingTo.get();
                    }


                    // read String.format("Replying to %s", model.replyingTo.get())
                    modelReplyingToGetFormat = java.lang.String.format("Replying to %s", modelReplyingToGet);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (model != null) {
                        // read model.replyVisible
                        modelReplyVisible = model.getReplyVisible();
                    }
                    // Slot 1; its value decides whether rootLayout is VISIBLE or GONE.
                    updateRegistration(1, modelReplyVisible);


                    if (modelReplyVisible != null) {
                        // read model.replyVisible.get()
                        modelReplyVisibleGet = modelReplyVisible.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(modelReplyVisibleGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read model.replyVisible.get() ? View.VISIBLE : View.GONE
                    modelReplyVisibleViewVISIBLEViewGONE = ((modelReplyVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Slot 2 is filled from getCommentBoxVisible() and drives layoutOptions.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (model != null) {
                        // read model.optionsVisible
                        modelOptionsVisible = model.getCommentBoxVisible();
                    }
                    updateRegistration(2, modelOptionsVisible);


                    if (modelOptionsVisible != null) {
                        // read model.optionsVisible.get()
                        modelOptionsVisibleGet = modelOptionsVisible.get();
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(modelOptionsVisibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read model.optionsVisible.get() ? View.VISIBLE : View.GONE
                    modelOptionsVisibleViewVISIBLEViewGONE = ((modelOptionsVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Slot 3 comes from getFooterVisible(). One value moves two views in opposite
            // directions: true shows inputContainer and hides actionsContainer, false does the
            // reverse.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (model != null) {
                        // read model.adminVisible
                        modelAdminVisible = model.getFooterVisible();
                    }
                    updateRegistration(3, modelAdminVisible);


                    if (modelAdminVisible != null) {
                        // read model.adminVisible.get()
                        modelAdminVisibleGet = modelAdminVisible.get();
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(modelAdminVisibleGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read model.adminVisible.get() ? View.VISIBLE : View.GONE
                    modelAdminVisibleViewVISIBLEViewGONE = ((modelAdminVisibleGet) ? (View.VISIBLE) : (View.GONE));
                    // read model.adminVisible.get() ? View.GONE : View.VISIBLE
                    modelAdminVisibleViewGONEViewVISIBLE = ((modelAdminVisibleGet) ? (View.GONE) : (View.VISIBLE));
            }
            // Slot 4 reads getCommentBoxVisible(), the same getter as slot 2. While both slots
            // hold the same observable, one change sets both 0x4 and 0x10, so layoutOptions and
            // frameContainer are updated in the same pass.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (model != null) {
                        // read model.submitVisible
                        modelSubmitVisible = model.getCommentBoxVisible();
                    }
                    updateRegistration(4, modelSubmitVisible);


                    if (modelSubmitVisible != null) {
                        // read model.submitVisible.get()
                        modelSubmitVisibleGet = modelSubmitVisible.get();
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(modelSubmitVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read model.submitVisible.get() ? View.VISIBLE : View.GONE
                    modelSubmitVisibleViewVISIBLEViewGONE = ((modelSubmitVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Slot 5 comes from getRequiredLength(); a null model or observable passes 0 to the
            // counter.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (model != null) {
                        // read model.characterCount
                        modelCharacterCount = model.getRequiredLength();
                    }
                    updateRegistration(5, modelCharacterCount);


                    if (modelCharacterCount != null) {
                        // read model.characterCount.get()
                        modelCharacterCountGet = modelCharacterCount.get();
                    }
            }
        }
        // Views are written only when their own mask overlaps the bits of this pass.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.rootLayout.setVisibility(modelReplyVisibleViewVISIBLEViewGONE);
        }
        // With a null model every value here is null, which removes the click handlers. The
        // text-change callback is handed to EditTextBinding.addTextChangedCallback as it is.
        if ((dirtyFlags & 0xc0L) != 0) {

            EditTextBinding.addTextChangedCallback(this.commentInput, modelOnTextChanged);
            this.cancelReplyIcon.setOnClickListener(modelOnCancelReplyClick);
            this.sendButton.setOnClickListener(modelOnSendClick);
            this.charCountView.setOnClickListener(modelOnCharCountClick);
            this.hintView.setOnClickListener(modelOnHintClick);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Recomputes the counter state from commentInput, sendButton, charCountView and
            // sendIcon with the required length. Runs on a new model as well as on a count change.
            EditTextBinding.bindCharacterCounter(this.commentInput, this.sendButton, this.charCountView, this.sendIcon, modelCharacterCountGet);
        }
        // Only a full invalidation attaches submitClickListener. A model swap does not need to,
        // because handleClick reads the model when the click happens.
        if ((dirtyFlags & 0x80L) != 0) {

            this.frameContainer.setOnClickListener(submitClickListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.frameContainer.setVisibility(modelSubmitVisibleViewVISIBLEViewGONE);
        }
        // Both containers take their values from the same slot-3 boolean in the same pass, so one
        // is always shown while the other is hidden.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.actionsContainer.setVisibility(modelAdminVisibleViewGONEViewVISIBLE);
            this.inputContainer.setVisibility(modelAdminVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.layoutOptions.setVisibility(modelOptionsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text.
            TextViewBindingAdapter.setText(this.textViewReplyingTo, modelReplyingToGetFormat);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model captured by setValue at bind time; onClick calls onSendClick on it.
         */
        private co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel value;
        /**
         * Returns null for a null model so the caller installs no handler; otherwise returns this
         * so the result can go straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model.
            value.onSendClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onReplyDismiss; attached to
     * cancelReplyIcon.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel value;
        public OnClickListenerImpl1 setValue(co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onReplyDismiss(arg0); 
        }
    }
    /**
     * Same pattern, calling checkMissionText without the clicked view; attached to charCountView.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel value;
        public OnClickListenerImpl2 setValue(co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.checkMissionText(); 
        }
    }
    /**
     * Same pattern, forwarding to onMentionClick; attached to hintView.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel value;
        public OnClickListenerImpl3 setValue(co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onMentionClick(arg0); 
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, since submitClickListener (id 1) is the only generated listener
        // built here. The model is read at click time, so a click after a model swap reaches the
        // new model, and a click while the model is null does nothing.
        co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // The same action the charCountView listener triggers, here reached from
            // frameContainer.
            viewModel.checkMissionText();
        }
    }
}
