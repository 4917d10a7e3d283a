/*
 * Assigns the given view model straight to the activity's viewModel field, with no null check.
 */
package co.norrilin.android.v2.ui.feed.group.group_detail;

public final class GroupDetailV2Activity_MembersInjector {
  public static void injectViewModel(GroupDetailV2Activity instance,
      GroupDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
