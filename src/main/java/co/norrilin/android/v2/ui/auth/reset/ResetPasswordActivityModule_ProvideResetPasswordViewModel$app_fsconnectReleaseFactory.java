/*
 * Supplies a ResetPasswordViewModel by calling
 * ResetPasswordActivityModule.provideResetPasswordViewModel with a DataManager and a
 * SchedulerProvider resolved from the stored providers. The constructor stores the module and both
 * providers unchanged. get() resolves the dependencies on every call and passes them to the static
 * method, where the module call and the null check happen.
 */
package co.norrilin.android.v2.ui.auth.reset;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordActivityModule_ProvideResetPasswordViewModel$app_fsconnectReleaseFactory implements Factory<ResetPasswordViewModel> {
  private final ResetPasswordActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ResetPasswordActivityModule_ProvideResetPasswordViewModel$app_fsconnectReleaseFactory(
      ResetPasswordActivityModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    return provideResetPasswordViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static ResetPasswordViewModel provideResetPasswordViewModel(
      ResetPasswordActivityModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // checkNotNull throws NullPointerException with the fixed message when the module returns
    // null, so get() either returns a view model or throws.
    return Preconditions.checkNotNull(instance.provideResetPasswordViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
