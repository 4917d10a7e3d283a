/*
 * Shows a mentioned user's avatar and display name from an ItemUserMentionViewModel whose
 * displayName and username are ObservableField<String> values. setModel sets dirty bit 4, and
 * invalidateAll sets bit 8. Changes inside the two fields arrive through onFieldChange and set bit
 * 1 for displayName or bit 2 for username. executeBindings reads the fields and moves its
 * listeners onto the current model's fields. It reloads the avatar on any dirty bit, but rewrites
 * the name unless only the username bit is set.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.v2.ui.feed.composer.ItemUserMentionViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;

public class ItemUserMentionBindingImpl extends ItemUserMentionBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ImageView avatar;

    /**
     * -1 marks all bits dirty until the constructor's invalidateAll sets 8.
     */
    private long mDirtyFlags = -1L;

    public ItemUserMentionBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots: 0 container root, 1 avatar, 2 name.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ItemUserMentionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount 2 reserves listener slots 0 and 1 for the two observable fields
        // registered in executeBindings.
        super(bindingComponent, view, 2,
                (LinearLayout) bindings[0],
                (TextView) bindings[2]);

        // Mapping views
        this.container.setTag(null);

        this.avatar = (ImageView) bindings[1];
        this.avatar.setTag(null);

        this.name.setTag(null);

        // Mapping view
        setRootTag(view);
        // Invalidate all
        invalidateAll();
    }

    private boolean onChangeModelField0(@NonNull ObservableField<String> modelField0, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id is ignored and reported as
        // unhandled.
        if (fieldId == 0) {

            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelField1(@NonNull ObservableField<String> modelField1, int fieldId) {
        if (fieldId == 0) {

            synchronized (this) {
                // Bit 2 stands for the username field; it lies outside the 13 mask in
                // executeBindings, so it refreshes the avatar but not the name text.
                mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full-rebind bit and lies inside both the 15 and the 13 masks.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int sourceId, Object viewObject, int fieldId) {
        switch (sourceId) {
            case 0: {
                // Source 0 is the field registered in slot 0, which is displayName, and the cast
                // relies on that registration.
                return onChangeModelField0((ObservableField<String>) viewObject, fieldId);
            }
            case 1: {
                return onChangeModelField1((ObservableField<String>) viewObject, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        boolean didSet = true;

        switch (variableId) {
            case 4:
                setModel((ItemUserMentionViewModel) viewModel);
                break;

            default:
                didSet = false;
        }
        return didSet;
    }

    @Override
    public void setModel(@Nullable ItemUserMentionViewModel model) {
        this.mModel = model;
        synchronized (this) {
            // Bit 4 means the model object itself changed, so both fields must be re-read and
            // re-registered.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ItemUserMentionViewModel model = null;

        synchronized (this) {
            // Using a local to prevent change during the following execution.
            dirtyFlags = mDirtyFlags;

            // Nullifying
            mDirtyFlags = 0;
        }

        model = this.mModel;

        ObservableField<String> userName = null;
        ObservableField<String> modelDisplayName = null;
        String usernameGet = null;
        String displayNameGet = null;

        // 15 covers all four bits: displayName 1, username 2, model 4, full rebind 8.
        long modelDirtyFlag = dirtyFlags & 15L;
        if (modelDirtyFlag != 0) {
            //region Update VmBinding Logic
            if (model != null) {
                // read model.displayName
                modelDisplayName = model.getDisplayName();
                // read model.username
                userName = model.getUsername();
            }
            // Registering even a null field lets the base class drop the listener on a previous
            // model's field, so an old model can no longer mark this binding dirty.
            updateRegistration(0, modelDisplayName);
            updateRegistration(1, userName);

            if (modelDisplayName != null) {
                // read model.displayName.get()
                displayNameGet = modelDisplayName.get();
            }
            if (userName != null) {
                // read model.username.get()
                usernameGet = userName.get();
            }
            //endregion
        }

        //region Update View Logic
        if (modelDirtyFlag != 0) {
            // Both strings may be null when the model or a field is null, and the avatar is still
            // loaded with them.
            ImageViewBinding.loadAvatarWithInitials(this.avatar, usernameGet, displayNameGet, null);
        }
        // Example: if only username changes, dirtyFlags is 2; 2 & 15 = 2 reloads the avatar, but 2
        // & 13 = 0 leaves the name text as it was. A displayName change gives 1 & 13 = 1 and
        // rewrites it.
        if ((dirtyFlags & 13L) != 0) {
            TextViewBindingAdapter.setText(this.name, displayNameGet);
        }
        //endregion
    }
}
