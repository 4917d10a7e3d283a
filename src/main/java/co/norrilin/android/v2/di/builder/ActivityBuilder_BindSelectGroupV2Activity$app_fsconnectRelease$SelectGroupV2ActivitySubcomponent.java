/*
 * Declares the Dagger contract for SelectGroupV2Activity. DaggerAppComponent implements it with
 * SelectGroupModule and injects its view model and an injector map extended with
 * SelectGroupV2Fragment.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.group.SelectGroupV2Activity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Per-activity subcomponent; its Factory builds the AndroidInjector for SelectGroupV2Activity.
 */
@Subcomponent
public interface ActivityBuilder_BindSelectGroupV2Activity$app_fsconnectRelease$SelectGroupV2ActivitySubcomponent extends AndroidInjector<SelectGroupV2Activity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<SelectGroupV2Activity> {}
}
