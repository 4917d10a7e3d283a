/*
 * Declares the Dagger contract for PointsHistoryPageActivity. DaggerAppComponent implements it
 * with PointsHistoryModule and adds a LearningHistoryFragment entry to the activity's injector
 * map, so that fragment can be injected.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.points.PointsHistoryPageActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Per-activity subcomponent; its Factory builds the AndroidInjector for PointsHistoryPageActivity.
 */
@Subcomponent
public interface ActivityBuilder_BindPointsHistoryPageActivity$app_fsconnectRelease$PointsHistoryPageActivitySubcomponent extends AndroidInjector<PointsHistoryPageActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<PointsHistoryPageActivity> {}
}
