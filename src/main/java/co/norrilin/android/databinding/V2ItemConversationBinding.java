/*
 * Base binding for a conversation list row. It holds four view references and the view-model slot,
 * and offers static inflate helpers for R.layout.v2_item_conversation; a subclass supplies
 * setViewModel and the binding logic.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.listconversations.adapter.ItemListConversationViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.culture.fsconnect.R;

public abstract class V2ItemConversationBinding extends ViewDataBinding {

    @NonNull
    public final TextFont hintText;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextFont nameText;
    @NonNull
    public final ImageView avatarImage;

    /**
     * Set by the subclass in setViewModel and returned by getViewModel; it is null until a model
     * is set.
     */
    protected ItemListConversationViewModel mViewModel;

    /**
     * The constructor receives six views but keeps only four; lastMessageTime and
     * unreadMessageCount are stored in no field, so this class does not expose them.
     */
    protected V2ItemConversationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextFont hintText, TextFont lastMessageTime, LinearLayout rootLayout, TextFont nameText
        , ImageView avatarImage, TextFont unreadMessageCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintText = hintText;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
    }

    public abstract void setViewModel(@Nullable ItemListConversationViewModel viewModel);

    public ItemListConversationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static V2ItemConversationBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static V2ItemConversationBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the row layout and builds its binding. When attachToRoot is
        // true, the inflated view is added to root.
        return (V2ItemConversationBinding)inflateInternal(inflater, R.layout.v2_item_conversation
           , root, attachToRoot, bindingComponent);
    }
}
