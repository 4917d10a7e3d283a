/*
 * Supplies a VerificationPhoneViewModel by calling VerificationPhoneModule.createViewModel with a
 * DataManager and a SchedulerProvider resolved from the stored providers. The module method it
 * calls is createViewModel, not a provide-prefixed one. get() resolves both dependencies on every
 * call and passes them, with the stored module, to the static method.
 */
package co.norrilin.android.v2.ui.auth.verification.phone_number;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationPhoneModule_ProvideVerificationViewModel$app_fsconnectReleaseFactory implements Factory<VerificationPhoneViewModel> {
  private final VerificationPhoneModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public VerificationPhoneModule_ProvideVerificationViewModel$app_fsconnectReleaseFactory(
      VerificationPhoneModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public VerificationPhoneViewModel get() {
    return provideVerificationPhoneViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static VerificationPhoneViewModel provideVerificationPhoneViewModel(
      VerificationPhoneModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // checkNotNull turns a null from createViewModel into a NullPointerException with the fixed
    // message, so no null view model is returned.
    return Preconditions.checkNotNull(instance.createViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
