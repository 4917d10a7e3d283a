/*
 * Supplies a CustomReasonViewModel to Dagger through
 * CustomReasonActivityModule.createCustomReasonViewModel. The constructor fixes the module and the
 * DataManager and SchedulerProvider providers. Each get() resolves both providers and passes them
 * to the static create, which calls the module and rejects a null result.
 */
package co.norrilin.android.v2.ui.feeling.feelingreason;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomReasonActivityModule_ProvideCustomReasonViewModel$app_fsconnectReleaseFactory implements Factory<CustomReasonViewModel> {
  private final CustomReasonActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public CustomReasonActivityModule_ProvideCustomReasonViewModel$app_fsconnectReleaseFactory(CustomReasonActivityModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public CustomReasonViewModel get() {
    // Both providers are resolved per call; this class keeps nothing between calls.
    return create(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static CustomReasonViewModel create(CustomReasonActivityModule module,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.createCustomReasonViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
