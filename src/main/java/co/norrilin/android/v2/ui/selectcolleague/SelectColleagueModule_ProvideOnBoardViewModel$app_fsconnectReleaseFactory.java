/*
 * Supplies a SelectColleagueViewModel. Each get() takes a DataManager and a SchedulerProvider from
 * their providers and hands them to the module's provideViewModel method. The static
 * provideOnBoardViewModel helper, named as it stands, makes that call and the null check.
 */
package co.norrilin.android.v2.ui.selectcolleague;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectColleagueModule_ProvideOnBoardViewModel$app_fsconnectReleaseFactory implements Factory<SelectColleagueViewModel> {
  private final SelectColleagueModule module;

  private final Provider<DataManager> managerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public SelectColleagueModule_ProvideOnBoardViewModel$app_fsconnectReleaseFactory(SelectColleagueModule module, Provider<DataManager> managerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public SelectColleagueViewModel get() {
    // The providers are called on every get(), so any reuse of instances is decided by them, not
    // here.
    return provideOnBoardViewModel(module, managerProvider.get(), schedulerProviderProvider.get());
  }

  public static SelectColleagueViewModel provideOnBoardViewModel(SelectColleagueModule instance,
      DataManager manager, SchedulerProvider schedulerProvider) {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideViewModel(manager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
