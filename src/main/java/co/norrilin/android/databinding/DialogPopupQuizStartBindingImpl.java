/*
 * Fills the quiz start dialog from an ItemPopupQuizViewModel. The title and description go to two
 * text views, the points observable goes to a third, and the fixed labels and button text are
 * written only on a full rebind. setModel and changes to the points field each set their own bit
 * in mDirtyFlags. executeBindings reads only what those bits require. A single observable slot, 0,
 * follows the model's points field.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.culture.fsconnect.R;

public class DialogPopupQuizStartBindingImpl extends DialogPopupQuizStartBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no expressions and take slots 8 to 10. The tagged views that
        // get text fill slots 0 to 7.
        sViewsWithIds.put(R.id.fl_popup_quiz_start_header_title_container, 8);
        sViewsWithIds.put(R.id.btn_popup_quiz_start_close, 9);
        sViewsWithIds.put(R.id.ll_popup_quiz_start_total_point_container, 10);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView1;
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView5;
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView6;

    // dirty flags: 0x1 total points field, 0x2 view model, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public DialogPopupQuizStartBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root) {
        this(bindingComponent, root,
            androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogPopupQuizStartBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings) {
        // There is 1 observable slot, for the points field. Slot 7 becomes startButton, 9
        // closeButton, 2 the quiz title view, 3 the content view and 4 the total-points label.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (co.norrilin.android.v2.util.textfont.TextFont) bindings[3]
            , (co.norrilin.android.v2.util.textfont.TextFont) bindings[2]
            , (co.norrilin.android.v2.util.textfont.TextFont) bindings[4]
            );
        this.startButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[6];
        this.mboundView6.setTag(null);
        this.tvPopupQuizStartContent.setTag(null);
        this.tvPopupQuizStartQuiz.setTag(null);
        this.tvPopupQuizStartTotalPoints.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the only bit that writes the fixed texts. Because it is also in the 0x6 and
            // 0x7 masks, a full rebind refreshes every view.
            mDirtyFlags = 0x4L;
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
        // Id 11 is the only variable of this layout. Any other id returns false.
        if (11 == variableId) {
            setModel((co.norrilin.android.v2.ui.popupquiz.ItemPopupQuizViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(co.norrilin.android.v2.ui.popupquiz.ItemPopupQuizViewModel Model) {
        this.mViewModel = Model;
        synchronized(this) {
            // Example: after setModel only 0x2 is set. 0x2 & 0x6 re-reads the title and
            // description, and 0x2 & 0x7 re-reads the points. 0x2 & 0x4 = 0 leaves the fixed texts
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTotalPoints((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTotalPoints(androidx.databinding.ObservableField<java.lang.String> TotalPoints, int fieldId) {
        // Only a fieldId 0 change of the points field marks 0x1. Other ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together, so a points change during the pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.norrilin.android.v2.ui.popupquiz.ItemPopupQuizViewModel Model = mViewModel;
        java.lang.String totalPointsGet = null;
        androidx.databinding.ObservableField<java.lang.String> totalPoints = null;
        java.lang.String modelTitle = null;
        java.lang.String modelCurrentQuiz = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Title and description are read only for a new model or a full rebind. A points-only
            // change (0x1) skips them.
            if ((dirtyFlags & 0x6L) != 0) {
                if (Model != null) {
                    modelTitle = Model.getTitle();
                    modelCurrentQuiz = Model.getDescription();
                }
            }

                    // The points lookup is outside the 0x6 check, so it runs for every dirty bit,
                    // including 0x1 alone. That keeps the registration and the shown value in
                    // step.
                    if (Model != null) {
                        totalPoints = Model.getPoints();
                    }
                // Re-attaches slot 0 to the current model's points field, or to none when there is
                // no model or no field, so later point changes come back through
                // onChangeTotalPoints.
                updateRegistration(0, totalPoints);

                    if (totalPoints != null) {
                        totalPointsGet = totalPoints.get();
                    }
        }
        // These literals are written only on a full rebind because they never depend on the model.
        // "Points".toLowerCase() yields "points" under the device's default locale.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setText(this.startButton, "Let's get started");
            TextViewBindingAdapter.setText(this.mboundView1, "Quiz");
            TextViewBindingAdapter.setText(this.mboundView6, "Points".toLowerCase());
            TextViewBindingAdapter.setText(this.tvPopupQuizStartTotalPoints, "Total points you can get:");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // mboundView5 shows the points value, null when there is no model or field.
            // mboundView6 holds the fixed label written above.
            TextViewBindingAdapter.setText(this.mboundView5, totalPointsGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The content view gets getDescription() and the quiz view gets getTitle(). Both are
            // null when no model is set.
            TextViewBindingAdapter.setText(this.tvPopupQuizStartContent, modelCurrentQuiz);
            TextViewBindingAdapter.setText(this.tvPopupQuizStartQuiz, modelTitle);
        }
    }
}
