/*
 * Supplies a PointsHistoryAdapter to Dagger by calling PointsModule.providePointsHistoryAdapter on
 * every get. Whether an adapter is reused across calls is left to the module.
 */
package co.norrilin.android.v2.ui.points;

import co.norrilin.android.v2.ui.points.adapter.PointsHistoryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointsModule_ProvidePointsHistoryAdapter$app_fsconnectReleaseFactory implements Factory<PointsHistoryAdapter> {
  private final PointsModule module;

  public PointsModule_ProvidePointsHistoryAdapter$app_fsconnectReleaseFactory(PointsModule module) {
    this.module = module;
  }

  @Override
  public PointsHistoryAdapter get() {
    return provideAdapter(module);
  }

  public static PointsModule_ProvidePointsHistoryAdapter$app_fsconnectReleaseFactory create(PointsModule module) {
    return new PointsModule_ProvidePointsHistoryAdapter$app_fsconnectReleaseFactory(module);
  }

  public static PointsHistoryAdapter provideAdapter(PointsModule instance) {
    PointsHistoryAdapter provided = instance.providePointsHistoryAdapter();
    // If the module returns a null adapter, this throws a NullPointerException with this message
    // instead of returning it.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
