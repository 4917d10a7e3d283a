/*
 * Binds a conversation list row to an ItemListConversationViewModel. It watches one observable,
 * the recipient Metadata field, in slot 0. A recipient change, a new view model and a full
 * invalidation set bits 0x1, 0x2 and 0x4 in mDirtyFlags. executeBindings takes and clears those
 * bits, then writes the recipient's display name and avatar; on a full invalidation it also writes
 * the fixed hint text.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.v2.data.model.Metadata;
import co.norrilin.android.v2.ui.listconversations.adapter.ItemListConversationViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.culture.fsconnect.R;

public class V2ItemConversationBindingImpl extends V2ItemConversationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These two views have ids but no expressions; listing them puts them in slots 4 and 5,
        // which the base constructor receives.
        sViewsWithIds.put(R.id.last_message_time, 4);
        sViewsWithIds.put(R.id.unread_message_count, 5);
    }
    /**
     * Bits: 0x1 recipient field changed, 0x2 view model replaced, 0x4 full invalidation. -1L
     * reports pending work until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public V2ItemConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private V2ItemConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots, matching the single updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (TextFont) bindings[3], (TextFont) bindings[4], (LinearLayout) bindings[0]
            , (TextFont) bindings[2], (ImageView) bindings[1], (TextFont) bindings[5]);
        this.hintText.setTag(null);
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because both masks in executeBindings include it.
                mDirtyFlags = 0x4L;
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
            setViewModel((ItemListConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemListConversationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 reloads the recipient from the new model but does not rewrite the hint text,
            // which needs 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMetadata((ObservableField<Metadata>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMetadata(ObservableField<Metadata> viewModelMetadata, int fieldId) {
        // Only a whole-value notification, with field id 0, marks the recipient as changed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so changes during the pass set new bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMetadataAvatarGet = null;
        ObservableField<Metadata> viewModelMetadata = null;
        ItemListConversationViewModel viewModel = mViewModel;
        Metadata viewModelMetadataGet = null;
        String viewModelMetadataNameGet = null;

        // Any of the three bits re-reads the recipient. A null model or null Metadata leaves name
        // and avatar null, which clears the name text.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        viewModelMetadata = viewModel.getRecipient();
                    }
                // Moves the listener to the current recipient field, or drops it when there is no
                // model.
                updateRegistration(0, viewModelMetadata);


                    if (viewModelMetadata != null) {
                        viewModelMetadataGet = viewModelMetadata.get();
                    }


                    // The avatar URL and display name are plain String getters, not observables. A
                    // change inside the same Metadata object reaches the views only when the field
                    // is set again or another bit is raised.
                    if (viewModelMetadataGet != null) {
                        viewModelMetadataAvatarGet = viewModelMetadataGet.getAvatarUrl();
                        viewModelMetadataNameGet = viewModelMetadataGet.getDisplayName();
                    }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only with 0x4, so the hint text is written on creation and on invalidateAll,
            // not when the view model is swapped.
            TextViewBinding.bindLocalizedText(this.hintText, "Tap to chat");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setting a new recipient raises 0x1. 0x1 & 0x7 is nonzero, so the name and
            // avatar are rewritten, while 0x1 & 0x4 is 0, so the hint stays untouched.
            TextViewBindingAdapter.setText(this.nameText, viewModelMetadataNameGet);
            ImageViewBinding.loadAvatarWithInitials(this.avatarImage, viewModelMetadataAvatarGet, viewModelMetadataNameGet, null);
        }
    }
}
