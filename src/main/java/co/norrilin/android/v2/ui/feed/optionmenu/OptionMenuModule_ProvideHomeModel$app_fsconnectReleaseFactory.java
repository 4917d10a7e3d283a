/*
 * Supplies OptionMenuViewModel instances to Dagger. get() pulls a DataManager and a
 * SchedulerProvider from the injected providers and passes them, with the held module, to the
 * static provideHomeViewModel. That method gets the view model from the module's
 * provideOptionMenuViewModel, so the module method, not the factory's name, decides what is built.
 */
package co.norrilin.android.v2.ui.feed.optionmenu;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OptionMenuModule_ProvideHomeModel$app_fsconnectReleaseFactory implements Factory<OptionMenuViewModel> {
  private final OptionMenuModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public OptionMenuModule_ProvideHomeModel$app_fsconnectReleaseFactory(OptionMenuModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public OptionMenuViewModel get() {
    return provideHomeViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static OptionMenuViewModel provideHomeViewModel(OptionMenuModule instance,
      DataManager dataManager, SchedulerProvider scheduler) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOptionMenuViewModel(dataManager, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
