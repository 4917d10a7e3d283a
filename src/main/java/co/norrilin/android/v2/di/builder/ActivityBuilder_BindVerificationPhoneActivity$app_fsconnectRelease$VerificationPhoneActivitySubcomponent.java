/*
 * Declares the Dagger contract for VerificationPhoneActivity. DaggerAppComponent implements it
 * with a new VerificationPhoneModule for each activity and injects the app-wide android injector
 * and the phone verification view model.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.auth.verification.phone_number.VerificationPhoneActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Per-activity subcomponent; its Factory builds the AndroidInjector for VerificationPhoneActivity.
 */
@Subcomponent
public interface ActivityBuilder_BindVerificationPhoneActivity$app_fsconnectRelease$VerificationPhoneActivitySubcomponent extends AndroidInjector<VerificationPhoneActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<VerificationPhoneActivity> {}
}
