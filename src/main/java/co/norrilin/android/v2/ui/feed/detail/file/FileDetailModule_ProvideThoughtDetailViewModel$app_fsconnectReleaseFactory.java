/*
 * Supplies a FileDetailViewModel. get() obtains a DataManager and a SchedulerProvider from the
 * stored providers and passes them, with the module, to the static provideThoughtDetailViewModel,
 * which calls the module's provideFileDetailViewModel. The static method can also be called
 * directly with a module and ready dependencies.
 */
package co.norrilin.android.v2.ui.feed.detail.file;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FileDetailModule_ProvideThoughtDetailViewModel$app_fsconnectReleaseFactory implements Factory<FileDetailViewModel> {
  private final FileDetailModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public FileDetailModule_ProvideThoughtDetailViewModel$app_fsconnectReleaseFactory(FileDetailModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public FileDetailViewModel get() {
    // Both providers are asked on every call, data manager first, and no view model is kept
    // between calls.
    return provideThoughtDetailViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static FileDetailModule_ProvideThoughtDetailViewModel$app_fsconnectReleaseFactory create(FileDetailModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new FileDetailModule_ProvideThoughtDetailViewModel$app_fsconnectReleaseFactory(module, dataManagerProvider, schedulerProviderProvider);
  }

  public static FileDetailViewModel provideThoughtDetailViewModel(FileDetailModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // The module's result is returned unchanged unless it is null, in which case a
    // NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(instance.provideFileDetailViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
