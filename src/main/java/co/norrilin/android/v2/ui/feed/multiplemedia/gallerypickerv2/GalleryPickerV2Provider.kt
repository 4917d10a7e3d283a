package co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Contributes the injectors of the fragments this screen shows; DaggerAppComponent builds each
 * as the matching GalleryPickerV2Provider_*Subcomponent.
 */
@Module
abstract class GalleryPickerV2Provider {

    @ContributesAndroidInjector(modules = [GalleryPickerV2Module::class])
    internal abstract fun provideGalleryPickerFragmentFactory(): GalleryPickerV2Fragment

}
