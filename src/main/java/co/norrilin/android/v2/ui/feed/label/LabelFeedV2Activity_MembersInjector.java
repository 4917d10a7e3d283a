/*
 * Assigns the given view model straight to the activity's viewModel field, unchecked.
 */
package co.norrilin.android.v2.ui.feed.label;

public final class LabelFeedV2Activity_MembersInjector {
  public static void injectViewModel(LabelFeedV2Activity instance, LabelFeedViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
