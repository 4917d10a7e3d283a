/*
 * Static setters that write an adapter, a layout manager and a view model straight into the
 * package-visible fields of a ConversationActivity. Each stores its argument as given, null
 * included, and none depends on another having run first.
 */
package co.norrilin.android.v2.ui.conversation;

import androidx.recyclerview.widget.LinearLayoutManager;

import co.norrilin.android.v2.ui.conversation.adapter.ConversationAdapter;

public final class ConversationActivity_MembersInjector {
  public static void setAdapter(ConversationActivity instance,
      ConversationAdapter conversationAdapter) {
    instance.conversationAdapter = conversationAdapter;
  }

  public static void setLayoutManager(ConversationActivity instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void setViewModel(ConversationActivity instance,
      ConversationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
