/*
 * Declares the Dagger contract for RemindOrgNameActivity. DaggerAppComponent implements it with
 * RemindOrgNameActivityModule and injects the app-wide android injector and a view model built
 * from the data manager and schedulers.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.auth.remind.RemindOrgNameActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Per-activity subcomponent; its Factory builds the AndroidInjector for RemindOrgNameActivity.
 */
@Subcomponent
public interface ActivityBuilder_BindRemindOrgNameActivity$app_fsconnectRelease$RemindOrgNameActivitySubcomponent extends AndroidInjector<RemindOrgNameActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<RemindOrgNameActivity> {}
}
