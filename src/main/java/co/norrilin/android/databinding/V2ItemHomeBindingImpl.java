/*
 * Binds one home-list row to an ItemHomeViewModel, whose nine ObservableField values drive the
 * row's icons, texts and the visibility of several parts, and routes taps on the root to the
 * model. Each observable owns one dirty bit from 0x1 to 0x100, a new model sets 0x200 and
 * invalidateAll sets 0x400. executeBindings reads only the fields whose own bit, 0x200 or 0x400 is
 * set, and writes only the matching views. The click listener is attached once and looks up the
 * current model on each tap, so swapping models needs no new listener.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.generated.callback.OnClickListener;
import co.norrilin.android.ui.widget.SquareImageView;
import co.norrilin.android.ui.widget.font.HappyDemiTextView;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.home.adapter.ItemHomeBinding;
import co.norrilin.android.v2.ui.home.adapter.ItemHomeViewModel;

public class V2ItemHomeBindingImpl extends V2ItemHomeBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is found by id alone; all nine are located through their binding tags.
        sViewsWithIds = null;
    }

    /**
     * Slot 0 root FrameLayout, the only view given the click listener.
     */
    private final FrameLayout mboundView0;

    /**
     * Created once in the constructor; its taps arrive in handleClick below.
     */
    private final android.view.View.OnClickListener mCallback1;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x400.
     */
    private long mDirtyFlags = -1L;

    public V2ItemHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private V2ItemHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of tracked observables, matching localFieldId 0 to 8; slots 8, 1, 6, 3,
        // 2, 4, 5 and 7 fill the base class's container, badge, left icon, right icon, avatar,
        // title, subtitle and divider.
        super(bindingComponent, root, 9, (LinearLayout) bindings[8], (RelativeLayout) bindings[1]
            , (ImageView) bindings[6], (ImageView) bindings[3], (SquareImageView) bindings[2]
            , (HappyDemiTextView) bindings[4], (HappyTextView) bindings[5], (View) bindings[7]);
        this.mContainer.setTag(null);
        this.mBadgeLayout.setTag(null);
        this.mIconLeft.setTag(null);
        this.mIconRight.setTag(null);
        this.mAvatar.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mTitle.setTag(null);
        this.mSubtitle.setTag(null);
        this.mDivider.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so the first full pass, which tests bit 0x400, has a
        // listener to attach.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is in every mask and is the only bit that attaches the click listener, so
                // it forces a complete rebind.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 11 is the only variable this row accepts; other ids return false without touching the
        // binding.
        if (11 == variableId) {
            setModel((ItemHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(ItemHomeViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x200 is in every read and write mask except the click-listener one, so a new model
            // refreshes all texts, icons and visibilities but keeps the listener already set.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls in executeBindings: 0 primary flag, 1
        // secondary flag, 2 create, 3 empty, 4 content, 5 join and 6 group visibility, 7 subtitle,
        // 8 title.
        switch (localFieldId) {
        case 0 :
            return onChangeModelAvatar((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        case 1 :
            return onChangeModelRightIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        case 2 :
            return onChangeModelLeftIconVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        case 3 :
            return onChangeModelDividerVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        case 4 :
            return onChangeModelContainerVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        case 5 :
            return onChangeModelBadgeVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        case 6 :
            return onChangeModelRightIconVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        case 7 :
            return onChangeModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 8 :
            return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAvatar(androidx.databinding.ObservableField<java.lang.Integer> ModelAvatar, int fieldId) {
        // Only a fieldId 0 whole-value change counts; each handler below follows the same rule
        // with its own bit, from 0x1 here up to 0x100 for the title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRightIcon(androidx.databinding.ObservableField<java.lang.Integer> ModelRightIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftIconVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelLeftIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDividerVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelDividerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelContainerVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelContainerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBadgeVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelBadgeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRightIconVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelRightIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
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
            // Taken and cleared under the lock, so a change that arrives while views are written
            // keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        ItemHomeViewModel model = mModel;
        int avatarIcon = 0;
        int rightIcon = 0;
        int leftIconVisibility = 0;
        int dividerVisibility = 0;
        int containerVisibility = 0;
        int badgeVisibility = 0;
        int rightIconVisibility = 0;
        java.lang.String subtitle = null;
        java.lang.String title = null;

        // 0x7ff covers all eleven bits, and each mask below is 0x600 plus one observable's bit; if
        // only the title changed, dirtyFlags is 0x100, so only the 0x700 read and the title write
        // run.
        if ((dirtyFlags & 0x7ffL) != 0) {
                if ((dirtyFlags & 0x601L) != 0) {
                        ObservableField<Integer> modelAvatar = null;
                        if ((model) != null) {
                            // The value later bound to mAvatar comes from getPrimaryFlag, and the
                            // one for mIconRight comes from getSecondaryFlag.
                            modelAvatar = model.getPrimaryFlag();
                        }
                        updateRegistration(0, modelAvatar);
                        // safeUnbox turns a null Integer into 0, so a null model, observable or
                        // value passes 0 to bindIcon.
                        avatarIcon = ViewDataBinding.safeUnbox(modelAvatar != null ? modelAvatar.get() : null);
                }
                if ((dirtyFlags & 0x602L) != 0) {
                        ObservableField<Integer> modelRightIcon = null;
                        if ((model) != null) {
                            modelRightIcon = model.getSecondaryFlag();
                        }
                        updateRegistration(1, modelRightIcon);
                        rightIcon = ViewDataBinding.safeUnbox(modelRightIcon != null ? modelRightIcon.get() : null);
                }
                if ((dirtyFlags & 0x604L) != 0) {
                        ObservableField<Integer> modelLeftIconVisibility = null;
                        if ((model) != null) {
                            modelLeftIconVisibility = model.getCreateVisibility();
                        }
                        updateRegistration(2, modelLeftIconVisibility);
                        // A missing visibility also unboxes to 0, which equals View.VISIBLE, so
                        // with a null model the left icon, divider, container, badge and right
                        // icon stay visible.
                        leftIconVisibility = ViewDataBinding.safeUnbox(modelLeftIconVisibility != null ? modelLeftIconVisibility.get() : null);
                }
                if ((dirtyFlags & 0x608L) != 0) {
                        ObservableField<Integer> modelDividerVisibility = null;
                        if ((model) != null) {
                            // The divider's visibility comes from getEmptyVisibility, the
                            // container's from getContentVisibility, the badge's from
                            // getJoinVisibility and the right icon's from getGroupVisibility.
                            modelDividerVisibility = model.getEmptyVisibility();
                        }
                        updateRegistration(3, modelDividerVisibility);
                        dividerVisibility = ViewDataBinding.safeUnbox(modelDividerVisibility != null ? modelDividerVisibility.get() : null);
                }
                if ((dirtyFlags & 0x610L) != 0) {
                        ObservableField<Integer> modelContainerVisibility = null;
                        if ((model) != null) {
                            modelContainerVisibility = model.getContentVisibility();
                        }
                        updateRegistration(4, modelContainerVisibility);
                        containerVisibility = ViewDataBinding.safeUnbox(modelContainerVisibility != null ? modelContainerVisibility.get() : null);
                }
                if ((dirtyFlags & 0x620L) != 0) {
                        ObservableField<Integer> modelBadgeVisibility = null;
                        if ((model) != null) {
                            modelBadgeVisibility = model.getJoinVisibility();
                        }
                        updateRegistration(5, modelBadgeVisibility);
                        badgeVisibility = ViewDataBinding.safeUnbox(modelBadgeVisibility != null ? modelBadgeVisibility.get() : null);
                }
                if ((dirtyFlags & 0x640L) != 0) {
                        ObservableField<Integer> modelRightIconVisibility = null;
                        if ((model) != null) {
                            modelRightIconVisibility = model.getGroupVisibility();
                        }
                        updateRegistration(6, modelRightIconVisibility);
                        rightIconVisibility = ViewDataBinding.safeUnbox(modelRightIconVisibility != null ? modelRightIconVisibility.get() : null);
                }
                if ((dirtyFlags & 0x680L) != 0) {
                        ObservableField<String> modelSubtitle = null;
                        if ((model) != null) {
                            modelSubtitle = model.getSubtitle();
                        }
                        updateRegistration(7, modelSubtitle);
                        // Strings stay null when the model or observable is null, and setText then
                        // receives null.
                        if ((modelSubtitle) != null) {
                            subtitle = modelSubtitle.get();
                        }
                }
                if ((dirtyFlags & 0x700L) != 0) {
                        ObservableField<String> modelTitle = null;
                        if ((model) != null) {
                            modelTitle = model.getTitle();
                        }
                        updateRegistration(8, modelTitle);
                        if ((modelTitle) != null) {
                            title = modelTitle.get();
                        }
                }
        }

        // Each write uses the same mask as the read that produced its value, so a view is touched
        // only when its own field, the model or invalidateAll changed.
        if ((dirtyFlags & 0x610L) != 0) {
            this.mContainer.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.mBadgeLayout.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.mIconLeft.setVisibility(leftIconVisibility);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.mIconRight.setVisibility(rightIconVisibility);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // mIconRight gets its visibility and its icon from separate fields, with the icon
            // bound after the visibility.
            ItemHomeBinding.bindIcon(this.mIconRight, model, rightIcon);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            ItemHomeBinding.bindIcon(this.mAvatar, model, avatarIcon);
        }
        // Only invalidateAll sets this bit, so setModel alone never re-attaches the listener.
        if ((dirtyFlags & 0x400L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.mTitle, title);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            TextViewBindingAdapter.setText(this.mSubtitle, subtitle);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.mDivider.setVisibility(dividerVisibility);
        }
    }

    // callback impls
    @Override
    public final void handleClick(int __internalLoopControl_callbackArg0, android.view.View viewArg) {
        // localize instance field access
        ItemHomeViewModel model = mModel;


        // mModel is read at tap time, so the model bound when the row is tapped gets
        // openDestination; with no model the tap does nothing.
        boolean modelNotNull = false;


        modelNotNull = (model) != null;
        if (modelNotNull) {

            model.openDestination();
        }
    }
}
