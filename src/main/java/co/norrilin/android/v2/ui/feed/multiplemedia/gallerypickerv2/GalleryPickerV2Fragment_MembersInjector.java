/*
 * Writes three dependencies straight into a GalleryPickerV2Fragment's fields, one static method
 * per field, with no checks. Each target field must therefore be reachable from this package.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GalleryPickerV2Fragment_MembersInjector {
  public static void injectViewModel(GalleryPickerV2Fragment instance,
      GalleryPickerV2ViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectLayoutManager(GalleryPickerV2Fragment instance,
      GridLayoutManager layoutManager) {
    // The target field is named gridLayoutManager, unlike the parameter.
    instance.gridLayoutManager = layoutManager;
  }

  public static void injectAdapter(GalleryPickerV2Fragment instance,
      GalleryPickerV2Adapter adapter) {
    instance.adapter = adapter;
  }
}
