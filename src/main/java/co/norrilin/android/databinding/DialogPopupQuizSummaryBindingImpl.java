/*
 * Shows an ItemPopupQuizViewModel's title in the summary dialog and writes fixed button and label
 * texts. The binding observes no fields, so only setModel (0x1) and invalidateAll (0x2) make it
 * dirty. executeBindings reads the title when either bit is set and writes the fixed texts only on
 * a full rebind.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.culture.fsconnect.R;

public class DialogPopupQuizSummaryBindingImpl extends DialogPopupQuizSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // totalPointsText has an id but no expression, so it gets slot 4, after the tagged views
        // in slots 0 to 3.
        sViewsWithIds.put(R.id.tv_popup_quiz_summary_total_point, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView1;
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView2;

    // dirty flags: 0x1 view model, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public DialogPopupQuizSummaryBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root) {
        this(bindingComponent, root,
            androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogPopupQuizSummaryBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings) {
        // A count of 0 observable slots means changes inside the model never trigger a rebind
        // here. Only a new setModel call does.
        super(bindingComponent, root, 0
            , (co.norrilin.android.ui.widget.DefaultButton) bindings[3]
            , (co.norrilin.android.v2.util.textfont.TextFont) bindings[4]
            );
        this.nextButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is inside the 0x3 mask, so a full rebind also refreshes the title.
            mDirtyFlags = 0x2L;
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
            // Sets 0x1, which is in 0x3 but not in 0x2, so only the title view is refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots there are no field callbacks to handle, so this always returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped under the lock so a setModel during the pass schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.norrilin.android.v2.ui.popupquiz.ItemPopupQuizViewModel Model = mViewModel;
        java.lang.String modelTitle = null;

        // Example: setModel alone sets 0x1. 0x1 & 0x3 reads the title, and 0x1 & 0x2 = 0 skips the
        // fixed texts. A null model leaves the title view with null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Model != null) {
                    modelTitle = Model.getTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // These literals do not depend on the model, so they are written only on a full
            // rebind.
            TextViewBindingAdapter.setText(this.nextButton, "Nice");
            TextViewBindingAdapter.setText(this.mboundView2, "Total points you gained:");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
        }
    }
}
