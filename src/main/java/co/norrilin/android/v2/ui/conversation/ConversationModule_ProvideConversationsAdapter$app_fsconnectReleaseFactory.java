/*
 * Supplies a ConversationAdapter by calling the stored module's provideConversationAdapter on each
 * get(). The module needs no other inputs, so the factory holds only the module, which create or
 * the constructor takes.
 */
package co.norrilin.android.v2.ui.conversation;

import co.norrilin.android.v2.ui.conversation.adapter.ConversationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversationModule_ProvideConversationsAdapter$app_fsconnectReleaseFactory implements Factory<ConversationAdapter> {
  private final ConversationModule module;

  public ConversationModule_ProvideConversationsAdapter$app_fsconnectReleaseFactory(ConversationModule module) {
    this.module = module;
  }

  @Override
  public ConversationAdapter get() {
    return provideConversationsAdapter(module);
  }

  public static ConversationModule_ProvideConversationsAdapter$app_fsconnectReleaseFactory create(ConversationModule module) {
    return new ConversationModule_ProvideConversationsAdapter$app_fsconnectReleaseFactory(module);
  }

  public static ConversationAdapter provideConversationsAdapter(ConversationModule instance) {
    // A null adapter from the module throws a NullPointerException with this message rather than
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideConversationAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
