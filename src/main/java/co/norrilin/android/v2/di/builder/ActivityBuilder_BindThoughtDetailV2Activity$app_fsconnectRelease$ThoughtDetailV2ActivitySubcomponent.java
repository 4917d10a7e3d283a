/*
 * Declares the Dagger contract for ThoughtDetailV2Activity. DaggerAppComponent implements it by
 * injecting a view model from ThoughtDetailModule and the comment and mention adapters set through
 * BaseDetailV2Activity's members injector.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Per-activity subcomponent; its Factory builds the AndroidInjector for ThoughtDetailV2Activity.
 */
@Subcomponent
public interface ActivityBuilder_BindThoughtDetailV2Activity$app_fsconnectRelease$ThoughtDetailV2ActivitySubcomponent extends AndroidInjector<ThoughtDetailV2Activity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ThoughtDetailV2Activity> {}
}
