/*
 * Binds a values tile: the icon url feeds an image loader, the title fills the title view and the
 * model's count fills the subtitle view. Each observable has a slot and dirty bit. executeBindings
 * updates only the views whose input, the model or a full rebind is marked. Bits: 0x1 icon url,
 * 0x2 title, 0x4 count, 0x8 view model, 0x10 full rebind.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.ui.widget.SquareView;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.user.profile.values.adapter.ItemValuesViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.culture.fsconnect.R;

public class V2ItemValuesBindingImpl extends V2ItemValuesBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The square image container has only an id, so it is mapped into slot 4 of the five-slot
        // bindings array.
        sViewsWithIds.put(R.id.image_container, 4);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public V2ItemValuesBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private V2ItemValuesBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot order is 4 square container, 2 title, 1 icon and 3 subtitle. Three observable slots
        // are reserved.
        super(bindingComponent, root, 3, (SquareView) bindings[4], (HappyTextView) bindings[2], (ImageView) bindings[1], (HappyTextView) bindings[3]);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 lies in every mask in executeBindings, so all three views refresh.
            mDirtyFlags = 0x10L;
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
        // Slots follow the registration order: 0 icon url, 1 title, 2 count.
        switch (localFieldId) {
            case 0:
                return onImageUrlChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onImageUrlChanged(final ObservableField<String> object, final int fieldId) {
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

    private boolean onTitleChanged(final ObservableField<String> object, final int fieldId) {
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

    private boolean onSubtitleChanged(final ObservableField<String> object, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only id 11 is accepted and routed to setViewModel. Other ids return false.
        if (11 == variableId) {
            setViewModel((ItemValuesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final ItemValuesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is in every mask, so a new model re-reads all three fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears under the lock, so a change during the pass stays pending for the next
        // one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemValuesViewModel model = mViewModel;
        String title = null;
        ObservableField<String> titleField = null;
        String subtitle = null;
        ObservableField<String> subtitleField = null;
        String iconUrl = null;
        ObservableField<String> iconUrlField = null;
        // 0x1f covers every input bit. Each inner mask is one field's bit plus 0x18.
        if ((dirtyFlags & 0x1fL) != 0) {
            // For example, a count-only change (0x4) fails 0x19 and 0x1a and passes 0x1c, so only
            // the subtitle is re-read and set.
            if ((dirtyFlags & 0x19L) != 0) {
                if (model != null) {
                    iconUrlField = model.getIconUrl();
                }
                updateRegistration(0, iconUrlField);
                if (iconUrlField != null) {
                    iconUrl = iconUrlField.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (model != null) {
                    titleField = model.getTitle();
                }
                updateRegistration(1, titleField);
                if (titleField != null) {
                    title = titleField.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (model != null) {
                    // The subtitle view shows the model's count field, held in the local named
                    // subtitleField.
                    subtitleField = model.getCount();
                }
                updateRegistration(2, subtitleField);
                if (subtitleField != null) {
                    subtitle = subtitleField.get();
                }
            }
        }
        // The application order differs from the read order, but each view depends on only one
        // field, so the result is the same.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // The icon url goes in the fourth argument, and all other arguments are null.
        if ((dirtyFlags & 0x19L) != 0) {
            ImageViewBinding.loadImageWithFallback(this.iconView, null, null, iconUrl, null,
                    null, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }
}
