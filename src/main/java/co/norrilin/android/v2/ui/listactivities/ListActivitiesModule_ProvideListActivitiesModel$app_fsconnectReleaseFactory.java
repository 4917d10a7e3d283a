/*
 * Creates a ListActivitiesViewModel for Dagger from a DataManager and a SchedulerProvider. Both
 * come from Providers that are read on every get() and are passed to
 * ListActivitiesModule.provideViewModel. The null check sits in the static helper, so it applies
 * whether or not a factory instance is used.
 */
package co.norrilin.android.v2.ui.listactivities;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListActivitiesModule_ProvideListActivitiesModel$app_fsconnectReleaseFactory implements Factory<ListActivitiesViewModel> {
  private final ListActivitiesModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ListActivitiesModule_ProvideListActivitiesModel$app_fsconnectReleaseFactory(ListActivitiesModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ListActivitiesViewModel get() {
    // Java evaluates the arguments left to right, so the DataManager provider is queried before
    // the SchedulerProvider one, and an exception from either stops the call before the module
    // runs.
    return provideListActivitiesViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static ListActivitiesModule_ProvideListActivitiesModel$app_fsconnectReleaseFactory create(ListActivitiesModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new ListActivitiesModule_ProvideListActivitiesModel$app_fsconnectReleaseFactory(module, dataManagerProvider, schedulerProviderProvider);
  }

    /**
     * Throws a NullPointerException with the shown message when the module yields null, so a
     * caller never receives a null view model from this path.
     */
    public static ListActivitiesViewModel provideListActivitiesViewModel(ListActivitiesModule listActivitiesModule, DataManager dataManager, SchedulerProvider schedulerProvider) {
        ListActivitiesViewModel provideViewModel = listActivitiesModule.provideViewModel(dataManager, schedulerProvider);
        Preconditions.checkNotNull(provideViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return provideViewModel;
    }
}
