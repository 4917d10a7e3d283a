/*
 * Builds the LinearLayoutManager for ListConversationsActivity as a Dagger Factory. The activity
 * comes from its Provider each time get() runs and is handed to
 * ListConversationsModule.provideLinearLayoutManager. The static helper throws a
 * NullPointerException if the module returns null, so this factory never yields a null manager.
 */
package co.norrilin.android.v2.ui.listconversations;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListConversationsModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory implements Factory<LinearLayoutManager> {
  private final ListConversationsModule module;

  private final Provider<ListConversationsActivity> listConversationsActivityProvider;

  public ListConversationsModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory(ListConversationsModule module, Provider<ListConversationsActivity> listConversationsActivityProvider) {
    this.module = module;
    this.listConversationsActivityProvider = listConversationsActivityProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Resolving the activity here instead of in the constructor means the factory can be created
    // before the activity is available, and every call reaches the module anew.
    return provideLinearLayoutManager(module, listConversationsActivityProvider.get());
  }

  public static ListConversationsModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory create(ListConversationsModule module, Provider<ListConversationsActivity> listConversationsActivityProvider) {
    return new ListConversationsModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory(module, listConversationsActivityProvider);
  }

    /**
     * Offers the same module call and null check to callers that already hold the module and the
     * activity, bypassing the Provider.
     */
    public static LinearLayoutManager provideLinearLayoutManager(ListConversationsModule listConversationsModule, ListConversationsActivity listConversationsActivity) {
        LinearLayoutManager provideLinearLayoutManager = listConversationsModule.provideLinearLayoutManager(listConversationsActivity);
        Preconditions.checkNotNull(provideLinearLayoutManager, "Cannot return null from a non-@Nullable @Provides method");
        return provideLinearLayoutManager;
    }
}
