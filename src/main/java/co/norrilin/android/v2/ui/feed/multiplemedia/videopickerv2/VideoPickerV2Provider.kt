package co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Contributes the injectors of the fragments this screen shows; DaggerAppComponent builds each
 * as the matching VideoPickerV2Provider_*Subcomponent.
 */
@Module
abstract class VideoPickerV2Provider {

    @ContributesAndroidInjector(modules = [VideoPickerV2Module::class])
    internal abstract fun provideCameraViewPickerV2FragmentFactory(): VideoPickerV2Fragment

}
