/*
 * Binds the empty-conversation placeholder to an ItemEmptyV2ViewModel, watching its title field in
 * slot 0 and its subtitle field in slot 1. The title feeds a greeting format; the subtitle and a
 * fixed localized message both write to emptyText. Dirty bits are 0x1 title, 0x2 subtitle, 0x4 new
 * view model and 0x8 full invalidation. executeBindings takes a snapshot of these bits and
 * refreshes only the groups whose masks match.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.v2.ui.base.ItemEmptyV2ViewModel;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;

public class V2ItemConversationEmptyBindingImpl extends V2ItemConversationEmptyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is located by id alone; all three slots are filled from the tagged views.
        sViewsWithIds = null;
    }
    /**
     * The text view in slot 2, kept only in this class.
     */
    @NonNull
    private final TextFont emptyText;
    private long mDirtyFlags = -1L;

    public V2ItemConversationEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: the root in 0, the greeting in 1 and emptyText in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private V2ItemConversationEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, for the title and the subtitle.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[0], (TextFont) bindings[1]);
        this.rootLayout.setTag(null);
        this.emptyText = (TextFont) bindings[2];
        this.emptyText.setTag(null);
        this.greetingText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes every mask in executeBindings, so it replaces any earlier bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the viewModel variable
        if (11 == variableId) {
            setViewModel((ItemEmptyV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemEmptyV2ViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 re-reads both fields from the new model but does not rewrite the fixed
            // emptyText message, which needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the title field, despite the handler name onChangeName, and slot 1 holds
        // the subtitle.
        switch (localFieldId) {
            case 0 :
                return onChangeName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDescription((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeName(ObservableField<String> viewModelName, int fieldId) {
        // Only whole-value notifications (field id 0) mark a change; the description handler below
        // follows the same rule with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription(ObservableField<String> viewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear together, so changes during the pass land in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelNameGet = null;
        ObservableField<String> viewModelName = null;
        ItemEmptyV2ViewModel viewModel = mViewModel;
        String viewModelDescriptionGet = null;
        ObservableField<String> viewModelDescription = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8|0x4|0x1. Example: dirtyFlags 0x1 gives 0x1 & 0xd nonzero, so the title is
            // re-read, and 0x1 & 0xe = 0, so the subtitle and emptyText are left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        viewModelName = viewModel.getTitle();
                    }
                // Points listener slot 0 at the current title field, or drops it without a model.
                updateRegistration(0, viewModelName);

                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
            }
            // 0xe is 0x8|0x4|0x2: the subtitle is re-read on its own change, a new model, or full
            // invalidation.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        viewModelDescription = viewModel.getSubTitle();
                    }
                updateRegistration(1, viewModelDescription);

                if (viewModelDescription != null) {
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no model or no subtitle value, null is written.
            TextViewBindingAdapter.setText(this.emptyText, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs after the subtitle write, so on any pass with 0x8 set it is the last write
            // to emptyText. On passes with only 0x2 or 0x4, the subtitle text stays.
            TextViewBinding.bindLocalizedText(this.emptyText, "It’s a good time to start\na conversation");
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The title value is the format argument; when there is no model, null is passed in
            // its place.
            TextViewBinding.bindLocalizedFormat(this.greetingText, "Say hi to %s :)", viewModelNameGet);
        }
    }
}
