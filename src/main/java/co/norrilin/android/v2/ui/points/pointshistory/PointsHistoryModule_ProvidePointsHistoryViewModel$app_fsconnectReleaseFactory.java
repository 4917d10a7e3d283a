package co.norrilin.android.v2.ui.points.pointshistory;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointsHistoryModule_ProvidePointsHistoryViewModel$app_fsconnectReleaseFactory implements Factory<PointsHistoryViewModel> {
  public static PointsHistoryViewModel provideViewModel(PointsHistoryModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    PointsHistoryViewModel provided = instance.providePointsHistoryViewModel(dataManager, schedulerProvider);
    // Fails with NullPointerException if the module returns null, so PointsHistoryPageActivity
    // never receives a null view model from here.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
