/*
 * Supplies a RemindOrgNameViewModel from
 * RemindOrgNameActivityModule.provideRemindOrgNameViewModel, giving it a DataManager and a
 * SchedulerProvider read from the stored providers. Nothing is cached: each get() reads both
 * providers and calls the module method again. The static method is the only place the module is
 * called.
 */
package co.norrilin.android.v2.ui.auth.remind;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemindOrgNameActivityModule_ProvideRemindOrgNameViewModelFactory implements Factory<RemindOrgNameViewModel> {
  private final RemindOrgNameActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public RemindOrgNameActivityModule_ProvideRemindOrgNameViewModelFactory(
      RemindOrgNameActivityModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RemindOrgNameViewModel get() {
    return provideRemindOrgNameViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static RemindOrgNameViewModel provideRemindOrgNameViewModel(
      RemindOrgNameActivityModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // Wraps the module result in checkNotNull, so a null becomes a NullPointerException with the
    // fixed message rather than reaching the caller.
    return Preconditions.checkNotNull(instance.provideRemindOrgNameViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
