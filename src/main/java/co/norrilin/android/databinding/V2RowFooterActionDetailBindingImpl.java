/*
 * Binds a feed-detail footer row, made of a love button and two included layouts (comment and
 * share-end), to a BaseFeedDetailViewModel. Setters and observable callbacks only raise bits in
 * mDirtyFlags and request a rebind. A later executeBindings snapshots those bits and pushes values
 * to the views. The view model's feed ObservableField is watched as local field 0, so a new feed
 * value re-runs the layout logic without replacing the model. The included bindings get the same
 * view model and are invalidated, queried and executed along with this one.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.model.datamodel.FeedDataModel;
import co.norrilin.android.model.datamodel.GroupDataModel;
import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel;
import co.norrilin.android.v2.util.binding.LoveButtonBinding;
import co.norrilin.culture.fsconnect.R;

public class V2RowFooterActionDetailBindingImpl extends V2RowFooterActionDetailBinding {

    /**
     * Index 0, the root layout, hosts two included layouts whose bindings land in slots 2 and 3 of
     * the mapped bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final V2IncludeCommentBinding mboundView01;
    private final V2IncludeShareEndBinding mboundView02;
    /**
     * One listener instance is reused across passes; bindModel only swaps the view model it
     * forwards to.
     */
    private OnClickListenerImpl mViewModelOnEntryClickOnClickListener;
    /**
     * Bit 0x1 means the feed field changed, 0x2 the view model was replaced and 0x4 a full
     * invalidation; starting at -1 makes every bit set before the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"v2_include_comment", "v2_include_share_end"}, new int[]{2, 3}, new int[]{R.layout.v2_include_comment, R.layout.v2_include_share_end});
        sViewsWithIds = null;
    }

    public V2RowFooterActionDetailBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private V2RowFooterActionDetailBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 1 is the love button, handed to the parent; localFieldCount 1 covers only the feed
        // observable.
        super(bindingComponent, root, 1, (NewLoveButton) bindings[1]);
        loveButton.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView01 = (V2IncludeCommentBinding) bindings[2];
        setContainedBinding(mboundView01);
        mboundView02 = (V2IncludeShareEndBinding) bindings[3];
        setContainedBinding(mboundView02);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x4 alone is enough: every branch in
            // executeBindings tests a mask that includes it.
            mDirtyFlags = 4L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the feed ObservableField registered in executeBindings; any other id is
        // ignored.
        switch (localFieldId) {
        case 0:
            return onFeedChanged((ObservableField<FeedDataModel>)object, fieldId);
        }
        return false;
    }

    private boolean onFeedChanged(final ObservableField<FeedDataModel> field, final int fieldId) {
        // Only fieldId 0 marks the feed dirty; other ids return false, so no rebind follows.
        switch (fieldId) {
        case 0: {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id returns false and leaves the state
        // untouched.
        if (11 == variableId) {
            setViewModel((BaseFeedDetailViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(final BaseFeedDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Listeners are told about the new model at once, but the views update only on the next
        // binding pass.
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and then clearing under the lock means changes that arrive during this pass set
        // fresh bits and schedule another pass instead of being lost.
        long mDirtyFlags = 0L;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BaseFeedDetailViewModel mViewModel = this.mViewModel;
        OnClickListenerImpl mOnEntryClickOnClickListener = null;
        boolean loved = false;
        GroupDataModel group = null;
        boolean isGroupHidden = false;
        String groupType = null;
        boolean isOpenGroup = false;
        boolean isHappyZone = false;
        int gravity = 0;
        int shareEndVisibility = 0;
        // Bits from 0x8 upward exist only in this local copy; they record which branch each
        // conditional took, so later blocks know whether to read the group type.
        if ((7L & mDirtyFlags) != 0x0L) {
            // The listener is built only when the model was replaced or everything was
            // invalidated; with a null model it stays null and the button gets no click handler.
            if ((6L & mDirtyFlags) != 0x0L && mViewModel != null) {
                if (this.mViewModelOnEntryClickOnClickListener == null) {
                    this.mViewModelOnEntryClickOnClickListener = new OnClickListenerImpl();
                }
                mOnEntryClickOnClickListener = this.mViewModelOnEntryClickOnClickListener.bindModel(mViewModel);
            }
            ObservableField<FeedDataModel> feed = null;
            if (mViewModel != null) {
                feed = mViewModel.getFeedData();
            }
            // Registers the current feed field as local field 0 so its later changes reach
            // onFeedChanged; a null field leaves nothing observed.
            this.updateRegistration(0, feed);
            FeedDataModel feedDataModel = null;
            if (feed != null) {
                feedDataModel = (FeedDataModel) feed.get();
            }
            if (feedDataModel != null) {
                loved = feedDataModel.getLoved();
                group = feedDataModel.getGroup();
            }
            // A missing feed or group leaves groupId at 0, which counts as not hidden.
            int groupId = 0;
            if (group != null) {
                groupId = group.getId();
            }
            // Example: group id -1 is hidden, which later forces both isOpenGroup and isHappyZone
            // to true.
            isGroupHidden = (groupId == -1);
            mDirtyFlags |= (isGroupHidden ? 0x100L : 0x80L);
        }
        // The group type is read only for groups that are not hidden.
        if ((0x80L & mDirtyFlags) != 0x0L) {
            if (group != null) {
                groupType = group.getGroupType();
            }
            if (groupType != null) {
                isOpenGroup = groupType.equals("open");
            }
        }
        // Hidden groups count as open; when none of the low three bits is set, isOpenGroup is
        // reset to false.
        if ((7L & mDirtyFlags) != 0x0L) {
            if (isGroupHidden) {
                isOpenGroup = true;
            }
            mDirtyFlags |= (isOpenGroup ? 0x10L : 0x8L);
        } else {
            isOpenGroup = false;
        }
        // Only groups that are not open check for the type "open_moderated".
        if ((0x8L & mDirtyFlags) != 0x0L) {
            if (group != null) {
                groupType = group.getGroupType();
            }
            if (groupType != null) {
                isHappyZone = groupType.equals("open_moderated");
            }
        }
        // Happy zone holds for a hidden group or for type "open" or "open_moderated". Example:
        // type "closed" gives gravity 17 and share-end visibility 8 (gone), while type "open"
        // gives gravity 8388627 and visibility 0 (visible).
        if ((7L & mDirtyFlags) != 0x0L) {
            if (isOpenGroup) {
                isHappyZone = true;
            }
            mDirtyFlags |= (isHappyZone ? (0x40L | 1024L) : (0x20L | 512L));
            // START | CENTER_VERTICAL, otherwise CENTER
            gravity = isHappyZone ? 8388627 : 17;
            shareEndVisibility = isHappyZone ? 0 : 8;
        }
        // Gravity, loved state and share-end visibility depend on the feed, so they are reapplied
        // on any dirty bit.
        if ((7L & mDirtyFlags) != 0x0L) {
            loveButton.setGravity(gravity);
            LoveButtonBinding.bindLoved(loveButton, loved);
            this.mboundView02.getRoot().setVisibility(shareEndVisibility);
        }
        // The click listener and the included models depend only on the view model, so a feed-only
        // change (0x1) skips this block.
        if ((6L & mDirtyFlags) != 0x0L) {
            loveButton.setOnClickListener(mOnEntryClickOnClickListener);
            mboundView01.setModel(mViewModel);
            mboundView02.setModel(mViewModel);
        }
        // The included bindings run their own pending work after receiving the model, which keeps
        // them in step with this pass.
        ViewDataBinding.executeBindingsOn(mboundView01);
        ViewDataBinding.executeBindingsOn(mboundView02);
    }

    /**
     * Forwards clicks from the love button to the bound view model's onLikeClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private BaseFeedDetailViewModel model;

        public OnClickListenerImpl bindModel(final BaseFeedDetailViewModel model) {
            this.model = model;
            // A null model yields null, so the caller installs no listener rather than one with
            // nothing to call.
            return (model == null) ? null : this;
        }

        @Override
        public void onClick(final View view) {
            this.model.onLikeClick(view);
        }
    }
}
