/*
 * Supplies a BootstrapViewModel on demand. get() pulls a DataManager and a SchedulerProvider from
 * the stored providers and hands them, with the module, to the static provideBootstrapViewModel,
 * which calls the module's own provider method and rejects a null result. The static create and
 * provideBootstrapViewModel let callers build the factory or the view model without going through
 * an instance.
 */
package co.norrilin.android.v2.ui.bootstrap;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BootstrapActivityModule_ProvideBootstrapViewModel$app_fsconnectReleaseFactory implements Factory<BootstrapViewModel> {
  private final BootstrapActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public BootstrapActivityModule_ProvideBootstrapViewModel$app_fsconnectReleaseFactory(
      BootstrapActivityModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BootstrapViewModel get() {
    // Both providers are asked on every call, data manager first, before the module runs; this
    // factory keeps no view model between calls.
    return provideBootstrapViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static BootstrapActivityModule_ProvideBootstrapViewModel$app_fsconnectReleaseFactory create(
      BootstrapActivityModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new BootstrapActivityModule_ProvideBootstrapViewModel$app_fsconnectReleaseFactory(module, dataManagerProvider, schedulerProvider);
  }

  public static BootstrapViewModel provideBootstrapViewModel(BootstrapActivityModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null from the module throws a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideBootstrapViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
