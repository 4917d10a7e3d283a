/*
 * Despite its name, this Factory produces a ListConversationsViewModel from a DataManager and a
 * SchedulerProvider. Both Providers are read on every get() and their results passed to
 * ListConversationsModule.provideViewModel. The null check lives in the static helper, so both the
 * instance route and the static route reject a null view model the same way.
 */
package co.norrilin.android.v2.ui.listconversations;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListConversationsModule_ProvideOnBoardViewModel$app_fsconnectReleaseFactory implements Factory<ListConversationsViewModel> {
  private final ListConversationsModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ListConversationsModule_ProvideOnBoardViewModel$app_fsconnectReleaseFactory(ListConversationsModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ListConversationsViewModel get() {
    // Arguments are evaluated left to right, so the DataManager provider is asked first; an
    // exception from either Provider stops the call before the module runs.
    return provideListConversationsViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static ListConversationsModule_ProvideOnBoardViewModel$app_fsconnectReleaseFactory create(ListConversationsModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new ListConversationsModule_ProvideOnBoardViewModel$app_fsconnectReleaseFactory(module, dataManagerProvider, schedulerProviderProvider);
  }

    /**
     * Throws a NullPointerException with the shown message when the module returns null; otherwise
     * returns the module's object unchanged.
     */
    public static ListConversationsViewModel provideListConversationsViewModel(ListConversationsModule listConversationsModule, DataManager dataManager, SchedulerProvider schedulerProvider) {
        ListConversationsViewModel provideViewModel = listConversationsModule.provideViewModel(dataManager, schedulerProvider);
        Preconditions.checkNotNull(provideViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return provideViewModel;
    }
}
