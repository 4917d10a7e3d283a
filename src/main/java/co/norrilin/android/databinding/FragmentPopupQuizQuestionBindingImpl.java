/*
 * Binds the popup quiz question layout to a PopupQuizQuestionViewModel. The question text and
 * answer options come from plain getters, while the answered flag and the points text are observed
 * so that later changes reach the views. mDirtyFlags holds one bit per source: 0x1 the answered
 * flag, 0x2 the points text, 0x4 a new model and 0x8 full invalidation. executeBindings takes and
 * clears these bits, then updates only the views whose mask overlaps them, and it writes the fixed
 * labels only on full invalidation.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.v2.ui.popupquiz.item.PopupQuizPollOptionViewModel;
import co.norrilin.android.v2.ui.popupquiz.item.PopupQuizQuestionViewModel;
import co.norrilin.android.v2.util.binding.AdapterBinding;
import co.norrilin.android.v2.util.textfont.TextFont;

import java.util.ArrayList;

public class FragmentPopupQuizQuestionBindingImpl extends FragmentPopupQuizQuestionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 0x8; it is read and written
     * only under this object's lock.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final TextFont mboundView1;
    private final TextFont mboundView2;
    private final TextFont mboundView3;

    public FragmentPopupQuizQuestionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Finds the six tagged views below root; this layout has no included layouts and no views
        // located only by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPopupQuizQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields, matching slots 0 and 1 in onFieldChange; slot 5 is passed
        // as the submit button and slot 4 as the options list.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.submitButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[3];
        this.mboundView3.setTag(null);
        this.optionsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x8 lies in every mask executeBindings checks (0xf,
                // 0xc, 0xd, 0xe and 0x8), so this bit alone rebinds everything.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the answered flag and slot 1 the points text; an unknown slot returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelPoints((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEnabled(androidx.databinding.ObservableBoolean ModelEnabled, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the bit; other ids return false.
        // onChangeModelPoints follows the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPoints(androidx.databinding.ObservableField<java.lang.String> ModelPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 11 is the only one accepted; any other id is reported with false.
        if (11 == variableId) {
            setModel((PopupQuizQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(PopupQuizQuestionViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is part of masks 0xc, 0xd and 0xe, so a new model refreshes the question,
            // options, points and button state, but not the fixed labels.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives during this pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PopupQuizQuestionViewModel model = this.mModel;
        boolean modelEnabledGet = false;
        String modelQuestionText;
        ArrayList<PopupQuizPollOptionViewModel> modelOptions;
        String modelPointsGet;

        if ((dirtyFlags & 0xfL) != 0) {
            // Question and options change only with a new model or invalidation; a null model
            // binds null to both.
            if ((dirtyFlags & 0xcL) != 0 && model != null) {
                modelQuestionText = model.getQuestion();
                modelOptions = model.getAnswerOption();
            } else {
                modelQuestionText = null;
                modelOptions = null;
            }
            // The answered value stays false without a model or field, which leaves the submit
            // button disabled. For example, when the answered field turns true, only bit 0x1 is
            // set, this block alone matches, and the button becomes enabled while the question and
            // options stay untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableBoolean modelEnabled = model != null ? model.getAnswered() : null;
                updateRegistration(0, modelEnabled);
                if (modelEnabled != null) {
                    modelEnabledGet = modelEnabled.get();
                }
            }
            // A missing model or field binds null text to mboundView1.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> modelPoints = model != null ? model.getPointsText() : null;
                updateRegistration(1, modelPoints);
                modelPointsGet = modelPoints != null ? modelPoints.get() : null;
            } else {
                modelPointsGet = null;
            }
        } else {
            modelQuestionText = null;
            modelOptions = null;
            modelPointsGet = null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.submitButton.setEnabled(modelEnabledGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // These fixed labels depend on no model value; toLowerCase uses the device's default
            // locale.
            TextViewBindingAdapter.setText(this.submitButton, "Next");
            TextViewBindingAdapter.setText(this.mboundView2, "For correct answer".toLowerCase());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, modelPointsGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, modelQuestionText);
            AdapterBinding.bindPollOptions(this.optionsList, modelOptions);
        }
    }
}
