package co.norrilin.android.v2.ui.feed.multiplemedia.picturepickerv2

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Contributes the injectors of the fragments this screen shows; DaggerAppComponent builds each
 * as the matching PicturePickerV2Provider_*Subcomponent.
 */
@Module
abstract class PicturePickerV2Provider {

    @ContributesAndroidInjector(modules = [PicturePickerV2Module::class])
    internal abstract fun provideCameraViewPickerV2FragmentFactory(): PicturePickerV2Fragment

}
