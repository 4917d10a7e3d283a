/*
 * Supplies a ListConversationsAdapter to Dagger through ListConversationsModule.provideAdapter,
 * which needs no arguments. Only the module is stored, and a null result raises a
 * NullPointerException instead of reaching the caller.
 */
package co.norrilin.android.v2.ui.listconversations;

import co.norrilin.android.v2.ui.listconversations.adapter.ListConversationsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListConversationsModule_ProvideListConversationsAdapter$app_fsconnectReleaseFactory implements Factory<ListConversationsAdapter> {
  private final ListConversationsModule module;

  public ListConversationsModule_ProvideListConversationsAdapter$app_fsconnectReleaseFactory(ListConversationsModule module) {
    this.module = module;
  }

  @Override
  public ListConversationsAdapter get() {
    // Each get() calls the module once; no adapter is kept here, so sharing between callers
    // depends on the module.
    return provideListConversationsAdapter(module);
  }

  public static ListConversationsModule_ProvideListConversationsAdapter$app_fsconnectReleaseFactory create(ListConversationsModule module) {
    return new ListConversationsModule_ProvideListConversationsAdapter$app_fsconnectReleaseFactory(module);
  }

    /**
     * Static route with the same module call and null check, usable without creating a factory.
     */
    public static ListConversationsAdapter provideListConversationsAdapter(ListConversationsModule listConversationsModule) {
        ListConversationsAdapter provideAdapter = listConversationsModule.provideAdapter();
        Preconditions.checkNotNull(provideAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return provideAdapter;
    }
}
