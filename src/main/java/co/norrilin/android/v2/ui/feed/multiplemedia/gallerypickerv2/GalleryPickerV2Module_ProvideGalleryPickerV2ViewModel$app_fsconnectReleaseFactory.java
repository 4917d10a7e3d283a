/*
 * Supplies GalleryPickerV2ViewModel instances to Dagger. get() takes a DataManager and a
 * SchedulerProvider from the injected providers and passes them, with the held module, to the
 * static method, which calls the module's provideViewModel. The static method can also be called
 * on its own with ready-made arguments.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GalleryPickerV2Module_ProvideGalleryPickerV2ViewModel$app_fsconnectReleaseFactory implements Factory<GalleryPickerV2ViewModel> {
  private final GalleryPickerV2Module module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public GalleryPickerV2Module_ProvideGalleryPickerV2ViewModel$app_fsconnectReleaseFactory(
      GalleryPickerV2Module module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GalleryPickerV2ViewModel get() {
    // Providers are read each time get() runs, not when this factory is built.
    return provideGalleryPickerV2ViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static GalleryPickerV2ViewModel provideGalleryPickerV2ViewModel(
      GalleryPickerV2Module instance, DataManager dataManager, SchedulerProvider scheduler) {
    // A null view model throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideViewModel(dataManager, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
