/*
 * Binds a value list row to its view model. The icon url feeds an image loader, the description
 * sets the label, the title sets the value text and the selected flag shows or hides the badge.
 * Each of the four observables has its own slot and dirty bit. executeBindings re-reads and
 * reapplies only the parts whose bit, or the model bit or full-rebind bit, is set. Bits: 0x1 icon
 * url, 0x2 description, 0x4 selected, 0x8 title, 0x10 view model, 0x20 full rebind.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.v2.ui.recognition.value.adapter.V2ItemValueListViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.culture.fsconnect.R;

public class V2ItemValueListBindingImpl extends V2ItemValueListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The container has only an id, so it lands in slot 5 of the six-slot bindings array. It
        // becomes the base class's rootLayout, while the actual root at slot 0 is kept as
        // rootLayout2.
        sViewsWithIds.put(R.id.container, 5);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout2;
    private long mDirtyFlags = -1L;

    public V2ItemValueListBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private V2ItemValueListBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot order is 1 icon, 2 value text, 3 badge, 4 label and 5 container. Four observable
        // slots are reserved.
        super(bindingComponent, root, 4, (RelativeLayout) bindings[5], (ImageView) bindings[1], (AppCompatImageView) bindings[3], (TextView) bindings[4], (TextFont) bindings[2]);
        this.iconView.setTag(null);
        this.badgeView.setTag(null);
        rootLayout2 = (LinearLayout) bindings[0];
        rootLayout2.setTag(null);
        this.labelView.setTag(null);
        this.valueFont.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is inside all four masks in executeBindings, so every view refreshes.
            mDirtyFlags = 0x20L;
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
        // Slots follow the registration order in executeBindings: 0 icon url, 1 description, 2
        // selected and 3 title.
        switch (localFieldId) {
            case 0:
                return onImageUrlChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onLabelChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onVisibleChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onValueChanged((ObservableField<String>) object, fieldId);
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

    private boolean onLabelChanged(final ObservableField<String> object, final int fieldId) {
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

    private boolean onVisibleChanged(final ObservableBoolean object, final int fieldId) {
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

    private boolean onValueChanged(final ObservableField<String> object, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only id 11 is accepted. Any other id returns false.
        if (11 == variableId) {
            setViewModel((V2ItemValueListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final V2ItemValueListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // A new model sets bit 0x10, which every mask includes, so all four parts are re-read
            // from it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        V2ItemValueListViewModel model = mViewModel;
        String iconUrl = null;
        int popImageVisible = 0;
        String description = null;
        String title = null;

        // 0x3f covers all six input bits. With none set, nothing is read or applied.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Each mask is one observable's bit plus 0x30. For example, a description change (0x2)
            // gives 0x2 & 0x32 != 0, while the icon (0x31), badge (0x34) and value (0x38) checks
            // fail, so only the label is updated.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> iconUrlField = null;
                if (model != null) {
                    iconUrlField = model.getIconUrl();
                }
                updateRegistration(0, iconUrlField);

                if (iconUrlField != null) {
                    iconUrl = iconUrlField.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> descriptionField = null;
                if (model != null) {
                    descriptionField = model.getDescription();
                }
                updateRegistration(1, descriptionField);

                if (descriptionField != null) {
                    description = descriptionField.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableBoolean popImageVisibleField = null;
                if (model != null) {
                    popImageVisibleField = model.getSelected();
                }
                updateRegistration(2, popImageVisibleField);

                boolean isPopImageVisible = false;
                if (popImageVisibleField != null) {
                    isPopImageVisible = popImageVisibleField.get();
                }

                // The badge visibility below is always computed from the flag. A null model or
                // null flag counts as false.
                if ((dirtyFlags & 0x34L) != 0) {
                    if (isPopImageVisible) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // Selected gives VISIBLE. False or missing gives GONE, which also frees the
                // badge's space.
                popImageVisible = isPopImageVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> valueField = null;
                if (model != null) {
                    valueField = model.getTitle();
                }
                updateRegistration(3, valueField);

                if (valueField != null) {
                    title = valueField.get();
                }
            }
        }

        // The icon reloads only when its url, the model or everything is dirty. The url goes in
        // the sixth argument, and every other argument is null.
        if ((dirtyFlags & 0x31L) != 0) {
            ImageViewBinding.loadImageWithFallback(this.iconView, null, null, null, null,
                    iconUrl, null, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.badgeView.setVisibility(popImageVisible);
        }
        // The label shows the model's description and the value text shows its title. A null value
        // passes null to the adapter.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, description);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.valueFont, title);
        }
    }
}
