package co.norrilin.android.v2.ui.bootstrap;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the bootstrap view model from the module. A null result throws NullPointerException here
 * instead of reaching the activity.
 */
public final class BootstrapActivityModule_ProvideBootstrapViewModel$app_fsconnectReleaseFactory implements Factory<BootstrapViewModel> {
  public static BootstrapViewModel provideBootstrapViewModel(BootstrapActivityModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.provideBootstrapViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
