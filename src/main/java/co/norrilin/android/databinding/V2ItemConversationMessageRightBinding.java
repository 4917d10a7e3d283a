/*
 * Declares the typed view holder for a right-side conversation message row. It exposes the root
 * layout, the status, message and date text views, and the bound item view model. The static
 * inflate methods inflate the v2_item_conversation_message_right layout and cast the resulting
 * binding to this type, so that layout must resolve to a subclass of it. A concrete subclass
 * implements setViewModel and fills the views. Callers inflate first and then set the model, and
 * getViewModel returns whatever was last stored in mViewModel.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.conversation.adapter.ItemConversationDataViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.culture.fsconnect.R;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class V2ItemConversationMessageRightBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    public final TextFont statusText;

    public final TextFont messageText;

    public final TextFont dateText;

    /**
     * Null until the concrete setViewModel stores a model; getViewModel simply returns it.
     */
    protected ItemConversationDataViewModel mViewModel;

    protected V2ItemConversationMessageRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                                  LinearLayout rootLayout, RoundedImageView imageViewUser, TextFont statusText,
                                                                  TextFont messageText, RelativeLayout singleMessageWrapper,
                                                                  RelativeLayout statusWrapper, TextFont dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.statusText = statusText;
        this.messageText = messageText;
        this.dateText = dateText;
    }

    public abstract void setViewModel(ItemConversationDataViewModel viewModel);

    public ItemConversationDataViewModel getViewModel() {
        return mViewModel;
    }

    public static V2ItemConversationMessageRightBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                               boolean attachToRoot) {
        // Passes DataBindingUtil's process-wide default component, which is null unless one was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static V2ItemConversationMessageRightBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                               boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding created for this layout is not this
        // type.
        return (V2ItemConversationMessageRightBinding)inflateInternal(inflater,
                R.layout.v2_item_conversation_message_right, root, attachToRoot, component);
    }
}
