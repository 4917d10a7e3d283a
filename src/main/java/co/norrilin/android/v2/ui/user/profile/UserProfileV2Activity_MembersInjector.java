/*
 * Sets a UserProfileV2Activity's userProfileViewModel field to the given UserProfileViewModel as
 * passed.
 */
package co.norrilin.android.v2.ui.user.profile;

public final class UserProfileV2Activity_MembersInjector {
  public static void injectViewModel(UserProfileV2Activity instance,
      UserProfileViewModel userProfileViewModel) {
    instance.userProfileViewModel = userProfileViewModel;
  }
}
