/*
 * Declares an AndroidInjector for VideoPickerV2Fragment and its nested Factory, which
 * dagger-android uses to create that injector for a given fragment.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2;

import dagger.android.AndroidInjector;

public interface VideoPickerV2Provider_ProvideCameraViewPickerV2FragmentFactory$app_fsconnectRelease$VideoPickerV2FragmentSubcomponent extends AndroidInjector<VideoPickerV2Fragment> {
  interface Factory extends AndroidInjector.Factory<VideoPickerV2Fragment> {
  }
}
