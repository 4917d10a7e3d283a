package co.norrilin.android.v2.ui.points;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointsModule_ProvidePointsViewModel$app_fsconnectReleaseFactory implements Factory<PointsViewModel> {
  public static PointsViewModel provideViewModel(PointsModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    PointsViewModel provided = instance.providePointsViewModel(dataManager, schedulerProvider);
    // A null PointsViewModel fails here with NullPointerException instead of reaching the
    // fragment's viewModel field.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
