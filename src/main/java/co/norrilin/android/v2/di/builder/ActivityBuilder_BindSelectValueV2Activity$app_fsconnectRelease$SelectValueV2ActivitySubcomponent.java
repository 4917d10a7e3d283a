/*
 * Declares the Dagger contract for SelectValueV2Activity. DaggerAppComponent implements it by
 * keeping the activity passed to create to build its layout manager, then injects that layout
 * manager, a value list adapter and a view model.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.recognition.value.SelectValueV2Activity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Per-activity subcomponent; its Factory builds the AndroidInjector for SelectValueV2Activity.
 */
@Subcomponent
public interface ActivityBuilder_BindSelectValueV2Activity$app_fsconnectRelease$SelectValueV2ActivitySubcomponent extends AndroidInjector<SelectValueV2Activity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<SelectValueV2Activity> {}
}
