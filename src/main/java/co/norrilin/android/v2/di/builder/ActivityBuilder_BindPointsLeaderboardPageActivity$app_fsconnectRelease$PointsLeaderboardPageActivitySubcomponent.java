/*
 * Declares the Dagger contract for PointsLeaderboardPageActivity. DaggerAppComponent implements
 * it, builds the view model through LeaderboardModule, and adds a LeaderboardFragment entry to the
 * injector map the activity receives.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.points.PointsLeaderboardPageActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Per-activity subcomponent; its Factory builds the AndroidInjector for PointsLeaderboardPageActivity.
 */
@Subcomponent
public interface ActivityBuilder_BindPointsLeaderboardPageActivity$app_fsconnectRelease$PointsLeaderboardPageActivitySubcomponent extends AndroidInjector<PointsLeaderboardPageActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<PointsLeaderboardPageActivity> {}
}
