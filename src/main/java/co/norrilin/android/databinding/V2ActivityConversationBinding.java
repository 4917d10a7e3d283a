/*
 * Abstract base for a conversation screen's binding; it exposes the send button and the message
 * RecyclerView, plus the bound ConversationViewModel.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.v2.ui.conversation.ConversationViewModel;

public abstract class V2ActivityConversationBinding extends ViewDataBinding {
  @NonNull
  public final Button sendButton;

  @NonNull
  public final RecyclerView messageList;

  /**
   * Null until a view model is assigned; getViewModel returns it as is.
   */
  protected ConversationViewModel mViewModel;

  public ConversationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Of the views passed in, only the send button and message list are kept as fields.
   */
  protected V2ActivityConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button sendButton, LinearLayout teamInfoLayout, View teamInfoSeperatorView, ProgressBar typingIndicateProgress,
      RecyclerView messageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.messageList = messageList;
  }
}
