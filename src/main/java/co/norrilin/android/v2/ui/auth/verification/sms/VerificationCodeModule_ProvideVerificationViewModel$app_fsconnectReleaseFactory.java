/*
 * Supplies a VerificationCodeViewModel by calling VerificationCodeModule.provideViewModel with a
 * DataManager and a SchedulerProvider resolved from the stored providers. The factory keeps no
 * state beyond the constructor's three fields. Each call to get() resolves both dependencies and
 * runs the module method again through the static method.
 */
package co.norrilin.android.v2.ui.auth.verification.sms;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationCodeModule_ProvideVerificationViewModel$app_fsconnectReleaseFactory implements Factory<VerificationCodeViewModel> {
  private final VerificationCodeModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public VerificationCodeModule_ProvideVerificationViewModel$app_fsconnectReleaseFactory(
      VerificationCodeModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public VerificationCodeViewModel get() {
    return provideVerificationCodeViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static VerificationCodeViewModel provideVerificationCodeViewModel(
      VerificationCodeModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    // Callable without a factory instance. A null from the module makes checkNotNull throw
    // NullPointerException with the fixed message.
    return Preconditions.checkNotNull(instance.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
