/*
 * Supplies a PointsMissionAdapter to Dagger by calling PointsModule.providePointsMissionAdapter on
 * every get. Whether an adapter is reused across calls is left to the module.
 */
package co.norrilin.android.v2.ui.points;

import co.norrilin.android.v2.ui.points.adapter.PointsMissionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointsModule_ProvidePointsMissionAdapter$app_fsconnectReleaseFactory implements Factory<PointsMissionAdapter> {
  private final PointsModule module;

  public PointsModule_ProvidePointsMissionAdapter$app_fsconnectReleaseFactory(PointsModule module) {
    this.module = module;
  }

  @Override
  public PointsMissionAdapter get() {
    return provideAdapter(module);
  }

  public static PointsModule_ProvidePointsMissionAdapter$app_fsconnectReleaseFactory create(PointsModule module) {
    return new PointsModule_ProvidePointsMissionAdapter$app_fsconnectReleaseFactory(module);
  }

  public static PointsMissionAdapter provideAdapter(PointsModule instance) {
    PointsMissionAdapter provided = instance.providePointsMissionAdapter();
    // If the module returns a null adapter, this throws a NullPointerException with this message
    // instead of returning it.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
