/*
 * Declares the Dagger contract for PointsMissionPageActivity. DaggerAppComponent implements it
 * with LearningModule, injecting its learning view model and registering LearningPageFragment in
 * the activity's own injector map.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.points.PointsMissionPageActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Per-activity subcomponent; its Factory builds the AndroidInjector for PointsMissionPageActivity.
 */
@Subcomponent
public interface ActivityBuilder_BindPointsMissionPageActivity$app_fsconnectRelease$PointsMissionPageActivitySubcomponent extends AndroidInjector<PointsMissionPageActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<PointsMissionPageActivity> {}
}
