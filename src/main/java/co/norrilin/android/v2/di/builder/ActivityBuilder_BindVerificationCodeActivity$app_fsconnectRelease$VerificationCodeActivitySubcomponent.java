/*
 * Declares the Dagger contract for VerificationCodeActivity. DaggerAppComponent implements it with
 * a new VerificationCodeModule for each activity and injects the app-wide android injector and the
 * code verification view model.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.auth.verification.sms.VerificationCodeActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Per-activity subcomponent; its Factory builds the AndroidInjector for VerificationCodeActivity.
 */
@Subcomponent
public interface ActivityBuilder_BindVerificationCodeActivity$app_fsconnectRelease$VerificationCodeActivitySubcomponent extends AndroidInjector<VerificationCodeActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<VerificationCodeActivity> {}
}
