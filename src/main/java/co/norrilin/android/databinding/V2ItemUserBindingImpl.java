/*
 * Binds a user row: the name label shows the view model's display name, and the avatar is loaded
 * from the display name and subtitle. Both observables are registered together whenever any input
 * bit is dirty. A change to either one, or a new model, therefore triggers a fresh read of both.
 * Bits: 0x1 subtitle, 0x2 display name, 0x4 view model, 0x8 full rebind.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.v2.ui.feed.ItemUserV2ViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.culture.fsconnect.R;

public class V2ItemUserBindingImpl extends V2ItemUserBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The container has an id but no binding expression, so it is mapped by id into slot 3 of
        // the bindings array.
        sViewsWithIds.put(R.id.container, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public V2ItemUserBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private V2ItemUserBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Index 3 is the id-mapped container, 2 the name label and 1 the avatar, matching the
        // four-slot array mapped above. Two observable slots are reserved.
        super(bindingComponent, root, 2, (LinearLayout) bindings[3], (TextView) bindings[2], (AppCompatImageView) bindings[1]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.nameView.setTag(null);
        this.avatarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 lies in both masks in executeBindings, so the name and avatar both refresh.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    @SuppressWarnings({"SimplifiableIfStatement", "RedundantIfStatement"})
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the subtitle field and slot 1 the display-name field, in the order they are
        // registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onPrimaryFieldChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onSecondaryFieldChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onPrimaryFieldChanged(final ObservableField<String> object, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    private boolean onSecondaryFieldChanged(final ObservableField<String> object, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only id 11 is accepted, and it goes to setViewModel. Other ids return false.
        if (11 == variableId) {
            setViewModel((ItemUserV2ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final ItemUserV2ViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The rebind request follows the dirty bit, so the next pass reads the new model's
            // fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears under the lock, so a change during the pass is kept for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemUserV2ViewModel model = mViewModel;
        String subtitle = null;
        ObservableField<String> subtitleField = null;
        String displayName = null;
        ObservableField<String> displayNameField = null;

        // 0xf is every input bit, so both fields are read together. For example, a subtitle-only
        // change (0x1) still reads the display name, because the avatar needs both.
        long nameDirty = dirtyFlags & 0xfL;
        if (nameDirty != 0) {
            if (model != null) {
                subtitleField = model.getSubtitle();
                displayNameField = model.getDisplayName();
            }
            // Moves both listeners to the current model's fields. Null fields from a null model
            // drop the old listeners.
            updateRegistration(0, subtitleField);
            updateRegistration(1, displayNameField);

            if (subtitleField != null) {
                subtitle = subtitleField.get();
            }
            if (displayNameField != null) {
                displayName = displayNameField.get();
            }
        }

        // 0xe = display name 0x2 + model 0x4 + full 0x8: the name view shows the display name.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.nameView, displayName);
        }
        // The avatar reloads on any input change, including a subtitle-only change that leaves the
        // name label alone.
        if (nameDirty != 0) {
            ImageViewBinding.loadAvatarWithInitials(this.avatarView, displayName, subtitle, null);
        }
    }
}
