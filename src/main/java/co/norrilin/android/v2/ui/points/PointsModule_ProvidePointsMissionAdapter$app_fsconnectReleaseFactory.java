package co.norrilin.android.v2.ui.points;

import co.norrilin.android.v2.ui.points.adapter.PointsMissionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointsModule_ProvidePointsMissionAdapter$app_fsconnectReleaseFactory implements Factory<PointsMissionAdapter> {
  public static PointsMissionAdapter provideAdapter(PointsModule instance) {
    PointsMissionAdapter provided = instance.providePointsMissionAdapter();
    // Throws NullPointerException on null, so no null mission adapter leaves this provider.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
