/*
 * Assigns the given view model directly to the fragment's viewModel field, without checking it for
 * null.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.picturepickerv2;

public final class PicturePickerV2Fragment_MembersInjector {
  public static void injectViewModel(PicturePickerV2Fragment instance,
      PicturePickerV2ViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
