/*
 * Builds an ActivationViewModel: get() resolves a DataManager and a SchedulerProvider from their
 * providers, then the static provideActivationViewModel passes both to the module and null-checks
 * what it returns.
 */
package co.norrilin.android.v2.ui.auth.activation;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivationActivityModule_ProvideActivationModuleFactory implements Factory<ActivationViewModel> {
  private final ActivationActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ActivationActivityModule_ProvideActivationModuleFactory(
      ActivationActivityModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ActivationViewModel get() {
    // Both providers are queried on every call, DataManager first, so each get() calls the module
    // again with freshly fetched arguments.
    return provideActivationViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static ActivationViewModel provideActivationViewModel(ActivationActivityModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null view model from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideActivationViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
