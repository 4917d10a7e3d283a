/*
 * Builds a SkillsViewModel for Dagger from a DataManager and a SchedulerProvider held as
 * Providers. Each get() call reads both providers and passes their values to the static
 * provideSkillsViewModel. That method forwards them to the module and rejects a null result.
 * Callers that hold plain instances can use the static method directly.
 */
package co.norrilin.android.v2.ui.user.profile.skills;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SkillsModule_ProvideSkillsViewModelFactory implements Factory<SkillsViewModel> {
  private final SkillsModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public SkillsModule_ProvideSkillsViewModelFactory(SkillsModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public SkillsViewModel get() {
    // Both providers are queried on every call, so each new view-model receives whatever those
    // providers return at that moment.
    return provideSkillsViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static SkillsModule_ProvideSkillsViewModelFactory create(SkillsModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new SkillsModule_ProvideSkillsViewModelFactory(module, dataManagerProvider, schedulerProviderProvider);
  }

  public static SkillsViewModel provideSkillsViewModel(SkillsModule module,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    SkillsViewModel instance =
        module.provideSkillsViewModel(dataManager, schedulerProvider);
    // Turns a null from the module into a NullPointerException instead of returning it.
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return (SkillsViewModel) instance;
  }
}
