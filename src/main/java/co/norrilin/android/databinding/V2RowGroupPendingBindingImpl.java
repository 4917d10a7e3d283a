/*
 * Binds a pending-member row to an ItemGroupPendingViewModel. The avatar URL and name observable
 * fields are watched as local fields 0 and 1. Their changes set dirty bits that executeBindings
 * turns into an avatar load and a subtitle text update. The accept and reject buttons are found by
 * id, and this binding sets nothing on them.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.ui.adapter.ItemGroupPendingViewModel;
import co.norrilin.android.ui.widget.font.HappyDemiTextView;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.culture.fsconnect.R;

public class V2RowGroupPendingBindingImpl extends V2RowGroupPendingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    /**
     * Bits: 0x1 avatar field, 0x2 name field, 0x4 model, 0x8 invalidate all; -1 starts fully
     * dirty.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.button_accept, 3);
        V2RowGroupPendingBindingImpl.sViewsWithIds.put(R.id.button_reject, 4);
    }

    public V2RowGroupPendingBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, V2RowGroupPendingBindingImpl.sIncludes, V2RowGroupPendingBindingImpl.sViewsWithIds));
    }

    private V2RowGroupPendingBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // localFieldCount 2 covers the avatar and name fields; the button tags are left as they
        // are.
        super(bindingComponent, root, 2, (Button) bindings[3], (Button) bindings[4], (ImageView) bindings[1], (HappyDemiTextView) bindings[2]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag((Object) null);
        avatarImage.setTag((Object) null);
        subtitleText.setTag((Object) null);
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
            // Bit 0x8 alone suffices because both blocks in executeBindings test masks that
            // include it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the avatar URL field and 1 is the name field, as registered in
        // executeBindings; onTitleChanged and onSubtitleChanged set their bits.
        switch (localFieldId) {
        case 0:
            return onTitleChanged((ObservableField<String>)object, fieldId);
        case 1:
            return onSubtitleChanged((ObservableField<String>)object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(final ObservableField<String> field, final int fieldId) {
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

    private boolean onSubtitleChanged(final ObservableField<String> field, final int fieldId) {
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

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        boolean variableSet = true;
        // Only variable id 11 is accepted; other ids return false.
        if (11 == variableId) {
            setModel((ItemGroupPendingViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(final ItemGroupPendingViewModel model) {
        this.mModel = model;
        synchronized (this) {
            // Bit 0x4 re-reads both fields and re-registers them against the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0L;
        // Snapshotting and clearing under the lock keeps changes that arrive mid-pass for the next
        // pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemGroupPendingViewModel model = this.mModel;
        String avatar = null;
        String title = null;
        // Both fields are read on any dirty bit, because the avatar needs the name as well; a null
        // model leaves both null.
        if ((0xFL & mDirtyFlags) != 0x0L) {
            ObservableField<String> avatarField = null;
            ObservableField<String> titleField = null;
            if (model != null) {
                avatarField = model.getAvatarUrl();
                titleField = model.getName();
            }
            this.updateRegistration(0, avatarField);
            this.updateRegistration(1, titleField);
            if (avatarField != null) {
                avatar = avatarField.get();
            }
            if (titleField != null) {
                title = titleField.get();
            }
        }
        if ((mDirtyFlags & 0xFL) != 0x0L) {
            // The avatar is reloaded on every change, with the name passed as the second argument.
            ImageViewBinding.loadAvatarWithInitials(avatarImage, avatar, title, null);
        }
        // Mask 0xE skips the text when only the avatar field changed (0x1).
        if ((mDirtyFlags & 0xEL) != 0x0L) {
            TextViewBindingAdapter.setText(subtitleText, title);
        }
    }
}
