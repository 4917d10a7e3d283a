/*
 * Supplies MultipleMediaPickerV2ViewModel instances to Dagger. get() obtains a DataManager and a
 * SchedulerProvider from the injected providers and hands them, with the held module, to the
 * static method. That method delegates construction to the module's provideViewModel and returns
 * its result unchanged when it is not null.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultipleMediaPickerV2ActivityModule_ProvideMultipleMediaPickerViewModel$app_fsconnectReleaseFactory implements Factory<MultipleMediaPickerV2ViewModel> {
  private final MultipleMediaPickerV2ActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public MultipleMediaPickerV2ActivityModule_ProvideMultipleMediaPickerViewModel$app_fsconnectReleaseFactory(
      MultipleMediaPickerV2ActivityModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MultipleMediaPickerV2ViewModel get() {
    // Both providers are queried on every call, so the arguments follow whatever scoping their
    // bindings have.
    return provideMultipleMediaPickerViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static MultipleMediaPickerV2ViewModel provideMultipleMediaPickerViewModel(
      MultipleMediaPickerV2ActivityModule instance, DataManager dataManager,
      SchedulerProvider scheduler) {
    // A null from provideViewModel becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideViewModel(dataManager, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
