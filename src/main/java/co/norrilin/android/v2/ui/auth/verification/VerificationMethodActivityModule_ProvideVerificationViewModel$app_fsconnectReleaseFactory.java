/*
 * Supplies a VerificationMethodViewModel from VerificationMethodActivityModule, passing it a
 * DataManager and a SchedulerProvider resolved from the stored providers on each get() call. The
 * static method is named provideVerificationMethodViewModel but calls the module's
 * provideViewModel. Renaming the module method therefore means changing that call, not this
 * method's name.
 */
package co.norrilin.android.v2.ui.auth.verification;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationMethodActivityModule_ProvideVerificationViewModel$app_fsconnectReleaseFactory implements Factory<VerificationMethodViewModel> {
  private final VerificationMethodActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public VerificationMethodActivityModule_ProvideVerificationViewModel$app_fsconnectReleaseFactory(
      VerificationMethodActivityModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public VerificationMethodViewModel get() {
    return provideVerificationMethodViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static VerificationMethodViewModel provideVerificationMethodViewModel(
      VerificationMethodActivityModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // A null module result throws NullPointerException with the fixed message through
    // checkNotNull, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
