/*
 * Creates a MainViewModel for Dagger by passing a DataManager and a SchedulerProvider to
 * MainActivityModule.createMainViewModel. Both come from Providers read on each get(), so nothing
 * is built until a view model is requested. The static helper rejects a null result with a
 * NullPointerException, and the instance route goes through it too.
 */
package co.norrilin.android.v2.ui.main;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideMainViewModel$app_fsconnectReleaseFactory implements Factory<MainViewModel> {
  private final MainActivityModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public MainActivityModule_ProvideMainViewModel$app_fsconnectReleaseFactory(MainActivityModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public MainViewModel get() {
    // Java evaluates these arguments in order, resolving the DataManager before the
    // SchedulerProvider, and the module runs only once both are in hand.
    return provideMainViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static MainActivityModule_ProvideMainViewModel$app_fsconnectReleaseFactory create(MainActivityModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new MainActivityModule_ProvideMainViewModel$app_fsconnectReleaseFactory(module, dataManagerProvider, schedulerProviderProvider);
  }

    /**
     * Callable without a factory when the module and both dependencies are already available; it
     * throws a NullPointerException with the shown message if the module returns null.
     */
    public static MainViewModel provideMainViewModel(MainActivityModule mainActivityModule, DataManager dataManager, SchedulerProvider schedulerProvider) {
        MainViewModel createMainViewModel = mainActivityModule.createMainViewModel(dataManager, schedulerProvider);
        Preconditions.checkNotNull(createMainViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return createMainViewModel;
    }
}
