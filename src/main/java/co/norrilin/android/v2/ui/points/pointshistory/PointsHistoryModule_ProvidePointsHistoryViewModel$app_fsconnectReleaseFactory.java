/*
 * Supplies PointsHistoryViewModel instances by resolving a DataManager and a SchedulerProvider
 * from their providers and passing both to PointsHistoryModule.providePointsHistoryViewModel. Each
 * get repeats both lookups and the module call. Whether one view model is shared therefore depends
 * on those providers and the module.
 */
package co.norrilin.android.v2.ui.points.pointshistory;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PointsHistoryModule_ProvidePointsHistoryViewModel$app_fsconnectReleaseFactory implements Factory<PointsHistoryViewModel> {
  private final PointsHistoryModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public PointsHistoryModule_ProvidePointsHistoryViewModel$app_fsconnectReleaseFactory(PointsHistoryModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public PointsHistoryViewModel get() {
    // The data manager is resolved first, then the scheduler provider, and only then is the module
    // called.
    return provideViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static PointsHistoryModule_ProvidePointsHistoryViewModel$app_fsconnectReleaseFactory create(PointsHistoryModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    // Only stores the module and the providers; no provider is resolved at this point.
    return new PointsHistoryModule_ProvidePointsHistoryViewModel$app_fsconnectReleaseFactory(module, dataManagerProvider, schedulerProviderProvider);
  }

  public static PointsHistoryViewModel provideViewModel(PointsHistoryModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    PointsHistoryViewModel provided = instance.providePointsHistoryViewModel(dataManager, schedulerProvider);
    // If the module returns a null view model, this throws a NullPointerException with this
    // message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
