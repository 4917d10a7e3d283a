/*
 * Builds an AzureAuthViewModel: get() resolves the DataManager and SchedulerProvider providers in
 * that order and hands both, with the stored module, to the static provideAzureAuthViewModel.
 */
package co.norrilin.android.v2.ui.auth.azure;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AzureAuthActivityModule_ProvideAzureAuthViewModelFactory implements Factory<AzureAuthViewModel> {
  private final AzureAuthActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AzureAuthActivityModule_ProvideAzureAuthViewModelFactory(AzureAuthActivityModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AzureAuthViewModel get() {
    // Nothing is cached, so every get() triggers a fresh module call with freshly fetched
    // dependencies.
    return provideAzureAuthViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static AzureAuthViewModel provideAzureAuthViewModel(AzureAuthActivityModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // The module's result must be non-null; otherwise a NullPointerException with this message is
    // thrown.
    return Preconditions.checkNotNull(instance.provideAzureAuthViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
