/*
 * Builds a ValuesViewModel for Dagger from a DataManager and a SchedulerProvider held as
 * Providers. Each get() call reads both providers and passes their values to the static
 * provideValuesViewModel. That method forwards them to the module and rejects a null result.
 * Callers with plain instances can call it directly.
 */
package co.norrilin.android.v2.ui.user.profile.values;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValuesModule_ProvideValuesViewModelFactory implements Factory<ValuesViewModel> {
  private final ValuesModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ValuesModule_ProvideValuesViewModelFactory(ValuesModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ValuesViewModel get() {
    // Both providers are queried on every call; whether instances are shared depends on how the
    // providers are scoped.
    return provideValuesViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static ValuesModule_ProvideValuesViewModelFactory create(ValuesModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new ValuesModule_ProvideValuesViewModelFactory(module, dataManagerProvider, schedulerProviderProvider);
  }

  public static ValuesViewModel provideValuesViewModel(ValuesModule module,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    ValuesViewModel instance = 
        module.provideValuesViewModel(dataManager, schedulerProvider);
    // Converts a null from the module into a NullPointerException rather than returning it.
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return (ValuesViewModel) instance;
  }
}
