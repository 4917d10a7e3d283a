/*
 * Declares the Dagger contract for the older SearchActivity. DaggerAppComponent implements it and
 * gives the activity both an object injector and a fragment injector, each over a map extended
 * with SelectGroupV2Fragment.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.ui.search.SearchActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Per-activity subcomponent; its Factory builds the AndroidInjector for SearchActivity.
 */
@Subcomponent
public interface ActivityBuilder_BindSearchActivity$app_fsconnectRelease$SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<SearchActivity> {}
}
