/*
 * Builds an ActivitiesViewModel for Dagger from a DataManager and a SchedulerProvider, each taken
 * from its own Provider. Every get() call reads both providers and then hands their values to the
 * static provideActivitiesViewModel. That static method does the actual construction: it passes
 * both dependencies to the module and rejects a null result. Code that already holds plain
 * instances can therefore call it directly and skip the Provider wrappers.
 */
package co.norrilin.android.v2.ui.user.profile.activities;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivitiesModule_ProvideActivitiesViewModelFactory
    implements Factory<ActivitiesViewModel> {
  private final ActivitiesModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ActivitiesModule_ProvideActivitiesViewModelFactory(ActivitiesModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ActivitiesViewModel get() {
    // Both providers are queried again on every call, so whether instances are shared depends on
    // how those providers are scoped.
    return provideActivitiesViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static ActivitiesModule_ProvideActivitiesViewModelFactory create(ActivitiesModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new ActivitiesModule_ProvideActivitiesViewModelFactory(module, dataManagerProvider, schedulerProviderProvider);
  }

  public static ActivitiesViewModel provideActivitiesViewModel(ActivitiesModule module,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    ActivitiesViewModel instance =
        module.provideActivitiesViewModel(dataManager, schedulerProvider);
    // Fails with NullPointerException rather than return a null view-model.
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return (ActivitiesViewModel) instance;
  }
}
