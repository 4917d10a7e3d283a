/*
 * Supplies a ChangePasswordViewModel to the graph. get() fetches a DataManager and a
 * SchedulerProvider from their providers and passes both to the module's provideViewModel method.
 * The static create method builds the factory. The static provideChangePasswordViewModel helper
 * does the module call and the null check, so callers can build the view model without a factory
 * instance.
 */
package co.norrilin.android.v2.ui.user.changepassword;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordActivityModule_ProvideChangePasswordViewModelFactory implements Factory<ChangePasswordViewModel> {
  private final ChangePasswordActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ChangePasswordActivityModule_ProvideChangePasswordViewModelFactory(ChangePasswordActivityModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Both providers are queried on each call, so repeated get() calls reuse instances only if
    // those providers do.
    return provideChangePasswordViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Stores the module and the two providers just as the constructor does; none of the providers is
   * called until get().
   */
  public static ChangePasswordActivityModule_ProvideChangePasswordViewModelFactory create(ChangePasswordActivityModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new ChangePasswordActivityModule_ProvideChangePasswordViewModelFactory(module, dataManagerProvider, schedulerProviderProvider);
  }

  public static ChangePasswordViewModel provideChangePasswordViewModel(
      ChangePasswordActivityModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // A null view model from the module throws NullPointerException with this message rather than
    // being returned.
    return Preconditions.checkNotNull(instance.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
