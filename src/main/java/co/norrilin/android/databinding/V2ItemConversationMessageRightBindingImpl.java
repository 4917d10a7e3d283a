/*
 * Concrete binding for the right-side message row. It maps the inflated views, watches the view
 * model's message ObservableField, and copies the message body and update time into the text
 * views. Each change is recorded as a bit in mDirtyFlags (0x1 message field changed, 0x2 model
 * replaced, 0x4 full rebind), and then a rebind is requested. executeBindings later snapshots and
 * clears those bits and refreshes only the views whose bits are set. The status text is a constant
 * and is bound only on a full rebind.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.util.binding.DateFormatBinding;
import co.norrilin.android.v2.data.model.Message;
import co.norrilin.android.v2.ui.conversation.adapter.ItemConversationDataViewModel;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.culture.fsconnect.R;

import com.makeramen.roundedimageview.RoundedImageView;

public class V2ItemConversationMessageRightBindingImpl extends V2ItemConversationMessageRightBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views 4 to 6 are located by resource id; views 0 to 3 are found through their binding tags,
     * which the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_view_user, 4);
        sViewsWithIds.put(R.id.single_message_wrapper, 5);
        sViewsWithIds.put(R.id.status_wrapper, 6);
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll() narrows it to 0x4 before any bind
     * pass.
     */
    private long mDirtyFlags = -1L;

    public V2ItemConversationMessageRightBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven view slots, as the casts in the private constructor read them: 0 root, 1 message,
        // 2 status, 3 date, 4 user image, 5 message wrapper, 6 status wrapper.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private V2ItemConversationMessageRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the message ObservableField observed in executeBindings().
        super(bindingComponent, root, 1
              , (LinearLayout) bindings[0]
              , (RoundedImageView) bindings[4]
              , (TextFont) bindings[2]
              , (TextFont) bindings[1]
              , (RelativeLayout) bindings[5]
              , (RelativeLayout) bindings[6]
              , (TextFont) bindings[3]
              );
        // Clears the binding tags left on the bound views once they have been mapped.
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        this.messageText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 or 0x2 bits, which is
                // harmless because 0x4 falls within every mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is waiting for executeBindings, which resets the flags to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 11 belongs to this layout, and any other id returns false so the caller
            // knows the variable was not taken. A wrong-typed object for id 11 throws
            // ClassCastException at the cast.
            if (11 == variableId) {
                setViewModel((ItemConversationDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ItemConversationDataViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 forces the message to be re-read from the new model on the next pass; the
            // status text is left as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((ObservableField<Message>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessage(ObservableField<Message> Message, int fieldId) {
        // Only field id 0 marks the row dirty. Returning true lets the base class schedule a
        // rebind, while false leaves the views as they are.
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
        // Snapshots and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemConversationDataViewModel viewModel = this.mViewModel;
        java.lang.String messageBody = null;
        java.lang.String messageDate = null;
        ObservableField<Message> message = null;
        Message messageGetValue = null;

        // Any of the three bits re-reads the message. For example, message.set(m) yields flags
        // 0x1, so the body and updatedAt of m are read and written below, while the status text,
        // gated on 0x4 alone, is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.message
                    message = viewModel.getMessage();
                }
                // Moves the slot-0 listener onto the current field, or drops it when the model or
                // field is null, so a field from a replaced model no longer triggers rebinds.
                updateRegistration(0, message);


                if (message != null) {
                    // read viewModel.message.get()
                    messageGetValue = message.get();
                }


                // A null model, field or value leaves body and date null, and both text views are
                // then set to null.
                if (messageGetValue != null) {
                    // read viewModel.message.get().content
                    messageBody = messageGetValue.getBody();
                    // read viewModel.message.get().updatedAt
                    messageDate = messageGetValue.getUpdatedAt();
                }
        }
        // Reached only after invalidateAll(); setting a model or changing the message never
        // rewrites the status text.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBinding.bindLocalizedText(this.statusText, "Sent");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.messageText, messageBody);
            // The raw updatedAt string is passed unformatted to DateFormatBinding.bindDateFormat.
            DateFormatBinding.bindDateFormat(this.dateText, messageDate);
        }
    }
}
