/*
 * Supplies PointsViewModel instances by resolving a DataManager and a SchedulerProvider and
 * passing both to PointsModule.providePointsViewModel. Every get resolves both providers again and
 * calls the module again. Instance sharing therefore depends on the providers and the module.
 */
package co.norrilin.android.v2.ui.points;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PointsModule_ProvidePointsViewModel$app_fsconnectReleaseFactory implements Factory<PointsViewModel> {
  private final PointsModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public PointsModule_ProvidePointsViewModel$app_fsconnectReleaseFactory(PointsModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public PointsViewModel get() {
    // Arguments are evaluated left to right, so the data manager is resolved before the scheduler
    // provider.
    return provideViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static PointsModule_ProvidePointsViewModel$app_fsconnectReleaseFactory create(PointsModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    // Only stores the module and the two providers; nothing is resolved until get is called.
    return new PointsModule_ProvidePointsViewModel$app_fsconnectReleaseFactory(module, dataManagerProvider, schedulerProviderProvider);
  }

  public static PointsViewModel provideViewModel(PointsModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    PointsViewModel provided = instance.providePointsViewModel(dataManager, schedulerProvider);
    // If the module returns null, this throws a NullPointerException with this message instead of
    // returning null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
