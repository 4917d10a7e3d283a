/*
 * Supplies a FeelingReasonViewModel to Dagger via
 * FeelingReasonActivityModule.createFeelingReasonViewModel. The module and the providers for
 * DataManager and SchedulerProvider are set once in the constructor. Each get() resolves both
 * providers and hands them, with the module, to the static create, which null-checks the result.
 */
package co.norrilin.android.v2.ui.feeling.feelingreason;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeelingReasonActivityModule_ProvideFeelingReasonViewModel$app_fsconnectReleaseFactory implements Factory<FeelingReasonViewModel> {
  private final FeelingReasonActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public FeelingReasonActivityModule_ProvideFeelingReasonViewModel$app_fsconnectReleaseFactory(FeelingReasonActivityModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public FeelingReasonViewModel get() {
    // Nothing is cached here; each call goes back to the providers and the module.
    return create(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static FeelingReasonViewModel create(FeelingReasonActivityModule module,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // checkNotNull converts a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.createFeelingReasonViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
