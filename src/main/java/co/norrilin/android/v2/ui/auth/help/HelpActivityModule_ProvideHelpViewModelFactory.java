/*
 * Supplies a HelpViewModel by passing the DataManager and SchedulerProvider from the stored
 * providers to HelpActivityModule.provideHelpViewModel. Each get() resolves both dependencies and
 * runs the module method again, so no instance is kept here.
 */
package co.norrilin.android.v2.ui.auth.help;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpActivityModule_ProvideHelpViewModelFactory implements Factory<HelpViewModel> {
  private final HelpActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public HelpActivityModule_ProvideHelpViewModelFactory(HelpActivityModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public HelpViewModel get() {
    return provideHelpViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Rejects a null module result through Preconditions.checkNotNull, which throws
   * NullPointerException with the fixed message instead of passing null on.
   */
  public static HelpViewModel provideHelpViewModel(HelpActivityModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.provideHelpViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
