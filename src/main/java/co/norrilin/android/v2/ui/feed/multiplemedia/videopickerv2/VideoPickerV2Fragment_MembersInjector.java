/*
 * Assigns the given view model straight to the fragment's viewModel field, with no null check.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2;

public final class VideoPickerV2Fragment_MembersInjector {
  public static void injectViewModel(VideoPickerV2Fragment instance,
      VideoPickerV2ViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
