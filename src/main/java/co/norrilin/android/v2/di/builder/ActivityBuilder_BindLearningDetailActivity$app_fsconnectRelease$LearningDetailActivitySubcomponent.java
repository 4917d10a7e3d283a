/*
 * Declares the Dagger contract for LearningDetailActivity. DaggerAppComponent's
 * LearningDetailActivitySubcomponentImpl implements it and fills the activity's view model, its
 * mission adapter and a layout manager built from the activity itself.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.learning.detail.LearningDetailActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Per-activity subcomponent; its Factory builds the AndroidInjector for LearningDetailActivity.
 */
@Subcomponent
public interface ActivityBuilder_BindLearningDetailActivity$app_fsconnectRelease$LearningDetailActivitySubcomponent extends AndroidInjector<LearningDetailActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<LearningDetailActivity> {}
}
