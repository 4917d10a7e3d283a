/*
 * Keeps a learning-detail screen in step with a LearningDetailViewModel. Six text views show a
 * subtitle, a title, a fixed "Period:" label, a date text, an expired message and a time-left
 * text; a SwipeRefreshLayout gets colors, a listener and its refreshing state; and a recycler view
 * gets the mission list. setModel, invalidateAll and seven observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock on
 * this, rereads the model parts whose masks match, and updates only the matching views. Local ids
 * 0 to 6 tie each observable to one dirty bit through onFieldChange.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.learning.adapter.ItemMissionViewModel;
import co.norrilin.android.v2.ui.learning.detail.LearningDetailViewModel;

public class V2ActivityLearningDetailBindingImpl extends V2ActivityLearningDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id-listed views, every slot of the bindings array is filled from the layout's
        // bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView1;
    @NonNull
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView2;
    @NonNull
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView3;
    @NonNull
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView4;
    @NonNull
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView5;
    @NonNull
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView6;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView7;

    public V2ActivityLearningDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 the root, 1 to 6 the text views, 7 the refresh layout, and 8 the recycler
        // view handed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private V2ActivityLearningDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching local ids 0 to 6.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. Apart from later invalidateAll calls, this is the only
        // pass that sets the constant label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask in executeBindings, including the label's, so this one
                // bit redraws all views and pending field bits need not be kept.
                mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the binding variable id of the model
        if (11 == variableId) {
            setModel((co.norrilin.android.v2.ui.learning.detail.LearningDetailViewModel) variable);
        }
        else {
            // Any other variable id leaves the binding unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable co.norrilin.android.v2.ui.learning.detail.LearningDetailViewModel Model) {
        // The model is stored in the inherited mViewModel field. Bit 0x80 is in every mask except
        // the label's, so a new model refreshes all other views.
        this.mViewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Listeners on this binding hear of the model change under variable id 11 before
        // executeBindings is scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the one given to updateRegistration: 0 missions list, 1 expired flag, 2
        // date text, 3 time-left text, 4 subtitle, 5 title, 6 refreshing flag. Each maps to bit 1
        // << id, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMissions((androidx.databinding.ObservableArrayList<ItemMissionViewModel>) object, fieldId);
            case 1 :
                return onChangeExpired((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMissions(androidx.databinding.ObservableArrayList<ItemMissionViewModel> ModelMissions, int fieldId) {
        // Only a whole-value notification (field id 0) sets the bit; returning true makes the base
        // class request a rebind, and other ids are ignored. The six handlers below follow the
        // same rule, and list edits also arrive here as id 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpired(androidx.databinding.ObservableBoolean ModelExpired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // One bit drives two views: the expired message and the visibility of the
                    // time-left text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStartTime(androidx.databinding.ObservableField<java.lang.String> ModelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEndTime(androidx.databinding.ObservableField<java.lang.String> ModelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription(androidx.databinding.ObservableField<java.lang.String> ModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDate(androidx.databinding.ObservableField<java.lang.String> ModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshing(androidx.databinding.ObservableBoolean ModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear share one lock, so a change that arrives while views are being
            // updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelEndTimeGet = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener modelOnRefreshListener = null;
        java.lang.String modelDateGet = null;
        boolean modelRefreshingGet = false;
        androidx.databinding.ObservableArrayList<ItemMissionViewModel> modelMissions = null;
        java.lang.String modelStartTimeGet = null;
        java.lang.String modelDescriptionGet = null;
        int[] modelColors = null;
        int modelExpiredViewGONEViewVISIBLE = 0;
        java.lang.String modelExpiredText = null;
        // Read once, so the whole pass works on one model instance even if setModel runs
        // meanwhile.
        LearningDetailViewModel model = mViewModel;

        // 0x1ff covers bits 0 to 8: the seven fields, the model and invalidate all.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 = invalidate all (0x100) | model (0x80) | bit 0x1. The list object itself is
            // registered and passed on, so its later edits come back through id 0.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (model != null) {
                        // read model.missions
                        modelMissions = model.getItems();
                    }
                    // Runs even with a null list, which removes the listener left on an earlier
                    // model's list.
                    updateRegistration(0, modelMissions);
            }
            // Example: expired.get() true selects the "This mission has …expired" HTML string and
            // View.GONE for the time-left text. False, or a null model or flag, selects "Time left
            // for this mission: " and View.VISIBLE.
            if ((dirtyFlags & 0x182L) != 0) {
                    androidx.databinding.ObservableBoolean modelExpired = null;
                    boolean modelExpiredGet = false;

                    if (model != null) {
                        // read model.expired
                        modelExpired = model.getExpired();
                    }
                    updateRegistration(1, modelExpired);


                    if (modelExpired != null) {
                        // read model.expired.get()
                        modelExpiredGet = modelExpired.get();
                    }
                if((dirtyFlags & 0x182L) != 0) {
                    if(modelExpiredGet) {
                            dirtyFlags |= 0x400L | 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L | 0x800L;
                    }
                }

                    // read model.expired.get() ? "This mission has <font color='#e53303'>expired</font>" : "Time left for this mission: "
                    modelExpiredText = ((modelExpiredGet) ? ("This mission has <font color=\'#e53303\'>expired</font>") : ("Time left for this mission: "));
                // read model.expired.get() ? View.GONE : View.VISIBLE
                modelExpiredViewGONEViewVISIBLE = ((modelExpiredGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x184: the string from getDateText() feeds mboundView4.
            if ((dirtyFlags & 0x184L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modelStartTime = null;

                    if (model != null) {
                        // read model.startTime
                        modelStartTime = model.getDateText();
                    }
                    updateRegistration(2, modelStartTime);


                    if (modelStartTime != null) {
                        // read model.startTime.get()
                        modelStartTimeGet = modelStartTime.get();
                    }
            }
            // 0x188: the string from getTimeLeft() becomes mboundView6's text; that view's
            // visibility comes from the expired block instead.
            if ((dirtyFlags & 0x188L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modelEndTime = null;

                    if (model != null) {
                        // read model.endTime
                        modelEndTime = model.getTimeLeft();
                    }
                    updateRegistration(3, modelEndTime);


                    if (modelEndTime != null) {
                        // read model.endTime.get()
                        modelEndTimeGet = modelEndTime.get();
                    }
            }
            // The listener and colors come from plain getters, not observables, so they are reread
            // only when the model changes or everything is invalidated. With a null model both
            // stay null and are still passed to the refresh layout below.
            if ((dirtyFlags & 0x180L) != 0 && model != null) {
                    // read model.onRefreshListener and model.refreshColors
                    modelOnRefreshListener = model.getRefreshListener();
                    modelColors = model.getColors();
            }
            // 0x190: getSubtitle() text goes to mboundView1. The next block sends getTitle() text
            // to mboundView2 under 0x1a0.
            if ((dirtyFlags & 0x190L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modelDescription = null;

                    if (model != null) {
                        // read model.description
                        modelDescription = model.getSubtitle();
                    }
                    updateRegistration(4, modelDescription);


                    if (modelDescription != null) {
                        // read model.description.get()
                        modelDescriptionGet = modelDescription.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modelDate = null;

                    if (model != null) {
                        // read model.date
                        modelDate = model.getTitle();
                    }
                    updateRegistration(5, modelDate);


                    if (modelDate != null) {
                        // read model.date.get()
                        modelDateGet = modelDate.get();
                    }
            }
            // 0x1c0: with a null model or flag, the refreshing value stays false, so the spinner
            // is stopped.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    androidx.databinding.ObservableBoolean modelRefreshing = null;

                    if (model != null) {
                        // read model.refreshing
                        modelRefreshing = model.getRefreshing();
                    }
                    updateRegistration(6, modelRefreshing);


                    if (modelRefreshing != null) {
                        // read model.refreshing.get()
                        modelRefreshingGet = modelRefreshing.get();
                    }
            }
        }
        // View updates run after all reads, each behind the same mask as its read, so a view is
        // touched only when one of its inputs changed.
        if ((dirtyFlags & 0x190L) != 0) {

            co.norrilin.android.v2.util.textfont.TextFont view = this.mboundView1;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(view, modelDescriptionGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            co.norrilin.android.v2.util.textfont.TextFont view = this.mboundView2;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(view, modelDateGet);
        }
        // Only 0x100 is tested: the constant "Period:" label is bound on the first pass and after
        // invalidateAll, never on model or field changes.
        if ((dirtyFlags & 0x100L) != 0) {

            co.norrilin.android.v2.util.textfont.TextFont view = this.mboundView3;
            co.norrilin.android.v2.util.binding.TextViewBinding.bindLocalizedText(view, "Period:");
        }
        if ((dirtyFlags & 0x184L) != 0) {

            co.norrilin.android.v2.util.textfont.TextFont view = this.mboundView4;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(view, modelStartTimeGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            co.norrilin.android.v2.util.textfont.TextFont view = this.mboundView5;
            // The chosen message, which in the expired case holds an HTML font tag, goes through
            // bindLocalizedStringExt instead of plain setText.
            co.norrilin.android.v2.util.binding.TextViewBinding.bindLocalizedStringExt(view, modelExpiredText);
            // The time-left view is hidden or shown here, while its text is set under 0x188;
            // either can change without the other.
            this.mboundView6.setVisibility(modelExpiredViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            co.norrilin.android.v2.util.textfont.TextFont view = this.mboundView6;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(view, modelEndTimeGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            co.norrilin.android.v2.util.binding.SwipeRefreshBinding.bindColors(mboundView7, modelColors);
            // Colors are bound before the listener; with no model both receive null.
            co.norrilin.android.v2.util.binding.SwipeRefreshBinding.bindOnRefreshListener(mboundView7, modelOnRefreshListener);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.swiperefreshlayout.widget.SwipeRefreshLayout view = this.mboundView7;
            // The spinner follows the observable flag, so setting it false in the model ends the
            // refresh animation on the next pass.
            view.setRefreshing(modelRefreshingGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.recyclerview.widget.RecyclerView view = this.recyclerView;
            // Receives the missions list reference, or null when there is no model.
            co.norrilin.android.v2.util.binding.AdapterBinding.bindMissions(view, modelMissions);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.missions
        flag 1 (0x2L): model.expired
        flag 2 (0x4L): model.startTime
        flag 3 (0x8L): model.endTime
        flag 4 (0x10L): model.description
        flag 5 (0x20L): model.date
        flag 6 (0x40L): model.refreshing
        flag 7 (0x80L): model
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): model.expired.get() is false
        flag 10 (0x400L): model.expired.get() is true
        flag 11 (0x800L): model.expired.get() is false
        flag 12 (0x1000L): model.expired.get() is true
    flag mapping end*/
}
