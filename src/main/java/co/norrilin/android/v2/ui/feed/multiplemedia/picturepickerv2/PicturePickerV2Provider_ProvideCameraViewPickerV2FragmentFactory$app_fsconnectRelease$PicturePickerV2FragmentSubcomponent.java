/*
 * Declares an AndroidInjector for PicturePickerV2Fragment and its nested Factory, which
 * dagger-android uses to create that injector for a given fragment.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.picturepickerv2;

import dagger.android.AndroidInjector;

public interface PicturePickerV2Provider_ProvideCameraViewPickerV2FragmentFactory$app_fsconnectRelease$PicturePickerV2FragmentSubcomponent extends AndroidInjector<PicturePickerV2Fragment> {
  interface Factory extends AndroidInjector.Factory<PicturePickerV2Fragment> {
  }
}
