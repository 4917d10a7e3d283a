/*
 * Declares the Dagger contract for SelectColleagueActivity. DaggerAppComponent implements it by
 * adding ListColleaguesFragment to the activity's injector map and injecting a view model from
 * SelectColleagueModule.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.selectcolleague.SelectColleagueActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Per-activity subcomponent; its Factory builds the AndroidInjector for SelectColleagueActivity.
 */
@Subcomponent
public interface ActivityBuilder_BindSelectColleagueActivity$app_fsconnectRelease$SelectColleagueActivitySubcomponent extends AndroidInjector<SelectColleagueActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<SelectColleagueActivity> {}
}
