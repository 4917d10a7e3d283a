/*
 * Stores the supplied ProfileFeedViewModel in the activity's viewModel field, with no null check.
 */
package co.norrilin.android.v2.ui.feed.profile;

public final class ProfileFeedV2Activity_MembersInjector {
  public static void injectViewModel(ProfileFeedV2Activity instance, ProfileFeedViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
