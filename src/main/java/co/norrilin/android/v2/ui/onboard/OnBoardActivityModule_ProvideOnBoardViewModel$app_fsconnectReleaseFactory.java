/*
 * Creates an OnBoardViewModel for Dagger from a DataManager and a SchedulerProvider. Both
 * Providers are read on every get() and their results passed to
 * OnBoardActivityModule.provideViewModel. The null check sits in the static helper, so both the
 * instance route and the static route throw a NullPointerException rather than hand out a null
 * view model.
 */
package co.norrilin.android.v2.ui.onboard;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardActivityModule_ProvideOnBoardViewModel$app_fsconnectReleaseFactory implements Factory<OnBoardViewModel> {
  private final OnBoardActivityModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public OnBoardActivityModule_ProvideOnBoardViewModel$app_fsconnectReleaseFactory(OnBoardActivityModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public OnBoardViewModel get() {
    // Arguments are evaluated left to right, so the DataManager is resolved before the
    // SchedulerProvider; if either Provider throws, the module is not called.
    return provideOnBoardViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static OnBoardActivityModule_ProvideOnBoardViewModel$app_fsconnectReleaseFactory create(OnBoardActivityModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new OnBoardActivityModule_ProvideOnBoardViewModel$app_fsconnectReleaseFactory(module, dataManagerProvider, schedulerProviderProvider);
  }

    /**
     * Returns exactly what the module built, or throws a NullPointerException with the shown
     * message when that is null.
     */
    public static OnBoardViewModel provideOnBoardViewModel(OnBoardActivityModule onBoardActivityModule, DataManager dataManager, SchedulerProvider schedulerProvider) {
        OnBoardViewModel provideViewModel = onBoardActivityModule.provideViewModel(dataManager, schedulerProvider);
        Preconditions.checkNotNull(provideViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return provideViewModel;
    }
}
