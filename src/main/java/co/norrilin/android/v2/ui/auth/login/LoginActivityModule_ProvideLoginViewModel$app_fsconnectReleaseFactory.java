/*
 * Supplies a LoginViewModel from LoginActivityModule.provideLoginViewModel, giving it the
 * DataManager and SchedulerProvider resolved from the stored providers. The constructor only
 * stores its three arguments; the dependencies are first read when get() runs. The static method
 * is the only place the module is called.
 */
package co.norrilin.android.v2.ui.auth.login;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_ProvideLoginViewModel$app_fsconnectReleaseFactory implements Factory<LoginViewModel> {
  private final LoginActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public LoginActivityModule_ProvideLoginViewModel$app_fsconnectReleaseFactory(
      LoginActivityModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LoginViewModel get() {
    return provideLoginViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static LoginViewModel provideLoginViewModel(LoginActivityModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null from the module method becomes a NullPointerException with the fixed message, so
    // callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideLoginViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
