/*
 * Base binding for the empty-conversation placeholder. It holds the root layout, the greeting text
 * view and the view-model slot, and creates instances from R.layout.v2_item_conversation_empty
 * through static inflate helpers; the binding logic lives in a subclass.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.base.ItemEmptyV2ViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.culture.fsconnect.R;

public abstract class V2ItemConversationEmptyBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextFont greetingText;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it stays null until
     * set.
     */
    protected ItemEmptyV2ViewModel mViewModel;

    protected V2ItemConversationEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, TextFont greetingText) {
        // _localFieldCount tells the base ViewDataBinding how many observable slots the subclass
        // registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.greetingText = greetingText;
    }

    public abstract void setViewModel(@Nullable ItemEmptyV2ViewModel viewModel);

    public ItemEmptyV2ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static V2ItemConversationEmptyBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static V2ItemConversationEmptyBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on this layout producing a binding of this class or a subclass.
        return (V2ItemConversationEmptyBinding)inflateInternal(inflater, R.layout.v2_item_conversation_empty
           , root, attachToRoot, bindingComponent);
    }
}
