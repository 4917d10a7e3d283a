/*
 * Keeps a mission row's views in step with its ItemMissionViewModel. Each of seven observable
 * fields is watched under its own local id, and a change sets one dirty bit and schedules a pass.
 * executeBindings then rereads and rewrites only the fields whose masks match. Replacing the view
 * model, or a full rebind, sets bits present in every mask, so all fields are reread and their
 * listeners move to the new observables. Clicks on the title, the button and mboundView7 go
 * through handleClick to the view model's three actions, and the view model is looked up at click
 * time.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.generated.callback.OnClickListener;
import co.norrilin.android.v2.ui.learning.adapter.ItemMissionViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;

/**
 * Dirty bits 0x1..0x40 follow the observed fields in order, 0x80 view model replaced, 0x100 full rebind.
 */
public class V2ItemMissionBindingImpl extends V2ItemMissionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * A plain View, shown or removed from the layout by the view model's visible flag.
     */
    @NonNull
    private final View mboundView1;
    @NonNull
    private final TextFont mboundView2;
    @NonNull
    private final TextFont mboundView3;
    @NonNull
    private final TextFont mboundView4;
    @NonNull
    private final TextFont mboundView5;
    @NonNull
    private final Button mboundView6;
    /**
     * Shown only when recognition is true; a click on it runs the third action.
     */
    @NonNull
    private final TextFont mboundView7;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    public V2ItemMissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are mapped, indexes 0 to 7, matching the mboundView fields; there are no
        // includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private V2ItemMissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one per observable in onFieldChange's cases 0 to 6.
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextFont) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextFont) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextFont) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextFont) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextFont) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Each listener carries its source id, 1 to 3, which handleClick switches on; they are
        // built once and attached only during a full rebind.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Overwrites the all-ones field initial value with just 0x100, so the first pass reads
        // every field through its masks and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True while any bit is set, including the all-ones start value; it turns false
                // only after executeBindings clears the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the only id this binding accepts, routed to its view model; any other id returns
        // false, so the caller can tell the variable doesn't belong here.
        if (11 == variableId) {
            setViewModel((ItemMissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemMissionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x80 is part of every field mask, so the next pass rereads all seven fields from the
            // new view model and re-registers, which drops the listeners on the old view model's
            // observables.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that property 11 changed, then schedules the pass.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration, so case n matches registration n in
        // executeBindings; the casts hold only while that pairing is kept.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelProgress((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelReward((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelEndsAtText((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelInteractive((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelRecognition((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField viewModelTitle, int fieldId) {
        // fieldId 0 is what ObservableField and ObservableBoolean report from set for a
        // whole-value change; returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(ObservableField viewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReward(ObservableField viewModelReward, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndsAtText(ObservableField viewModelEndsAtText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(ObservableBoolean viewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInteractive(ObservableBoolean viewModelInteractive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecognition(ObservableField viewModelRecognition, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock: a change that arrives during the pass sets a
            // fresh bit and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        ItemMissionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProgress = null;
        java.lang.String viewModelProgressGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReward = null;
        java.lang.String viewModelRewardGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndsAtText = null;
        java.lang.String viewModelEndsAtTextGet = null;
        androidx.databinding.ObservableBoolean viewModelVisible = null;
        boolean viewModelVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelInteractive = null;
        boolean viewModelInteractiveGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelRecognition = null;
        boolean viewModelRecognitionGet = false;

        // Each field mask combines one field bit with 0x80 and 0x100. Example: only the reward
        // changed, so the flags are 0x4; then 0x184 matches, the reward is reread, and only
        // mboundView4's text is rewritten.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Registering null, as happens when the view model is null, removes the
                    // listener for id 0; a different observable takes over the listener from the
                    // old one.
                    updateRegistration(0, viewModelTitle);

                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                    updateRegistration(1, viewModelProgress);

                    if (viewModelProgress != null) {
                        viewModelProgressGet = viewModelProgress.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reward
                        viewModelReward = viewModel.getReward();
                    }
                    updateRegistration(2, viewModelReward);

                    if (viewModelReward != null) {
                        viewModelRewardGet = viewModelReward.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endsAtText
                        viewModelEndsAtText = viewModel.getEndsAtText();
                    }
                    updateRegistration(3, viewModelEndsAtText);

                    if (viewModelEndsAtText != null) {
                        viewModelEndsAtTextGet = viewModelEndsAtText.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.getVisible();
                    }
                    updateRegistration(4, viewModelVisible);

                    if (viewModelVisible != null) {
                        // Without the observable, visibleGet stays false and mboundView1 ends up
                        // GONE.
                        viewModelVisibleGet = viewModelVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.interactive
                        viewModelInteractive = viewModel.getInteractive();
                    }
                    updateRegistration(5, viewModelInteractive);

                    if (viewModelInteractive != null) {
                        viewModelInteractiveGet = viewModelInteractive.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recognition
                        viewModelRecognition = viewModel.getRecognition();
                    }
                    updateRegistration(6, viewModelRecognition);

                    // safeUnbox turns a null Boolean, or a missing field, into false, which hides
                    // mboundView7.
                    viewModelRecognitionGet = ViewDataBinding.safeUnbox(viewModelRecognition != null ? viewModelRecognition.get() : null);
            }
        }
        // Each view write reuses its field's mask, so a view is touched only when the value it
        // shows was reread in this pass.
        if ((dirtyFlags & 0x181L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text hasn't changed, so
            // rebinding the same title leaves the view alone.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelProgressGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelRewardGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelEndsAtTextGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // GONE rather than INVISIBLE, so a hidden mboundView1 takes no space in the row.
            this.mboundView1.setVisibility(viewModelVisibleGet ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // setEnabled on the root LinearLayout changes only its own state; its children,
            // including the button, keep theirs.
            this.mboundView0.setEnabled(viewModelInteractiveGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.mboundView7.setVisibility(viewModelRecognitionGet ? View.VISIBLE : View.GONE);
        }
        // The listeners depend only on this binding, not on the view model, so they are set on a
        // full rebind and skipped when only the view model is replaced.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback1);
            this.mboundView7.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void handleClick(int sourceId , View callbackArg_0) {
        // Each OnClickListener calls this with its source id: 1 from the button mboundView6, 2
        // from the title mboundView2, 3 from mboundView7. The view model is read now, so a click
        // while none is set does nothing.
        switch(sourceId) {
            case 1: {
                co.norrilin.android.v2.ui.learning.adapter.ItemMissionViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.runActionOne();
                }
                break;
            }
            case 2: {
                co.norrilin.android.v2.ui.learning.adapter.ItemMissionViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.runActionTwo();
                }
                break;
            }
            case 3: {
                co.norrilin.android.v2.ui.learning.adapter.ItemMissionViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.runActionThree();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
