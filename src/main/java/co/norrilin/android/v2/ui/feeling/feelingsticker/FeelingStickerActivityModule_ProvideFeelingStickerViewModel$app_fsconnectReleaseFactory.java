/*
 * Supplies a FeelingStickerViewModel to Dagger by giving a DataManager and a SchedulerProvider to
 * FeelingStickerActivityModule.createFeelingStickerViewModel. The module and both providers are
 * stored at construction. Each get() resolves the providers and passes the values to the static
 * create, which checks the module's result for null.
 */
package co.norrilin.android.v2.ui.feeling.feelingsticker;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeelingStickerActivityModule_ProvideFeelingStickerViewModel$app_fsconnectReleaseFactory implements Factory<FeelingStickerViewModel> {
  private final FeelingStickerActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public FeelingStickerActivityModule_ProvideFeelingStickerViewModel$app_fsconnectReleaseFactory(FeelingStickerActivityModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public FeelingStickerViewModel get() {
    // Resolves both providers on each call; this class holds no instance between calls.
    return create(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static FeelingStickerViewModel create(FeelingStickerActivityModule module,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null from the module is raised as a NullPointerException with this message.
    return Preconditions.checkNotNull(module.createFeelingStickerViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
