/*
 * Declares the Dagger contract for UserProfileV2Activity. DaggerAppComponent implements it by
 * adding UserProfileV2Fragment to the activity's injector map and injecting a view model from
 * UserProfileModule.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Per-activity subcomponent; its Factory builds the AndroidInjector for UserProfileV2Activity.
 */
@Subcomponent
public interface ActivityBuilder_BindUserProfileV2Activity$app_fsconnectRelease$UserProfileV2ActivitySubcomponent extends AndroidInjector<UserProfileV2Activity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<UserProfileV2Activity> {}
}
