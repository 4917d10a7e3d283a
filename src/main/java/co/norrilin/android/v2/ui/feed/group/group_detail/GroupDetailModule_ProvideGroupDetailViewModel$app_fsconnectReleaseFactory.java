/*
 * Supplies GroupDetailViewModel instances to Dagger. get() pulls one DataManager and one
 * SchedulerProvider from the injected providers. It passes them, with the held module, to the
 * static method, which asks the module to build the view model. The static method can also be
 * called directly with ready-made arguments, which skips the providers.
 */
package co.norrilin.android.v2.ui.feed.group.group_detail;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupDetailModule_ProvideGroupDetailViewModel$app_fsconnectReleaseFactory implements Factory<GroupDetailViewModel> {
  private final GroupDetailModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public GroupDetailModule_ProvideGroupDetailViewModel$app_fsconnectReleaseFactory(
      GroupDetailModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GroupDetailViewModel get() {
    return provideGroupDetailViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static GroupDetailViewModel provideGroupDetailViewModel(GroupDetailModule instance,
      DataManager dataManager, SchedulerProvider scheduler) {
    // A null from the module throws NullPointerException with this message instead of being
    // returned for injection.
    return Preconditions.checkNotNull(instance.provideGroupDetailViewModel(dataManager, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
