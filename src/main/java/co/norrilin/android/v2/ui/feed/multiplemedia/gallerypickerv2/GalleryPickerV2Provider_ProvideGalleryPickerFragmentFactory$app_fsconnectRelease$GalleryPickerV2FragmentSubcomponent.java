/*
 * Declares an AndroidInjector for GalleryPickerV2Fragment and its nested Factory, which
 * dagger-android uses to create that injector for a given fragment.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2;

import dagger.android.AndroidInjector;

public interface GalleryPickerV2Provider_ProvideGalleryPickerFragmentFactory$app_fsconnectRelease$GalleryPickerV2FragmentSubcomponent extends AndroidInjector<GalleryPickerV2Fragment> {
  interface Factory extends AndroidInjector.Factory<GalleryPickerV2Fragment> {
  }
}
