/*
 * Declares the Dagger contract for ResetPasswordActivity. DaggerAppComponent implements it by
 * injecting the app-wide android injector and a view model from a fresh
 * ResetPasswordActivityModule for each activity.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.auth.reset.ResetPasswordActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Per-activity subcomponent; its Factory builds the AndroidInjector for ResetPasswordActivity.
 */
@Subcomponent
public interface ActivityBuilder_BindResetPasswordActivity$app_fsconnectRelease$ResetPasswordActivitySubcomponent extends AndroidInjector<ResetPasswordActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ResetPasswordActivity> {}
}
