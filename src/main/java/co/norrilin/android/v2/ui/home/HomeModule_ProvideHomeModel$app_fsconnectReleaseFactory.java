/*
 * Supplies HomeViewModel instances from HomeModule, despite the HomeModel name. get() reads a
 * DataManager and then a SchedulerProvider from their providers, left to right as Java evaluates
 * arguments, and passes both with the module to the static helper. The helper calls the module's
 * provideHomeViewModel and refuses null. Nothing is cached, so each get() yields whatever the
 * module returns on that call.
 */
package co.norrilin.android.v2.ui.home;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeModule_ProvideHomeModel$app_fsconnectReleaseFactory implements Factory<HomeViewModel> {
  private final HomeModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public HomeModule_ProvideHomeModel$app_fsconnectReleaseFactory(HomeModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public HomeViewModel get() {
    // A provider that throws here aborts the call before the module is reached. If
    // dataManagerProvider throws, schedulerProviderProvider is never asked.
    return provideHomeViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static HomeModule_ProvideHomeModel$app_fsconnectReleaseFactory create(HomeModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new HomeModule_ProvideHomeModel$app_fsconnectReleaseFactory(module, dataManagerProvider, schedulerProviderProvider);
  }

    public static HomeViewModel provideHomeViewModel(HomeModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
        HomeViewModel provideHomeViewModel = instance.provideHomeViewModel(dataManager, schedulerProvider);
        // The message names the rule being enforced: the module method is not marked nullable, so
        // null is treated as an error.
        Preconditions.checkNotNull(provideHomeViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return provideHomeViewModel;
    }
}
