/*
 * Supplies a UsersDialogViewModel. get() obtains a DataManager and a SchedulerProvider from the
 * stored providers and passes them, with the module, to the static
 * provideEmployeesDialogViewModel, which calls the module's provideViewModel. Callers can build
 * the factory through create or call the static method directly with ready dependencies.
 */
package co.norrilin.android.v2.ui.feed;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UsersDialogModule_ProvideEmployeesDialogViewModel$app_fsconnectReleaseFactory implements Factory<UsersDialogViewModel> {
  private final UsersDialogModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public UsersDialogModule_ProvideEmployeesDialogViewModel$app_fsconnectReleaseFactory(UsersDialogModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public UsersDialogViewModel get() {
    // Both providers are asked on every call, data manager first; nothing is cached between calls.
    return provideEmployeesDialogViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static UsersDialogModule_ProvideEmployeesDialogViewModel$app_fsconnectReleaseFactory create(UsersDialogModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new UsersDialogModule_ProvideEmployeesDialogViewModel$app_fsconnectReleaseFactory(module, dataManagerProvider, schedulerProviderProvider);
  }

  public static UsersDialogViewModel provideEmployeesDialogViewModel(UsersDialogModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null view model from the module throws a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
