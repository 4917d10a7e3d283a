/*
 * Supplies VideoPickerV2ViewModel instances to Dagger. get() pulls a DataManager and a
 * SchedulerProvider from the injected providers and forwards them, with the held module, to the
 * static method, which has the module's provideViewModel build the view model. The static method
 * can also be used directly with ready-made arguments.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoPickerV2Module_ProvideVideoPickerViewModel$app_fsconnectReleaseFactory implements Factory<VideoPickerV2ViewModel> {
  private final VideoPickerV2Module module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public VideoPickerV2Module_ProvideVideoPickerViewModel$app_fsconnectReleaseFactory(
      VideoPickerV2Module module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public VideoPickerV2ViewModel get() {
    return provideVideoPickerViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static VideoPickerV2ViewModel provideVideoPickerViewModel(VideoPickerV2Module instance,
      DataManager dataManager, SchedulerProvider scheduler) {
    // A null from provideViewModel throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideViewModel(dataManager, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
