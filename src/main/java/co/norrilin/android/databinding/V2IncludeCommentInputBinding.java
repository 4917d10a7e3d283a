/*
 * Abstract holder for the comment input layout. It keeps typed references to the layout's views,
 * including two MentionEditText inputs, a mention RecyclerView, a send button and icon, a switch
 * and two text views. It also holds the BaseFeedDetailViewModel returned by getViewModel. A
 * subclass inflates the layout, passes each view to the constructor and implements setModel.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class V2IncludeCommentInputBinding extends ViewDataBinding {
    @NonNull
    public final co.norrilin.android.ui.widget.font.HappyDemiTextView charCountView;
    @NonNull
    public final co.norrilin.android.ui.widget.MentionEditText commentInput;
    @NonNull
    public final android.widget.LinearLayout actionsContainer;
    @NonNull
    public final android.widget.Button sendButton;
    @NonNull
    public final android.widget.ImageView sendIcon;
    @NonNull
    public final co.norrilin.android.v2.util.textfont.TextFont textFont;
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final co.norrilin.android.ui.widget.font.HappyDemiTextView hintView;
    @NonNull
    public final android.widget.RelativeLayout inputContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mentionList;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.Switch toggleSwitch;
    @NonNull
    public final co.norrilin.android.ui.widget.MentionEditText replyInput;
    /**
     * Left null until a subclass's setModel assigns it.
     */
    protected co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel mViewModel;

    public co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel getViewModel() {
        return mViewModel;
    }

    protected V2IncludeCommentInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.RelativeLayout rootLayout, co.norrilin.android.ui.widget.MentionEditText commentInput,
        co.norrilin.android.ui.widget.MentionEditText replyInput, android.widget.FrameLayout frameContainer,
        android.widget.LinearLayout actionsContainer, android.widget.RelativeLayout inputContainer,
        android.widget.ImageView sendIcon, androidx.recyclerview.widget.RecyclerView mentionList,
        android.widget.Button sendButton, android.widget.Switch toggleSwitch,
        co.norrilin.android.ui.widget.font.HappyDemiTextView charCountView,
        co.norrilin.android.ui.widget.font.HappyDemiTextView hintView, android.widget.TextView nicknameView,
        co.norrilin.android.v2.util.textfont.TextFont textFont) {
        // ViewDataBinding receives the component, root and observed-field count first. Each of the
        // thirteen view fields is then final and set exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.commentInput = commentInput;
        this.replyInput = replyInput;
        this.frameContainer = frameContainer;
        this.actionsContainer = actionsContainer;
        this.inputContainer = inputContainer;
        this.sendIcon = sendIcon;
        this.mentionList = mentionList;
        this.sendButton = sendButton;
        this.toggleSwitch = toggleSwitch;
        this.charCountView = charCountView;
        this.hintView = hintView;
        this.textFont = textFont;
    }
    /**
     * Declared abstract so code holding this base type can set the model; the subclass decides
     * which dirty flags this marks.
     */
    public abstract void setModel(@Nullable co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel viewModel);

}
