/*
 * Builds a GeneralFeedViewModel for Dagger. On each get() call it takes a DataManager and a
 * SchedulerProvider from its providers, in that order, and forwards them to the module's
 * provideGeneralFeedViewModel. A null result throws instead of being provided.
 */
package co.norrilin.android.v2.ui.feed.group.general;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GeneralFeedModule_ProvideGeneralFeedViewModel$app_fsconnectReleaseFactory implements Factory<GeneralFeedViewModel> {
  private final GeneralFeedModule module;

  /**
   * A provider is stored rather than a value, so constructing the factory does not build a
   * DataManager.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public GeneralFeedModule_ProvideGeneralFeedViewModel$app_fsconnectReleaseFactory(GeneralFeedModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public GeneralFeedViewModel get() {
    // Both providers are asked again on every call. The DataManager argument is evaluated before
    // the SchedulerProvider.
    return provideGeneralFeedViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static GeneralFeedModule_ProvideGeneralFeedViewModel$app_fsconnectReleaseFactory create(GeneralFeedModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new GeneralFeedModule_ProvideGeneralFeedViewModel$app_fsconnectReleaseFactory(module, dataManagerProvider, schedulerProviderProvider);
  }

    /**
     * checkNotNull throws NullPointerException with the message when the module returns null, so
     * the returned view model is never null.
     */
    public static GeneralFeedViewModel provideGeneralFeedViewModel(GeneralFeedModule generalFeedModule, DataManager dataManager, SchedulerProvider schedulerProvider) {
        return (GeneralFeedViewModel) Preconditions.checkNotNull(generalFeedModule.provideGeneralFeedViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
