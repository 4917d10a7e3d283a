/*
 * Declares the Dagger contract for OrganizationNameActivity. DaggerAppComponent implements it with
 * a new OrganizationNameActivityModule for each activity and injects the app-wide android injector
 * and the module's view model.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.auth.org.OrganizationNameActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Per-activity subcomponent; its Factory builds the AndroidInjector for OrganizationNameActivity.
 */
@Subcomponent
public interface ActivityBuilder_BindOrganizationNameActivity$app_fsconnectRelease$OrganizationNameActivitySubcomponent extends AndroidInjector<OrganizationNameActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<OrganizationNameActivity> {}
}
