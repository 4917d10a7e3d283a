/*
 * Shows an ItemPopupQuizViewModel's header and footer strings in the dialog's two text views and
 * keeps them current as the model or those strings change. Setting the model, or a change in
 * either observable string, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes the bits under the lock and refreshes only the text views whose bits are set. Observable
 * slot 0 tracks the header field and slot 1 the footer field, and onFieldChange routes callbacks
 * by that slot number.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.culture.fsconnect.R;

public class DialogPopupQuizQuestionBindingImpl extends DialogPopupQuizQuestionBinding {

    /**
     * No included layouts are used. sViewsWithIds gives the three views that have ids but no
     * expressions slots 3 to 5, after the tagged views in slots 0 to 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_popup_quiz_question_close, 3);
        sViewsWithIds.put(R.id.lineProgressBar, 4);
        sViewsWithIds.put(R.id.vp_popup_quz_question, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives getHeader() text, while mboundView2 receives getFooter() text.
     */
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView1;
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView2;

    // dirty flags: 0x1 question field, 0x2 answer field, 0x4 view model, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public DialogPopupQuizQuestionBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root) {
        // mapBindings walks the inflated tree once and returns a 6-slot array, one slot per view
        // known to this binding. The private constructor then casts each slot to its view type.
        this(bindingComponent, root,
            androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogPopupQuizQuestionBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings) {
        // The 2 is the count of observable slots. It must match the ids 0 and 1 that
        // executeBindings passes to updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (co.norrilin.android.ui.widget.NonSwappableViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was only used to find the view while mapping. Clearing it leaves the view's tag
        // free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules a first full pass so the text views are filled from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the pending bits rather than adding to them. 0x8 is part of both masks in
            // executeBindings (0xd and 0xe), so it already refreshes everything.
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
        // Only id 11 is accepted. For any other id the method returns false and stores nothing,
        // which tells the caller the variable does not belong to this layout.
        if (11 == variableId) {
            setItemPopupQuizViewModel((co.norrilin.android.v2.ui.popupquiz.ItemPopupQuizViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemPopupQuizViewModel(co.norrilin.android.v2.ui.popupquiz.ItemPopupQuizViewModel ItemPopupQuizViewModel) {
        this.mItemPopupQuizViewModel = ItemPopupQuizViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe. A new model therefore re-reads and re-registers both the
            // header and the footer.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners on this binding under id 11. super.requestRebind then
        // schedules the view update instead of binding right away.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuestion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAnswer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuestion(androidx.databinding.ObservableField<java.lang.String> QuestionObservableField, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the view dirty. Other property ids
        // return false and are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeAnswer(androidx.databinding.ObservableField<java.lang.String> AnswerObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in a single lock. A change that arrives during this
            // pass therefore sets new bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.norrilin.android.v2.ui.popupquiz.ItemPopupQuizViewModel itemPopupQuizViewModel = mItemPopupQuizViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxQuestionGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAnswerGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemPopupQuizViewModelQuestion = null;
        androidx.databinding.ObservableField<java.lang.String> itemPopupQuizViewModelAnswer = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a header change sets 0x1. 0x1 & 0xd = 0x1, so this block runs, while 0x1 &
            // 0xe = 0, so the footer block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (itemPopupQuizViewModel != null) {
                        itemPopupQuizViewModelQuestion = itemPopupQuizViewModel.getHeader();
                    }
                // Points slot 0 at the current header field, or at nothing when the model or the
                // field is null. Later header changes then reach onChangeQuestion.
                updateRegistration(0, itemPopupQuizViewModelQuestion);

                    if (itemPopupQuizViewModelQuestion != null) {
                        androidxDatabindingViewDataBindingSafeUnboxQuestionGet = itemPopupQuizViewModelQuestion.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (itemPopupQuizViewModel != null) {
                        itemPopupQuizViewModelAnswer = itemPopupQuizViewModel.getFooter();
                    }
                // Does the same as slot 0 but for the footer field, which feeds onChangeAnswer.
                updateRegistration(1, itemPopupQuizViewModelAnswer);

                    if (itemPopupQuizViewModelAnswer != null) {
                        androidxDatabindingViewDataBindingSafeUnboxAnswerGet = itemPopupQuizViewModelAnswer.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null model or a null header, the value stays null and that is what setText
            // receives.
            TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxQuestionGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxAnswerGet);
        }
    }
}
