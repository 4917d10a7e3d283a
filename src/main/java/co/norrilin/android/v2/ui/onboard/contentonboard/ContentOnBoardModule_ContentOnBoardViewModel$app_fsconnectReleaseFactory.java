/*
 * Supplies ContentOnBoardViewModel instances to Dagger by resolving a DataManager and a
 * SchedulerProvider from their providers and passing both to
 * ContentOnBoardModule.provideViewModel. Each get call resolves both providers again and calls the
 * module again. Whether callers share one view model therefore depends on those providers and the
 * module, not on this class.
 */
package co.norrilin.android.v2.ui.onboard.contentonboard;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentOnBoardModule_ContentOnBoardViewModel$app_fsconnectReleaseFactory implements Factory<ContentOnBoardViewModel> {
  private final ContentOnBoardModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ContentOnBoardModule_ContentOnBoardViewModel$app_fsconnectReleaseFactory(ContentOnBoardModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ContentOnBoardViewModel get() {
    // Both providers are resolved before the module runs, the data manager first and then the
    // scheduler provider.
    return provideViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Only stores the module and the two providers; nothing is resolved until get is called.
   */
  public static ContentOnBoardModule_ContentOnBoardViewModel$app_fsconnectReleaseFactory create(ContentOnBoardModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new ContentOnBoardModule_ContentOnBoardViewModel$app_fsconnectReleaseFactory(module, dataManagerProvider, schedulerProviderProvider);
  }

  public static ContentOnBoardViewModel provideViewModel(ContentOnBoardModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    ContentOnBoardViewModel provided = instance.provideViewModel(dataManager, schedulerProvider);
    // If the module returns null, this throws a NullPointerException with this message instead of
    // returning null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
