/*
 * Supplies an OrganizationNameViewModel by calling
 * OrganizationNameActivityModule.provideOrganizationNameViewModel with a DataManager and a
 * SchedulerProvider resolved from the stored providers. Each get() resolves both dependencies and
 * passes them, with the stored module, to the static method, which makes the module call and the
 * null check.
 */
package co.norrilin.android.v2.ui.auth.org;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrganizationNameActivityModule_ProvideOrganizationNameViewModelFactory implements Factory<OrganizationNameViewModel> {
  private final OrganizationNameActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public OrganizationNameActivityModule_ProvideOrganizationNameViewModelFactory(
      OrganizationNameActivityModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public OrganizationNameViewModel get() {
    return provideOrganizationNameViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Takes the module as an explicit argument so it can run without a factory instance. If the
   * module returns null, checkNotNull throws NullPointerException with the fixed message.
   */
  public static OrganizationNameViewModel provideOrganizationNameViewModel(
      OrganizationNameActivityModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.provideOrganizationNameViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
