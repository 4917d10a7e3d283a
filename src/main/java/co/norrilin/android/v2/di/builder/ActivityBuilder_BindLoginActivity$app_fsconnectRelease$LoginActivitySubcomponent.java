/*
 * Declares the Dagger contract for LoginActivity. DaggerAppComponent's implementation gives the
 * activity the app-wide android injector and a view model built from LoginActivityModule, the data
 * manager and the schedulers.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.auth.login.LoginActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Per-activity subcomponent; its Factory builds the AndroidInjector for LoginActivity.
 */
@Subcomponent
public interface ActivityBuilder_BindLoginActivity$app_fsconnectRelease$LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<LoginActivity> {}
}
