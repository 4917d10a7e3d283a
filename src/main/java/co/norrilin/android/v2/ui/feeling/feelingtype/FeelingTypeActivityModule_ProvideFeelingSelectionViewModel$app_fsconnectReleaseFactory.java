/*
 * Supplies a FeelingTypeViewModel to Dagger through FeelingTypeActivityModule.provideViewModel,
 * given a DataManager and a SchedulerProvider. The module and both providers are stored at
 * construction. Each get() resolves the providers and passes them to the static create, which
 * checks the module's result for null.
 */
package co.norrilin.android.v2.ui.feeling.feelingtype;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeelingTypeActivityModule_ProvideFeelingSelectionViewModel$app_fsconnectReleaseFactory implements Factory<FeelingTypeViewModel> {
  private final FeelingTypeActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public FeelingTypeActivityModule_ProvideFeelingSelectionViewModel$app_fsconnectReleaseFactory(FeelingTypeActivityModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public FeelingTypeViewModel get() {
    // No instance is kept between calls; each get() asks the module again.
    return create(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static FeelingTypeViewModel create(FeelingTypeActivityModule module,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null from the module is raised as a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
