/*
 * Writes the given VideoPlayerV2ViewModel into the activity's viewModel field with no null check.
 */
package co.norrilin.android.v2.ui.feed.videoplayer;

public final class VideoPlayerV2Activity_MembersInjector {
  public static void injectViewModel(VideoPlayerV2Activity instance,
      VideoPlayerV2ViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
