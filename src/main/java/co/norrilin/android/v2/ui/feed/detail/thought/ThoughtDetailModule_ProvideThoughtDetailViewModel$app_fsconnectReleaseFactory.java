/*
 * Builds a ThoughtDetailViewModel for Dagger. Each get() call draws a DataManager and then a
 * SchedulerProvider from the providers passed to the constructor and passes them to the module's
 * createViewModel. The result is checked for null. The static create and helper methods give the
 * same result without needing a factory instance.
 */
package co.norrilin.android.v2.ui.feed.detail.thought;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ThoughtDetailModule_ProvideThoughtDetailViewModel$app_fsconnectReleaseFactory implements Factory<ThoughtDetailViewModel> {
  private final ThoughtDetailModule module;

  /**
   * This provider is only queried inside get(). Building the factory does not create a
   * DataManager.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ThoughtDetailModule_ProvideThoughtDetailViewModel$app_fsconnectReleaseFactory(ThoughtDetailModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ThoughtDetailViewModel get() {
    // The arguments are evaluated left to right, so the DataManager is obtained before the
    // SchedulerProvider. Whether repeated calls yield the same instances depends on the providers
    // supplied.
    return provideThoughtDetailViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static ThoughtDetailModule_ProvideThoughtDetailViewModel$app_fsconnectReleaseFactory create(ThoughtDetailModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new ThoughtDetailModule_ProvideThoughtDetailViewModel$app_fsconnectReleaseFactory(module, dataManagerProvider, schedulerProviderProvider);
  }

    /**
     * The module method is createViewModel, which takes the dependencies in DataManager,
     * SchedulerProvider order. A null result becomes a NullPointerException with the message
     * shown.
     */
    public static ThoughtDetailViewModel provideThoughtDetailViewModel(ThoughtDetailModule thoughtDetailModule, DataManager dataManager, SchedulerProvider schedulerProvider) {
        return (ThoughtDetailViewModel) Preconditions.checkNotNull(thoughtDetailModule.createViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
