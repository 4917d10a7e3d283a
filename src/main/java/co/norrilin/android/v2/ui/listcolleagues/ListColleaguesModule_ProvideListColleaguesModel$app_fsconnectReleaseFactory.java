/*
 * Creates a ListColleaguesViewModel for Dagger out of a DataManager and a SchedulerProvider. The
 * two Providers are read on each get() and their results passed to
 * ListColleaguesModule.provideViewModel. The static helper owns the null check, so both the
 * instance and the static route reject a null view model the same way.
 */
package co.norrilin.android.v2.ui.listcolleagues;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListColleaguesModule_ProvideListColleaguesModel$app_fsconnectReleaseFactory implements Factory<ListColleaguesViewModel> {
  private final ListColleaguesModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ListColleaguesModule_ProvideListColleaguesModel$app_fsconnectReleaseFactory(ListColleaguesModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ListColleaguesViewModel get() {
    // Arguments are evaluated left to right, so the DataManager is resolved first; if either
    // Provider throws, the module is never called.
    return provideListColleaguesViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static ListColleaguesModule_ProvideListColleaguesModel$app_fsconnectReleaseFactory create(ListColleaguesModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new ListColleaguesModule_ProvideListColleaguesModel$app_fsconnectReleaseFactory(module, dataManagerProvider, schedulerProviderProvider);
  }

    /**
     * Throws a NullPointerException with the shown message when the module returns null; otherwise
     * it hands back exactly what the module built.
     */
    public static ListColleaguesViewModel provideListColleaguesViewModel(ListColleaguesModule listColleaguesModule, DataManager dataManager, SchedulerProvider schedulerProvider) {
        ListColleaguesViewModel provideViewModel = listColleaguesModule.provideViewModel(dataManager, schedulerProvider);
        Preconditions.checkNotNull(provideViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return provideViewModel;
    }
}
