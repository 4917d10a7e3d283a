/*
 * Declares the Dagger contract for VerificationMethodActivity. DaggerAppComponent implements it
 * with a new VerificationMethodActivityModule for each activity and injects the app-wide android
 * injector and the method view model.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.auth.verification.VerificationMethodActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Per-activity subcomponent; its Factory builds the AndroidInjector for VerificationMethodActivity.
 */
@Subcomponent
public interface ActivityBuilder_BindVerificationMethodActivity$app_fsconnectRelease$VerificationMethodActivitySubcomponent extends AndroidInjector<VerificationMethodActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<VerificationMethodActivity> {}
}
