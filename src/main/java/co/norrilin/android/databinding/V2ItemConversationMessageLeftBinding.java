/*
 * Base binding for a message row aligned to the left. It exposes five view references and the
 * view-model slot, and builds instances from R.layout.v2_item_conversation_message_left through
 * static inflate helpers; a subclass implements setViewModel and the bindings.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.conversation.adapter.ItemConversationDataViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.culture.fsconnect.R;

public abstract class V2ItemConversationMessageLeftBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextFont sentLabel;
    @NonNull
    public final TextFont messageText;
    @NonNull
    public final TextFont timeText;

    /**
     * Assigned by the subclass in setViewModel and read back through getViewModel; it is null
     * until then.
     */
    protected ItemConversationDataViewModel mViewModel;

    /**
     * The constructor takes seven views, but singleMessageWrapper and statusWrapper are kept in no
     * field, so only five are reachable through this class.
     */
    protected V2ItemConversationMessageLeftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, ImageView avatarImage, TextFont sentLabel
        , TextFont messageText, RelativeLayout singleMessageWrapper, RelativeLayout statusWrapper
        , TextFont timeText) {
        // _localFieldCount is the number of observable slots the subclass registers with the base
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.sentLabel = sentLabel;
        this.messageText = messageText;
        this.timeText = timeText;
    }

    public abstract void setViewModel(@Nullable ItemConversationDataViewModel viewModel);

    public ItemConversationDataViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static V2ItemConversationMessageLeftBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static V2ItemConversationMessageLeftBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding. With attachToRoot true, the
        // new view is also added to root.
        return (V2ItemConversationMessageLeftBinding)inflateInternal(inflater, R.layout.v2_item_conversation_message_left
           , root, attachToRoot, bindingComponent);
    }
}
