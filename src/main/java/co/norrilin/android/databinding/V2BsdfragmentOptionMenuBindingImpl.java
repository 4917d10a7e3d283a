/*
 * Keeps the rows of a post option menu in step with an OptionMenuViewModel. Each row is a
 * LinearLayout that is shown (0) or gone (8) according to observable flags, and each row's
 * TextFont label gets a fixed string once per full rebind. setViewModel and the onChangeViewModel
 * handlers only set bits in mDirtyFlags under the instance lock and ask for a rebind.
 * executeBindings later snapshots and clears those bits, re-reads the dirty observables,
 * re-registers listeners in slots 0..15, and sets the visibility of only those rows whose inputs
 * changed. The notification, highlight and video-save rows each combine two or three flags.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuViewModel;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;

/**
 * Holds the root ScrollView and 17 label views itself; the 17 LinearLayout rows, such as saveBsOp,
 * are fields of the superclass.
 */
public class V2BsdfragmentOptionMenuBindingImpl extends V2BsdfragmentOptionMenuBinding  {

    /**
     * Null because the layout has no included layouts and no views found by id alone; every view
     * is found through its binding index in mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bits 0..15 mark changed observables, 0x10000 the view model, 0x20000 a full rebind
    private long mDirtyFlags = -1L;
    // views
    private final ScrollView mboundView0;
    /**
     * Labels sit at the even binding indices 2..34 and rows at the odd indices 1..33. Labels only
     * ever receive text, never visibility changes.
     */
    private final TextFont mboundView10;
    private final TextFont mboundView12;
    private final TextFont mboundView14;
    private final TextFont mboundView16;
    private final TextFont mboundView18;
    private final TextFont mboundView2;
    private final TextFont mboundView20;
    private final TextFont mboundView22;
    private final TextFont mboundView24;
    private final TextFont mboundView26;
    private final TextFont mboundView28;
    private final TextFont mboundView30;
    private final TextFont mboundView32;
    private final TextFont mboundView34;
    private final TextFont mboundView4;
    private final TextFont mboundView6;
    private final TextFont mboundView8;

    public V2BsdfragmentOptionMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects all 35 indexed views (index 0 is the root ScrollView) into one array in a
        // single walk of the view tree, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private V2BsdfragmentOptionMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable listener slots, matching localFieldId 0..15 in
        // onFieldChange and updateRegistration. The rows are passed in the superclass
        // constructor's parameter order, not index order, so reordering these arguments would
        // attach the wrong view to a row field.
        super(bindingComponent, root, 16
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[31]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clearing each tag after mapping removes the binding markers the layout used to locate
        // the view, so its tag starts out null for other code.
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextFont) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (TextFont) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (TextFont) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (TextFont) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (TextFont) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (TextFont) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextFont) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (TextFont) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (TextFont) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (TextFont) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (TextFont) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView30 = (TextFont) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (TextFont) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView34 = (TextFont) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView4 = (TextFont) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextFont) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextFont) bindings[8];
        this.mboundView8.setTag(null);
        // The superclass has already assigned the row fields from the array, so their tags can be
        // cleared here as well.
        this.saveBsOp.setTag(null);
        this.savevideoBsOp.setTag(null);
        this.turnonnotificationBsOp.setTag(null);
        this.turnoffnotificationBsOp.setTag(null);
        this.deletepostBsOp.setTag(null);
        this.editpostBsOp.setTag(null);
        this.reportBsOp.setTag(null);
        this.highlightBsOp.setTag(null);
        this.shareFeedBsOp.setTag(null);
        this.sharePostFacebookBsOp.setTag(null);
        this.sharePostTwitterBsOp.setTag(null);
        this.popunotificationBsOp.setTag(null);
        this.rEpostBsOp.setTag(null);
        this.removeHighlightBsOp.setTag(null);
        this.pinBsOp.setTag(null);
        this.unpinBsOp.setTag(null);
        this.unsaveBsOp.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the initial -1 with only the full-rebind bit, so the first pass binds every row
        // from whatever model is set, plus all label texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20000 is part of every row mask in executeBindings
                // (each contains 0x30000), so this bit alone recomputes every row and all labels
                // and covers any observable bits that were pending.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set: the initial -1 before the constructor calls
            // invalidateAll, or any bit set by a change that executeBindings has not consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11 is the id of this layout's viewModel variable. Any other id returns false so the
        // caller knows this binding did not take the value. A non-null value that is not an
        // OptionMenuViewModel throws ClassCastException here.
        if (11 == variableId) {
            setViewModel((OptionMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is no null check. A null model makes executeBindings skip every getter and leave all
     * flags false. The report and turn-on-notification rows then end up visible, because both
     * depend on negated flags, and every other row is gone.
     */
    public void setViewModel(OptionMenuViewModel ViewModel) {
        // Stored before the bit is set, so the pass scheduled by 0x10000 reads the new model when
        // it copies mViewModel.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10000 is in every row mask, so a new model re-reads all sixteen observables and
            // moves each listener registration from the old model's observables to the new ones.
            mDirtyFlags |= 0x10000L;
        }
        // Reports the change under the same id 11 to anything observing this binding.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so each
        // case must match the slot of the getter read there; slot 5, the post type, is the only
        // ObservableInt. Unknown slots return false, which means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotificationOn((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSaveVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelHighLightable((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelVideoSaveable((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelDeleteVisible((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPostType((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelEditVisible((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIsPin((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelShareVisible((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelIsHighlighted((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelUnsaveVisible((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelPopUpVisible((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelPinVisible((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelRepostVisible((ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelTurnOffPopUpVisible((ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelOwnPost((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one pattern. fieldId 0 is the whole-value change that an
     * ObservableBoolean or ObservableInt sends from set(). It sets bit 1 << slot (here slot 0, bit
     * 0x1) and returns true so a rebind is scheduled. Any other fieldId is ignored.
     */
    private boolean onChangeViewModelNotificationOn(ObservableBoolean ViewModelNotificationOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveVisible(ObservableBoolean ViewModelSaveVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighLightable(ObservableBoolean ViewModelHighLightable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoSaveable(ObservableBoolean ViewModelVideoSaveable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteVisible(ObservableBoolean ViewModelDeleteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostType(ObservableInt ViewModelPostType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The video-save row's mask 0x30028 also holds 0x8 from slot 3, so a change to
                    // either the post type or the download flag recomputes that row.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditVisible(ObservableBoolean ViewModelEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPin(ObservableBoolean ViewModelIsPin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 7 (getCanUnpin) feeds the unpin row and, through mask 0x30284, the
                    // highlight row, which also needs the pin state.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShareVisible(ObservableBoolean ViewModelShareVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHighlighted(ObservableBoolean ViewModelIsHighlighted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 9 (getHighlighted) has no mask of its own. It is part of 0x30284 and
                    // 0x30204, so a change recomputes the highlight and remove-highlight rows.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnsaveVisible(ObservableBoolean ViewModelUnsaveVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPopUpVisible(ObservableBoolean ViewModelPopUpVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinVisible(ObservableBoolean ViewModelPinVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRepostVisible(ObservableBoolean ViewModelRepostVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTurnOffPopUpVisible(ObservableBoolean ViewModelTurnOffPopUpVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOwnPost(ObservableBoolean ViewModelOwnPost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 15 is read by three rows: report (mask 0x38000) and both notification
                    // rows (mask 0x38001).
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost. Bits above
        // 0x20000 are only ever added to this local copy to record which branch each flag took;
        // they are never written back to mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works from one model even if setViewModel runs meanwhile.
        OptionMenuViewModel viewModel = mViewModel;
        ObservableBoolean viewModelHighLightable = null;
        ObservableBoolean viewModelOwnPost = null;
        boolean viewModelNotificationOnBoolean = false;
        boolean viewModelNotificationOnNot = false;
        boolean viewModelHighLightableBoolean = false;
        boolean viewModelIsPinBoolean = false;
        boolean viewModelPostTypeIsVideo = false;
        boolean viewModelOwnPostBoolean = false;
        boolean viewModelOwnPostNot = false;
        int saveVisibility = 0;
        int deleteVisibility = 0;
        int editVisibility = 0;
        int unpinVisibility = 0;
        int shareVisibility = 0;
        int unsaveVisibility = 0;
        int popUpVisibility = 0;
        int pinVisibility = 0;
        int repostVisibility = 0;
        int turnOffPopUpVisibility = 0;
        int reportVisibility = 0;

        // 0x3ffff is all sixteen slot bits plus the model and full-rebind bits. Each inner mask is
        // one or more slot bits ORed with 0x30000, so a row is recomputed when its observable
        // changed, the model was replaced, or everything was invalidated. Example: if only slot 1
        // changed, dirtyFlags is 0x2 and only the 0x30002 save block runs.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            if ((dirtyFlags & 0x38001L) != 0) {
                ObservableBoolean viewModelNotificationOn = null;
                if (viewModel != null) {
                    viewModelNotificationOn = viewModel.getSubscribed();
                }
                // Registering even a null observable drops the listener that a previous model's
                // observable held in slot 0.
                updateRegistration(0, viewModelNotificationOn);
                if (viewModelNotificationOn != null) {
                    viewModelNotificationOnBoolean = viewModelNotificationOn.get();
                }
                if ((dirtyFlags & 0x38001L) != 0) {
                    // Either 8388608 (subscribed) or 576460752303423488 (not subscribed, set
                    // below) is always added here. Together they form mask 0x800000000800000,
                    // which makes the later hideNotifAndReport re-read run whenever this block
                    // runs.
                    dirtyFlags |= viewModelNotificationOnBoolean ? 8388608L : 4194304L;
                }
                // Kept for the turn-on row, which can show only when the post is not subscribed.
                viewModelNotificationOnNot = !viewModelNotificationOnBoolean;
                if ((dirtyFlags & 0x38001L) != 0) {
                    dirtyFlags |= viewModelNotificationOnNot ? 576460752303423488L : 288230376151711744L;
                }
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                ObservableBoolean viewModelSaveVisible = null;
                if (viewModel != null) {
                    viewModelSaveVisible = viewModel.getCanSave();
                }
                updateRegistration(1, viewModelSaveVisible);
                boolean viewModelSaveVisibleBoolean = false;
                if (viewModelSaveVisible != null) {
                    viewModelSaveVisibleBoolean = viewModelSaveVisible.get();
                }
                if ((dirtyFlags & 0x30002L) != 0) {
                    dirtyFlags |= viewModelSaveVisibleBoolean ? 33554432L : 16777216L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so a false or missing canSave hides the
                // save row without leaving its space.
                saveVisibility = viewModelSaveVisibleBoolean ? 0 : 8;
            }
            // 0x30204 adds slot 9 (highlighted) to slot 2, so highlightable is read again whenever
            // the highlighted state changes; the remove-highlight row needs both.
            if ((dirtyFlags & 0x30204L) != 0) {
                if (viewModel != null) {
                    viewModelHighLightable = viewModel.getHighlightable();
                }
                updateRegistration(2, viewModelHighLightable);
                if (viewModelHighLightable != null) {
                    viewModelHighLightableBoolean = viewModelHighLightable.get();
                }
                if ((dirtyFlags & 0x30204L) != 0) {
                    if (viewModelHighLightableBoolean) {
                        // Records highlightable as true; this bit later lets the highlighted flag
                        // be read in the 0x200200000000000 block.
                        dirtyFlags |= 0x200000000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                ObservableBoolean viewModelDeleteVisible = null;
                if (viewModel != null) {
                    viewModelDeleteVisible = viewModel.getDeletable();
                }
                updateRegistration(4, viewModelDeleteVisible);
                boolean viewModelDeleteVisibleBoolean = false;
                if (viewModelDeleteVisible != null) {
                    viewModelDeleteVisibleBoolean = viewModelDeleteVisible.get();
                }
                if ((dirtyFlags & 0x30010L) != 0) {
                    dirtyFlags |= viewModelDeleteVisibleBoolean ? 549755813888L : 274877906944L;
                }
                deleteVisibility = viewModelDeleteVisibleBoolean ? 0 : 8;
            }
            // 0x30028 covers slots 5 and 3, so the post type is read again even when only the
            // download flag changed.
            if ((dirtyFlags & 0x30028L) != 0) {
                ObservableInt viewModelPostType = null;
                if (viewModel != null) {
                    viewModelPostType = viewModel.getPostType();
                }
                updateRegistration(5, viewModelPostType);
                // A missing post type counts as 0, so the comparison with 8 is false and the
                // video-save row ends up gone.
                viewModelPostTypeIsVideo = (viewModelPostType != null ? viewModelPostType.get() : 0) == 8;
                if ((dirtyFlags & 0x30028L) != 0) {
                    if (viewModelPostTypeIsVideo) {
                        // 0x8000000 records the 8 case. Only then is getDownloadAllowed read and
                        // registered below, so for other post types slot 3 is not refreshed in
                        // this pass.
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                ObservableBoolean viewModelEditVisible = null;
                if (viewModel != null) {
                    // getTypeEditable alone decides the edit row.
                    viewModelEditVisible = viewModel.getTypeEditable();
                }
                updateRegistration(6, viewModelEditVisible);
                boolean viewModelEditVisibleBoolean = false;
                if (viewModelEditVisible != null) {
                    viewModelEditVisibleBoolean = viewModelEditVisible.get();
                }
                if ((dirtyFlags & 0x30040L) != 0) {
                    dirtyFlags |= viewModelEditVisibleBoolean ? 137438953472L : 68719476736L;
                }
                editVisibility = viewModelEditVisibleBoolean ? 0 : 8;
            }
            // 0x30284 merges slots 2, 7 and 9, because canUnpin feeds both the unpin row and the
            // highlight row's pinned-and-highlightable test.
            if ((dirtyFlags & 0x30284L) != 0) {
                ObservableBoolean viewModelIsPin = null;
                if (viewModel != null) {
                    viewModelIsPin = viewModel.getCanUnpin();
                }
                updateRegistration(7, viewModelIsPin);
                if (viewModelIsPin != null) {
                    viewModelIsPinBoolean = viewModelIsPin.get();
                }
                // Only the unpin row's own bits 0x30080 choose its branch flags; a pass caused
                // only by slot 2 or 9 still reads canUnpin for the highlight row.
                if ((dirtyFlags & 0x30080L) != 0) {
                    dirtyFlags |= viewModelIsPinBoolean ? 536870912L : 268435456L;
                }
                if ((dirtyFlags & 0x30284L) != 0) {
                    if (viewModelIsPinBoolean) {
                        // Records canUnpin as true, which triggers the highlightable re-read just
                        // after the outer block.
                        dirtyFlags |= 0x80000000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000000L;
                    }
                }
                // The unpin row is gone when canUnpin is false. When the pass came only from slot
                // 2 or 9, the value 0 is computed but not applied, because the unpin row is set
                // only under 0x30080.
                if ((dirtyFlags & 0x30080L) != 0 && !viewModelIsPinBoolean) {
                    unpinVisibility = 8;
                } else {
                    unpinVisibility = 0;
                }
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                ObservableBoolean viewModelShareVisible = null;
                if (viewModel != null) {
                    // getSaveable supplies the one visibility shared by both the Facebook and
                    // Twitter share rows.
                    viewModelShareVisible = viewModel.getSaveable();
                }
                updateRegistration(8, viewModelShareVisible);
                boolean viewModelShareVisibleBoolean = viewModelShareVisible != null ? viewModelShareVisible.get() : false;
                if ((dirtyFlags & 0x30100L) != 0) {
                    dirtyFlags |= viewModelShareVisibleBoolean ? 524288L : 262144L;
                }
                shareVisibility = viewModelShareVisibleBoolean ? 0 : 8;
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                ObservableBoolean viewModelUnsaveVisible = null;
                if (viewModel != null) {
                    // The unsave row follows getSaved directly, independent of the save row's
                    // canSave.
                    viewModelUnsaveVisible = viewModel.getSaved();
                }
                updateRegistration(10, viewModelUnsaveVisible);
                boolean viewModelUnsaveVisibleBoolean = false;
                if (viewModelUnsaveVisible != null) {
                    viewModelUnsaveVisibleBoolean = viewModelUnsaveVisible.get();
                }
                if ((dirtyFlags & 0x30400L) != 0) {
                    dirtyFlags |= viewModelUnsaveVisibleBoolean ? 140737488355328L : 70368744177664L;
                }
                unsaveVisibility = viewModelUnsaveVisibleBoolean ? 0 : 8;
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                ObservableBoolean viewModelPopUpVisible = null;
                if (viewModel != null) {
                    // getCanTurnOnPopup is applied to shareFeedBsOp further down.
                    viewModelPopUpVisible = viewModel.getCanTurnOnPopup();
                }
                updateRegistration(11, viewModelPopUpVisible);
                boolean viewModelPopUpVisibleBoolean = false;
                if (viewModelPopUpVisible != null) {
                    viewModelPopUpVisibleBoolean = viewModelPopUpVisible.get();
                }
                if ((dirtyFlags & 0x30800L) != 0) {
                    dirtyFlags |= viewModelPopUpVisibleBoolean ? 34359738368L : 17179869184L;
                }
                popUpVisibility = viewModelPopUpVisibleBoolean ? 0 : 8;
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                ObservableBoolean viewModelPinVisible = null;
                if (viewModel != null) {
                    viewModelPinVisible = viewModel.getCanPin();
                }
                updateRegistration(12, viewModelPinVisible);
                boolean viewModelPinVisibleBoolean = false;
                if (viewModelPinVisible != null) {
                    viewModelPinVisibleBoolean = viewModelPinVisible.get();
                }
                if ((dirtyFlags & 0x31000L) != 0) {
                    dirtyFlags |= viewModelPinVisibleBoolean ? 9007199254740992L : 4503599627370496L;
                }
                pinVisibility = viewModelPinVisibleBoolean ? 0 : 8;
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                ObservableBoolean viewModelRepostVisible = null;
                if (viewModel != null) {
                    viewModelRepostVisible = viewModel.getCanRepost();
                }
                updateRegistration(13, viewModelRepostVisible);
                boolean viewModelRepostVisibleBoolean = false;
                if (viewModelRepostVisible != null) {
                    viewModelRepostVisibleBoolean = viewModelRepostVisible.get();
                }
                if ((dirtyFlags & 0x32000L) != 0) {
                    dirtyFlags |= viewModelRepostVisibleBoolean ? 2305843009213693952L : 1152921504606846976L;
                }
                repostVisibility = viewModelRepostVisibleBoolean ? 0 : 8;
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                ObservableBoolean viewModelTurnOffPopUpVisible = null;
                if (viewModel != null) {
                    // getCanTurnOffPopup is applied to popunotificationBsOp further down.
                    viewModelTurnOffPopUpVisible = viewModel.getCanTurnOffPopup();
                }
                updateRegistration(14, viewModelTurnOffPopUpVisible);
                boolean viewModelTurnOffPopUpVisibleBoolean = false;
                if (viewModelTurnOffPopUpVisible != null) {
                    viewModelTurnOffPopUpVisibleBoolean = viewModelTurnOffPopUpVisible.get();
                }
                if ((dirtyFlags & 0x34000L) != 0) {
                    dirtyFlags |= viewModelTurnOffPopUpVisibleBoolean ? 2199023255552L : 1099511627776L;
                }
                turnOffPopUpVisibility = viewModelTurnOffPopUpVisibleBoolean ? 0 : 8;
            }
            // 0x38000 holds only slot 15 plus the model and full-rebind bits; the notification
            // rows read this flag again separately below.
            if ((dirtyFlags & 0x38000L) != 0) {
                if (viewModel != null) {
                    viewModelOwnPost = viewModel.getHideNotifAndReport();
                }
                updateRegistration(15, viewModelOwnPost);
                if (viewModelOwnPost != null) {
                    viewModelOwnPostBoolean = viewModelOwnPost.get();
                }
                viewModelOwnPostNot = !viewModelOwnPostBoolean;
                if ((dirtyFlags & 0x38000L) != 0) {
                    dirtyFlags |= viewModelOwnPostNot ? 2251799813685248L : 1125899906842624L;
                }
                // Report shows only when hideNotifAndReport is false or missing.
                reportVisibility = viewModelOwnPostNot ? 0 : 8;
            }
        }
        // Set only when canUnpin was read as true in this pass. Fetches highlightable again from
        // the current model and keeps slot 2 registered, falling back to the object read earlier
        // when there is no model.
        if ((dirtyFlags & 0x80000000000000L) != 0) {
            ObservableBoolean highLightable = viewModel != null ? viewModel.getHighlightable() : viewModelHighLightable;
            updateRegistration(2, highLightable);
            if (highLightable != null) {
                viewModelHighLightableBoolean = highLightable.get();
            }
            if ((dirtyFlags & 0x30204L) != 0) {
                if (viewModelHighLightableBoolean) {
                    dirtyFlags |= 0x200000000000000L;
                } else {
                    dirtyFlags |= 0x100000000000000L;
                }
            }
        }
        boolean viewModelVideoSaveableBoolean = false;
        // Entered only for post type 8, so download-allowed stays false for every other type.
        if ((dirtyFlags & 0x8000000L) != 0) {
            ObservableBoolean viewModelVideoSaveable = null;
            if (viewModel != null) {
                viewModelVideoSaveable = viewModel.getDownloadAllowed();
            }
            updateRegistration(3, viewModelVideoSaveable);
            if (viewModelVideoSaveable != null) {
                viewModelVideoSaveableBoolean = viewModelVideoSaveable.get();
            }
        }
        // Runs whenever the notification rows are recomputed, even when the 0x38000 block above
        // did not run (for example, when only slot 0 changed). A null observable falls back to the
        // value read above, which is false when none was read.
        if ((dirtyFlags & 0x800000000800000L) != 0) {
            if (viewModel != null) {
                viewModelOwnPost = viewModel.getHideNotifAndReport();
            }
            updateRegistration(15, viewModelOwnPost);
            viewModelOwnPostNot = !(viewModelOwnPost != null ? viewModelOwnPost.get() : viewModelOwnPostBoolean);
            if ((dirtyFlags & 0x38000L) != 0) {
                dirtyFlags |= viewModelOwnPostNot ? 2251799813685248L : 1125899906842624L;
            }
        }
        int turnOffNotificationVisibility = 0;
        int turnOnNotificationVisibility = 0;
        // Worked cases: subscribed true and hideNotifAndReport false gives turn-off visible (0)
        // and turn-on gone (8). With hideNotifAndReport true, both rows are gone whatever the
        // subscription.
        if ((dirtyFlags & 0x38001L) != 0) {
            boolean showTurnOff = viewModelNotificationOnBoolean ? viewModelOwnPostNot : false;
            boolean showTurnOn = viewModelNotificationOnNot ? viewModelOwnPostNot : false;
            if ((dirtyFlags & 0x38001L) != 0) {
                dirtyFlags |= showTurnOff ? 562949953421312L : 281474976710656L;
            }
            if ((dirtyFlags & 0x38001L) != 0) {
                dirtyFlags |= showTurnOn ? 8589934592L : 4294967296L;
            }
            turnOffNotificationVisibility = showTurnOff ? 0 : 8;
            turnOnNotificationVisibility = showTurnOn ? 0 : 8;
        }
        int saveVideoVisibility = 0;
        // Save video shows only when the post type is 8 and downloading is allowed. Any other type
        // forces the flag false here.
        if ((dirtyFlags & 0x30028L) != 0) {
            if (!viewModelPostTypeIsVideo) {
                viewModelVideoSaveableBoolean = false;
            }
            if ((dirtyFlags & 0x30028L) != 0) {
                dirtyFlags |= viewModelVideoSaveableBoolean ? 2147483648L : 1073741824L;
            }
            saveVideoVisibility = viewModelVideoSaveableBoolean ? 0 : 8;
        }
        boolean pinnedAndHighLightable = false;
        // True only when canUnpin and highlightable are both true. Its true bit, 0x200000000000,
        // is what lets the highlighted flag be negated next.
        if ((dirtyFlags & 0x30284L) != 0) {
            pinnedAndHighLightable = viewModelIsPinBoolean ? viewModelHighLightableBoolean : false;
            if ((dirtyFlags & 0x30284L) != 0) {
                dirtyFlags |= pinnedAndHighLightable ? 35184372088832L : 17592186044416L;
            }
        }
        boolean viewModelIsHighlightedBoolean = false;
        boolean viewModelIsHighlightedNot = false;
        // Runs when highlightable was true or the pinned-and-highlightable bit was set, so slot 9
        // is registered only in those cases.
        if ((dirtyFlags & 0x200200000000000L) != 0) {
            ObservableBoolean viewModelIsHighlighted = viewModel != null ? viewModel.getHighlighted() : null;
            updateRegistration(9, viewModelIsHighlighted);
            if (viewModelIsHighlighted != null) {
                viewModelIsHighlightedBoolean = viewModelIsHighlighted.get();
            }
            if ((dirtyFlags & 0x200000000000L) != 0) {
                viewModelIsHighlightedNot = !viewModelIsHighlightedBoolean;
            }
        }
        int highlightVisibility = 0;
        if ((dirtyFlags & 0x30284L) != 0) {
            // Example: canUnpin true, highlightable true and highlighted false makes the highlight
            // row visible. If canUnpin or highlightable is false, the row is gone whatever
            // highlighted says.
            if (!pinnedAndHighLightable) {
                viewModelIsHighlightedNot = false;
            }
            if ((dirtyFlags & 0x30284L) != 0) {
                dirtyFlags |= viewModelIsHighlightedNot ? 2097152L : 1048576L;
            }
            highlightVisibility = viewModelIsHighlightedNot ? 0 : 8;
        }
        int removeHighlightVisibility = 0;
        if ((dirtyFlags & 0x30204L) != 0) {
            // Remove-highlight shows only when highlightable and highlighted are both true; the
            // pin state plays no part.
            if (!viewModelHighLightableBoolean) {
                viewModelIsHighlightedBoolean = false;
            }
            if ((dirtyFlags & 0x30204L) != 0) {
                dirtyFlags |= viewModelIsHighlightedBoolean ? 8796093022208L : 4398046511104L;
            }
            removeHighlightVisibility = viewModelIsHighlightedBoolean ? 0 : 8;
        }

        // Each setter runs under the same mask that computed its value, so rows whose inputs did
        // not change keep their current visibility.
        if ((dirtyFlags & 0x30010L) != 0) {
            this.deletepostBsOp.setVisibility(deleteVisibility);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            this.editpostBsOp.setVisibility(editVisibility);
        }
        if ((dirtyFlags & 0x30284L) != 0) {
            this.highlightBsOp.setVisibility(highlightVisibility);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            this.pinBsOp.setVisibility(pinVisibility);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            this.reportBsOp.setVisibility(reportVisibility);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            this.rEpostBsOp.setVisibility(repostVisibility);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            this.saveBsOp.setVisibility(saveVisibility);
        }
        if ((dirtyFlags & 0x30028L) != 0) {
            this.savevideoBsOp.setVisibility(saveVideoVisibility);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            // Both share rows always get the same value from getSaveable.
            this.sharePostFacebookBsOp.setVisibility(shareVisibility);
            this.sharePostTwitterBsOp.setVisibility(shareVisibility);
        }
        if ((dirtyFlags & 0x38001L) != 0) {
            this.turnonnotificationBsOp.setVisibility(turnOnNotificationVisibility);
            this.turnoffnotificationBsOp.setVisibility(turnOffNotificationVisibility);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            this.popunotificationBsOp.setVisibility(turnOffPopUpVisibility);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            this.shareFeedBsOp.setVisibility(popUpVisibility);
        }
        if ((dirtyFlags & 0x30204L) != 0) {
            this.removeHighlightBsOp.setVisibility(removeHighlightVisibility);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            this.unpinBsOp.setVisibility(unpinVisibility);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            this.unsaveBsOp.setVisibility(unsaveVisibility);
        }
        // Labels do not depend on the model, so they are set only on a full rebind (from the
        // constructor or invalidateAll), never when the model or a flag changes. Each fixed string
        // is passed with its label view to TextViewBinding.bindLocalizedText.
        if ((dirtyFlags & 0x20000L) != 0) {
            TextViewBinding.bindLocalizedText(this.mboundView10, "Save");
            TextViewBinding.bindLocalizedText(this.mboundView12, "Unsave Post");
            TextViewBinding.bindLocalizedText(this.mboundView14, "Pop-Up this Post");
            TextViewBinding.bindLocalizedText(this.mboundView16, "Turn off Pop-Up Notification");
            TextViewBinding.bindLocalizedText(this.mboundView18, "Save Video");
            TextViewBinding.bindLocalizedText(this.mboundView2, "Highlight Post");
            TextViewBinding.bindLocalizedText(this.mboundView20, "Edit");
            TextViewBinding.bindLocalizedText(this.mboundView22, "Repost to other group");
            TextViewBinding.bindLocalizedText(this.mboundView24, "Share to Facebook");
            TextViewBinding.bindLocalizedText(this.mboundView26, "Share to Twitter");
            TextViewBinding.bindLocalizedText(this.mboundView28, "Report");
            TextViewBinding.bindLocalizedText(this.mboundView30, "Turn On Notifications for This Post");
            TextViewBinding.bindLocalizedText(this.mboundView32, "Turn Off Notifications for This Post");
            TextViewBinding.bindLocalizedText(this.mboundView34, "Delete");
            TextViewBinding.bindLocalizedText(this.mboundView4, "Remove from highlighted post");
            TextViewBinding.bindLocalizedText(this.mboundView6, "Pin Post");
            TextViewBinding.bindLocalizedText(this.mboundView8, "Unpin Post");
        }
    }
}
