/*
 * Supplies an EmailLoginViewModel by calling EmailLoginActivityModule.provideViewModel with a
 * DataManager and a SchedulerProvider taken from the stored providers. get() only resolves those
 * two dependencies and passes them to the static method, which makes the module call and checks
 * the result for null.
 */
package co.norrilin.android.v2.ui.auth.email;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailLoginActivityModule_ProvideEmailLoginViewModelFactory implements Factory<EmailLoginViewModel> {
  private final EmailLoginActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public EmailLoginActivityModule_ProvideEmailLoginViewModelFactory(
      EmailLoginActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public EmailLoginViewModel get() {
    // The providers are read here rather than in the constructor, so each get() resolves both
    // dependencies and calls the module method again.
    return provideEmailLoginViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static EmailLoginViewModel provideEmailLoginViewModel(EmailLoginActivityModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
