/*
 * Binds one incoming message row to an ItemConversationDataViewModel by watching two observables.
 * The Message field in slot 0 supplies the body and update time for messageText and timeText. The
 * user Metadata field in slot 1 supplies the avatar URL and display name for avatarImage. Their
 * changes set bits 0x1 and 0x2, a new view model sets 0x4 and a full invalidation sets 0x8.
 * executeBindings redoes only the groups whose masks match, so a message change leaves the avatar
 * alone and the reverse; the fixed Sent label is written only on full invalidation.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.util.binding.DateFormatBinding;
import co.norrilin.android.v2.data.model.Message;
import co.norrilin.android.v2.data.model.Metadata;
import co.norrilin.android.v2.ui.conversation.adapter.ItemConversationDataViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.culture.fsconnect.R;

public class V2ItemConversationMessageLeftBindingImpl extends V2ItemConversationMessageLeftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The two wrappers have ids but no expressions, so they are found by id and put in slots 5
        // and 6.
        sViewsWithIds.put(R.id.single_message_wrapper, 5);
        sViewsWithIds.put(R.id.status_wrapper, 6);
    }
    /**
     * Bits: 0x1 message, 0x2 user, 0x4 new view model, 0x8 full invalidation. -1L keeps
     * hasPendingBindings true until the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public V2ItemConversationMessageLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven view slots: five bound views plus the two wrappers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private V2ItemConversationMessageLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the message and 1 for the user.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[0], (ImageView) bindings[1], (TextFont) bindings[3]
            , (TextFont) bindings[2], (RelativeLayout) bindings[5], (RelativeLayout) bindings[6]
            , (TextFont) bindings[4]);
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.sentLabel.setTag(null);
        this.messageText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Queues the first full pass, which also writes the Sent label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes the 0xd, 0xe and 0x8 masks, so it alone refreshes everything.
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
            setViewModel((ItemConversationDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemConversationDataViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 re-reads both the message and the user from the new model, but not the Sent
            // label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot other than 0 or 1 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((ObservableField<Message>) object, fieldId);
            case 1 :
                return onChangeMetadata((ObservableField<Metadata>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessage(ObservableField<Message> viewModelMessage, int fieldId) {
        // Only a field id of 0, meaning a whole-value set, marks the message as changed; the user
        // handler below does the same with 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMetadata(ObservableField<Metadata> viewModelMetadata, int fieldId) {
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
            // Copies and clears the bits under the lock, so changes during the pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMessageBodyGet = null;
        ObservableField<Message> viewModelMessage = null;
        ItemConversationDataViewModel viewModel = mViewModel;
        Metadata viewModelMetadataGet = null;
        Message viewModelMessageGet = null;
        String viewModelMessageUpdatedAtGet = null;
        String viewModelMetadataAvatarGet = null;
        ObservableField<Metadata> viewModelMetadata = null;
        String viewModelMetadataNameGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8|0x4|0x1. Example: a message change gives dirtyFlags 0x1; 0x1 & 0xd is
            // nonzero and 0x1 & 0xe is 0, so only the text and time are redone.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        viewModelMessage = viewModel.getMessage();
                    }
                // Moves listener slot 0 to the current message field, or drops it when there is no
                // model.
                updateRegistration(0, viewModelMessage);


                    if (viewModelMessage != null) {
                        viewModelMessageGet = viewModelMessage.get();
                    }


                    // With a null model or Message, the body and time stay null and are written to
                    // the views as null.
                    if (viewModelMessageGet != null) {
                        viewModelMessageBodyGet = viewModelMessageGet.getBody();
                        viewModelMessageUpdatedAtGet = viewModelMessageGet.getUpdatedAt();
                    }
            }
            // 0xe is 0x8|0x4|0x2: the user is re-read on its own change, a new model, or full
            // invalidation.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        viewModelMetadata = viewModel.getUser();
                    }
                updateRegistration(1, viewModelMetadata);


                    if (viewModelMetadata != null) {
                        viewModelMetadataGet = viewModelMetadata.get();
                    }


                    // The avatar URL and display name are plain getters; changes inside the same
                    // Metadata object are not observed.
                    if (viewModelMetadataGet != null) {
                        viewModelMetadataAvatarGet = viewModelMetadataGet.getAvatarUrl();
                        viewModelMetadataNameGet = viewModelMetadataGet.getDisplayName();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The avatar loader gets both the URL and the display name, and runs only when a 0xe
            // bit is set.
            ImageViewBinding.loadAvatarWithInitials(this.avatarImage, viewModelMetadataAvatarGet, viewModelMetadataNameGet, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Written only on passes with 0x8, which come from creation and invalidateAll.
            TextViewBinding.bindLocalizedText(this.sentLabel, "Sent");
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.messageText, viewModelMessageBodyGet);
            // updatedAt is passed to DateFormatBinding.setDate as a String, unchanged; any
            // formatting happens in that helper.
            DateFormatBinding.setDate(this.timeText, viewModelMessageUpdatedAtGet);
        }
    }
}
