/*
 * Supplies PopupQuizDialogViewModel instances by resolving a DataManager and a SchedulerProvider
 * and passing both to PopupQuizDialogModule.providePopupQuizViewModel. Each get resolves both
 * providers again and calls the module again. Whether dialogs share a view model therefore depends
 * on those providers and the module.
 */
package co.norrilin.android.v2.ui.popupquiz;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PopupQuizDialogModule_ProvidePopupQuizDialogViewModel$app_fsconnectReleaseFactory implements Factory<PopupQuizDialogViewModel> {
  private final PopupQuizDialogModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public PopupQuizDialogModule_ProvidePopupQuizDialogViewModel$app_fsconnectReleaseFactory(PopupQuizDialogModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public PopupQuizDialogViewModel get() {
    // The data manager is resolved first, then the scheduler provider, and only then is the module
    // called.
    return provideViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static PopupQuizDialogModule_ProvidePopupQuizDialogViewModel$app_fsconnectReleaseFactory create(PopupQuizDialogModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    // Only stores the module and the providers; resolving them waits until get is called.
    return new PopupQuizDialogModule_ProvidePopupQuizDialogViewModel$app_fsconnectReleaseFactory(module, dataManagerProvider, schedulerProviderProvider);
  }

  public static PopupQuizDialogViewModel provideViewModel(PopupQuizDialogModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // The module method here is providePopupQuizViewModel, without "Dialog" in its name.
    PopupQuizDialogViewModel provided = instance.providePopupQuizViewModel(dataManager, schedulerProvider);
    // If the module returns null, this throws a NullPointerException with this message rather than
    // returning null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
