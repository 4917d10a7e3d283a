/*
 * Keeps a group-member row in step with an ItemGroupMembersViewModel. The model's avatar, title,
 * name, title-hidden, status and status-hidden values are separate observable fields. Each is
 * registered as its own local field, so a change to one sets one dirty bit, and executeBindings
 * recomputes and reapplies only the views that depend on it. Replacing the model sets bit 0x40 and
 * invalidating sets 0x80; every mask includes both, which forces a full refresh. Views change on
 * the next requested rebind, not inside a setter.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.ui.adapter.ItemGroupMembersViewModel;
import co.norrilin.android.util.binding.ViewBinding;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;

public class V2RowGroupMemberBindingImpl extends V2RowGroupMemberBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 avatar, 0x2 title, 0x4 name, 0x8 title-hidden, 0x10 status, 0x20 status-hidden,
     * 0x40 model, 0x80 invalidate all; -1 leaves everything dirty before the first pass.
     */
    private long mDirtyFlags = -1L;

    public V2RowGroupMemberBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, V2RowGroupMemberBindingImpl.sIncludes, V2RowGroupMemberBindingImpl.sViewsWithIds));
    }

    private V2RowGroupMemberBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Mapped slots are 0 container, 1 avatar, 2 subtitle, 3 title and 4 status;
        // localFieldCount 6 matches the six observable fields.
        super(bindingComponent, root, 6, (FrameLayout) bindings[0], (TextFont) bindings[3], (TextFont) bindings[2], (ImageView) bindings[1], (TextFont) bindings[4]);
        container.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        avatarImage.setTag(null);
        statusText.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x80 alone; every mask in executeBindings includes it, so this one bit
            // refreshes all views.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 avatar, 1 title, 2
        // name (onSubtitleChanged), 3 title-hidden (onVisibleChanged), 4 status and 5
        // status-hidden (onHighlightChanged).
        switch (localFieldId) {
        case 0:
            return onAvatarChanged((ObservableField<String>)object, fieldId);
        case 1:
            return onTitleChanged((ObservableField<String>)object, fieldId);
        case 2:
            return onSubtitleChanged((ObservableField<String>)object, fieldId);
        case 3:
            return onVisibleChanged((ObservableField<Boolean>)object, fieldId);
        case 4:
            return onStatusChanged((ObservableField<String>)object, fieldId);
        case 5:
            return onHighlightChanged((ObservableField<Boolean>)object, fieldId);
        }
        return false;
    }

    private boolean onAvatarChanged(final ObservableField<String> field, final int fieldId) {
        // Only fieldId 0 sets the avatar bit; other ids return false and request nothing, and the
        // handlers below follow the same pattern.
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

    private boolean onTitleChanged(final ObservableField<String> field, final int fieldId) {
        switch (fieldId) {
        case 0: {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        }
        return false;
    }

    private boolean onSubtitleChanged(final ObservableField<String> field, final int fieldId) {
        switch (fieldId) {
        case 0: {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        }
        return false;
    }

    /**
     * Bit 0x8 makes executeBindings recompute the title visibility and the subtitle margin.
     */
    private boolean onVisibleChanged(final ObservableField<Boolean> field, final int fieldId) {
        switch (fieldId) {
        case 0: {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        }
        return false;
    }

    private boolean onStatusChanged(final ObservableField<String> field, final int fieldId) {
        switch (fieldId) {
        case 0: {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        }
        return false;
    }

    /**
     * Bit 0x20 reaches only the status visibility, through mask 0xE0.
     */
    private boolean onHighlightChanged(final ObservableField<Boolean> field, final int fieldId) {
        switch (fieldId) {
        case 0: {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        boolean variableSet = true;
        // Only variable id 11 is accepted; other ids return false.
        if (11 == variableId) {
            setModel((ItemGroupMembersViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(final ItemGroupMembersViewModel model) {
        this.mModel = model;
        synchronized (this) {
            // Bit 0x40 re-reads every field from the new model and moves each registration to the
            // new model's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0L;
        synchronized (this) {
            // Snapshotting and clearing under the lock keeps changes that arrive mid-pass for the
            // next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemGroupMembersViewModel model = this.mModel;
        String avatar = null;
        int subtitleMargin = 0;
        int titleVisibility = 0;
        String title = null;
        String name = null;
        String status = null;
        int statusVisibility = 0;
        if ((0xFF & mDirtyFlags) != 0x0L) {
            // Mask 0xC5 covers avatar, name, model and invalidate-all; avatar and name are read
            // together because the avatar loader needs both.
            if ((0xC5 & mDirtyFlags) != 0x0L) {
                ObservableField<String> avatarField = null;
                ObservableField<String> nameField = null;
                if (model != null) {
                    avatarField = model.getAvatarUrl();
                    nameField = model.getName();
                }
                // Avatar is registered as local field 0 and name as 2; with a null model both
                // fields are null, so avatar and name stay null.
                this.updateRegistration(0, avatarField);
                this.updateRegistration(2, nameField);
                if (avatarField != null) {
                    avatar = avatarField.get();
                }
                if (nameField != null) {
                    name = nameField.get();
                }
            }
            if ((0xC2 & mDirtyFlags) != 0x0L) {
                ObservableField<String> titleField = null;
                if (model != null) {
                    titleField = model.getTitle();
                }
                this.updateRegistration(1, titleField);
                if (titleField != null) {
                    title = titleField.get();
                }
            }
            // Mask 0xC8 covers title-hidden, model and invalidate-all.
            if ((0xC8 & mDirtyFlags) != 0x0L) {
                ObservableField<Boolean> titleHiddenField = null;
                if (model != null) {
                    titleHiddenField = model.getTitleHidden();
                }
                this.updateRegistration(3, titleHiddenField);
                Boolean titleHiddenValue = null;
                if (titleHiddenField != null) {
                    titleHiddenValue = titleHiddenField.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing field shows the title.
                // Example: hidden true gives title visibility 8 (gone) and a subtitle bottom
                // margin of 0; false gives visibility 0 and a margin of 8.
                boolean titleHidden = ViewDataBinding.safeUnbox(titleHiddenValue);
                if ((0xC8 & mDirtyFlags) != 0x0L) {
                    mDirtyFlags |= ((titleHidden ? 2048L : 1024L) | (titleHidden ? 8192L : 4096L));
                }
                subtitleMargin = (titleHidden ? 0 : 8);
                titleVisibility = (titleHidden ? 8 : 0);
            }
            if ((0xD0 & mDirtyFlags) != 0x0L) {
                ObservableField<String> statusField = null;
                if (model != null) {
                    statusField = model.getStatus();
                }
                this.updateRegistration(4, statusField);
                if (statusField != null) {
                    status = statusField.get();
                }
            }
            // Mask 0xE0 covers status-hidden, model and invalidate-all; a null field counts as not
            // hidden.
            if ((0xE0 & mDirtyFlags) != 0x0L) {
                ObservableField<Boolean> statusHiddenField = null;
                if (model != null) {
                    statusHiddenField = model.getStatusHidden();
                }
                this.updateRegistration(5, statusHiddenField);
                Boolean statusHiddenValue = null;
                if (statusHiddenField != null) {
                    statusHiddenValue = statusHiddenField.get();
                }
                boolean statusHidden = ViewDataBinding.safeUnbox(statusHiddenValue);
                if ((0xE0 & mDirtyFlags) != 0x0L) {
                    mDirtyFlags |= (statusHidden ? 512L : 256L);
                }
                // A hidden status gives visibility 8 (gone); otherwise it is 0 (visible).
                statusVisibility = (statusHidden ? 8 : 0);
            }
        }
        // Each view update uses the same mask as the value it needs, so a title-only change (0x2)
        // sets just the title text.
        if ((0xC2 & mDirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(titleText, title);
        }
        if ((0xC8 & mDirtyFlags) != 0x0L) {
            titleText.setVisibility(titleVisibility);
            ViewBinding.setMarginBottom(subtitleText, subtitleMargin);
        }
        // Mask 0xC4 lies within 0xC5, so name has always been read before the subtitle is set; an
        // avatar-only change (0x1) skips this.
        if ((0xC4 & mDirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(subtitleText, name);
        }
        if ((0xC5 & mDirtyFlags) != 0x0L) {
            // Needs both the avatar URL and the name, hence the wider 0xC5 mask; the last argument
            // is always null here.
            ImageViewBinding.loadAvatarWithInitials(avatarImage, avatar, name, null);
        }
        if ((0xD0 & mDirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(statusText, status);
        }
        if ((mDirtyFlags & 0xE0L) != 0x0L) {
            statusText.setVisibility(statusVisibility);
        }
    }

    static {
        // No included layouts and no id-only views, so mapBindings fills all five slots by itself.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
