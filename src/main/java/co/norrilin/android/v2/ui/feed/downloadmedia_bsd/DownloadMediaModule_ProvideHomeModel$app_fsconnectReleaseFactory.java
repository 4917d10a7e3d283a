/*
 * Builds a DownloadMediaViewModel for Dagger. Each get() call pulls a DataManager and then a
 * SchedulerProvider from its providers and passes them to the module's
 * provideDownloadMediaViewModel. The result is null-checked. The class name mentions HomeModel,
 * but the code provides only the download media view model.
 */
package co.norrilin.android.v2.ui.feed.downloadmedia_bsd;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DownloadMediaModule_ProvideHomeModel$app_fsconnectReleaseFactory implements Factory<DownloadMediaViewModel> {
  private final DownloadMediaModule module;

  /**
   * The dependency is kept behind a provider and requested lazily, once per get() call.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public DownloadMediaModule_ProvideHomeModel$app_fsconnectReleaseFactory(DownloadMediaModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public DownloadMediaViewModel get() {
    // The arguments are evaluated left to right, so the DataManager is requested before the
    // SchedulerProvider, and both come before the module call.
    return provideDownloadMediaViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static DownloadMediaModule_ProvideHomeModel$app_fsconnectReleaseFactory create(DownloadMediaModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new DownloadMediaModule_ProvideHomeModel$app_fsconnectReleaseFactory(module, dataManagerProvider, schedulerProviderProvider);
  }

    /**
     * When the module returns null, checkNotNull throws NullPointerException with the message
     * shown. Otherwise the view model is returned, cast to its declared type.
     */
    public static DownloadMediaViewModel provideDownloadMediaViewModel(DownloadMediaModule downloadMediaModule, DataManager dataManager, SchedulerProvider schedulerProvider) {
        return (DownloadMediaViewModel) Preconditions.checkNotNull(downloadMediaModule.provideDownloadMediaViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
