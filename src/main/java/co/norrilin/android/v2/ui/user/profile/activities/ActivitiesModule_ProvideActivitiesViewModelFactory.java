package co.norrilin.android.v2.ui.user.profile.activities;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivitiesModule_ProvideActivitiesViewModelFactory
    implements Factory<ActivitiesViewModel> {
  /**
   * Builds the view model from the module using the given DataManager and SchedulerProvider; a
   * null result throws NullPointerException instead of being injected.
   */
  public static ActivitiesViewModel provideActivitiesViewModel(ActivitiesModule module,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    ActivitiesViewModel instance =
        module.provideActivitiesViewModel(dataManager, schedulerProvider);
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return (ActivitiesViewModel) instance;
  }
}
