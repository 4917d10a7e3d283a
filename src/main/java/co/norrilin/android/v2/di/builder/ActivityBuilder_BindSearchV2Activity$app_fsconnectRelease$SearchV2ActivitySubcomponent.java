/*
 * Declares the Dagger contract for SearchV2Activity. DaggerAppComponent implements it with
 * SearchActivityModule and injects the search view model and an injector map that also covers
 * SelectGroupV2Fragment.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.search.SearchV2Activity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Per-activity subcomponent; its Factory builds the AndroidInjector for SearchV2Activity.
 */
@Subcomponent
public interface ActivityBuilder_BindSearchV2Activity$app_fsconnectRelease$SearchV2ActivitySubcomponent extends AndroidInjector<SearchV2Activity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<SearchV2Activity> {}
}
