/*
 * Supplies CreatePollViewModel instances by resolving a DataManager and a SchedulerProvider and
 * passing both to CreatePollActivityModule.provideCreatePollViewModel. Every get resolves both
 * providers again and calls the module again.
 */
package co.norrilin.android.v2.ui.poll;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreatePollActivityModule_ProvideCreatePollViewModelFactory implements Factory<CreatePollViewModel> {
  private final CreatePollActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public CreatePollActivityModule_ProvideCreatePollViewModelFactory(CreatePollActivityModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public CreatePollViewModel get() {
    // The data manager is resolved before the scheduler provider, because arguments are evaluated
    // left to right.
    return provideViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static CreatePollViewModel provideViewModel(CreatePollActivityModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    CreatePollViewModel provided = instance.provideCreatePollViewModel(dataManager, schedulerProvider);
    // If the module returns null, this throws a NullPointerException with this message instead of
    // returning null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
