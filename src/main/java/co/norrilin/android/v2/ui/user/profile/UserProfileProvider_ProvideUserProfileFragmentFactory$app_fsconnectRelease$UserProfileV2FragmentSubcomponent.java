/*
 * Declares the Dagger AndroidInjector for UserProfileV2Fragment, with a nested Factory that builds
 * that injector for a given fragment instance.
 */
package co.norrilin.android.v2.ui.user.profile;

import dagger.android.AndroidInjector;

public interface UserProfileProvider_ProvideUserProfileFragmentFactory$app_fsconnectRelease$UserProfileV2FragmentSubcomponent extends AndroidInjector<UserProfileV2Fragment> {
  interface Factory extends AndroidInjector.Factory<UserProfileV2Fragment> {}
}
