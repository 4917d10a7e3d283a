/*
 * Builds a DialogViewModel for Dagger. On each get() call it fetches a DataManager and then a
 * SchedulerProvider from its providers and passes them to the module's createViewModel. A null
 * result is rejected. The class name says ProvideHomeModel, but the object produced is a
 * DialogViewModel.
 */
package co.norrilin.android.v2.ui.feed.dialogjoingroup;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DialogModule_ProvideHomeModel$app_fsconnectReleaseFactory implements Factory<DialogViewModel> {
  private final DialogModule module;

  /**
   * This is held as a provider, so no DataManager is requested until get() runs.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public DialogModule_ProvideHomeModel$app_fsconnectReleaseFactory(DialogModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public DialogViewModel get() {
    // The DataManager argument is evaluated first, then the SchedulerProvider, and only afterwards
    // is the module called.
    return provideDialogViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static DialogModule_ProvideHomeModel$app_fsconnectReleaseFactory create(DialogModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new DialogModule_ProvideHomeModel$app_fsconnectReleaseFactory(module, dataManagerProvider, schedulerProviderProvider);
  }

    /**
     * A null from createViewModel makes checkNotNull throw NullPointerException with the message
     * shown.
     */
    public static DialogViewModel provideDialogViewModel(DialogModule dialogModule, DataManager dataManager, SchedulerProvider schedulerProvider) {
        return (DialogViewModel) Preconditions.checkNotNull(dialogModule.createViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
