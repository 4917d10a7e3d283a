/*
 * Supplies GroupNameViewModel instances. get() pulls a DataManager and a SchedulerProvider from
 * the stored providers and passes them, with the stored module, to the static helper. The helper
 * calls the module's provideGroupNameViewModel and rejects a null result. Nothing is cached, so
 * every get() asks the module again.
 */
package co.norrilin.android.v2.ui.group.name;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupNameActivityModule_ProvideGroupNameViewModel$app_fsconnectReleaseFactory implements Factory<GroupNameViewModel> {
  private final GroupNameActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Stores the arguments without checks, so a null module or provider only fails later, when get()
   * runs.
   */
  public GroupNameActivityModule_ProvideGroupNameViewModel$app_fsconnectReleaseFactory(GroupNameActivityModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public GroupNameViewModel get() {
    return provideGroupNameViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

    public static GroupNameViewModel provideGroupNameViewModel(GroupNameActivityModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
        GroupNameViewModel provideGroupNameViewModel = instance.provideGroupNameViewModel(dataManager, schedulerProvider);
        // A null from the module becomes a NullPointerException carrying this message, so the
        // caller never receives null.
        Preconditions.checkNotNull(provideGroupNameViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return provideGroupNameViewModel;
    }
}
