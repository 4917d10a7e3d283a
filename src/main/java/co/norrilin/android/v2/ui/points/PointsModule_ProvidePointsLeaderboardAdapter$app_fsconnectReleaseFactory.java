/*
 * Supplies a PointsLeaderboardAdapter to Dagger by calling
 * PointsModule.providePointsLeaderboardAdapter on every get. Whether the same adapter is reused is
 * decided by the module.
 */
package co.norrilin.android.v2.ui.points;

import co.norrilin.android.v2.ui.points.adapter.PointsLeaderboardAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointsModule_ProvidePointsLeaderboardAdapter$app_fsconnectReleaseFactory implements Factory<PointsLeaderboardAdapter> {
  private final PointsModule module;

  public PointsModule_ProvidePointsLeaderboardAdapter$app_fsconnectReleaseFactory(PointsModule module) {
    this.module = module;
  }

  @Override
  public PointsLeaderboardAdapter get() {
    // No other providers are needed; the module alone builds the adapter.
    return provideAdapter(module);
  }

  public static PointsModule_ProvidePointsLeaderboardAdapter$app_fsconnectReleaseFactory create(PointsModule module) {
    return new PointsModule_ProvidePointsLeaderboardAdapter$app_fsconnectReleaseFactory(module);
  }

  public static PointsLeaderboardAdapter provideAdapter(PointsModule instance) {
    PointsLeaderboardAdapter provided = instance.providePointsLeaderboardAdapter();
    // If the module returns null, this throws a NullPointerException with this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
