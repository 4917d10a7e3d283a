/*
 * Binds an empty state item for the skills list by showing the view model's message in messageView
 * and showing it again whenever that ObservableField changes. setEmptyViewModel, invalidateAll and
 * onFieldChange set bits and request a rebind, and executeBindings clears them and sets the text.
 * The bits are 0x1 for the message field, 0x2 for the view model and 0x4 for full invalidation.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.ui.widget.font.HappyDemiTextView;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.user.profile.skills.adapter.ItemSkillsEmpty;
import co.norrilin.culture.fsconnect.R;

public class V2ItemSkillsEmptyBindingImpl extends V2ItemSkillsEmptyBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // text_view_message is looked up by id into bindings index 2, which the constructor passes
        // as the appCompatTextView argument.
        viewsWithIds.put(R.id.text_view_message, 2);
    }

    // variables
    private long mDirtyFlags = -1L;

    public V2ItemSkillsEmptyBindingImpl(DataBindingComponent bd, View root) {
        // There are 3 bound views, at indices 0 to 2.
        this(bd, root, ViewDataBinding.mapBindings(bd, root, 3, includedLayouts, viewsWithIds));
    }

    private V2ItemSkillsEmptyBindingImpl(DataBindingComponent bd, View root, Object[] bindings) {
        // There is 1 observable slot, for the message field. rootLayout comes from index 0 and
        // messageView from index 1.
        super(bd, root, 1, (LinearLayout) bindings[0],
                (HappyTextView) bindings[2],
                (HappyDemiTextView) bindings[1]);
        this.rootLayout.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is bit 0x4, which falls within mask 0x7, so the next pass re-reads the message.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registration and holds the message field.
                return onChangeMessageField((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMessageField(ObservableField<String> messageField, int fieldId) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 11 is accepted, and it is routed to setEmptyViewModel.
        if (11 == variableId) {
            setEmptyViewModel((ItemSkillsEmpty) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEmptyViewModel(ItemSkillsEmpty EmptyViewModel) {
        this.mEmptyViewModel = EmptyViewModel;
        synchronized (this) {
            // Setting 0x2 forces the message field to be re-read and its listener moved to the new
            // view model.
            mDirtyFlags |= 0x2L;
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
        String emptyViewModelMessageGet = null;
        ObservableField<String> emptyViewModelMessage = null;
        ItemSkillsEmpty emptyViewModel =
                this.mEmptyViewModel;

        // All three bits share one mask, so any change re-reads the message and re-registers slot
        // 0.
        if ((dirtyFlags & 0x7L) != 0) {
            if (emptyViewModel != null) {
                // read emptyViewModel.message
                emptyViewModelMessage = emptyViewModel.getMessage();
            }
            updateRegistration(0, emptyViewModelMessage);

            if (emptyViewModelMessage != null) {
                // read emptyViewModel.message.get()
                emptyViewModelMessageGet = emptyViewModelMessage.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The text is set to null when the view model or its message field is null.
            TextViewBindingAdapter.setText(this.messageView, emptyViewModelMessageGet);
        }
    }
}
