package co.norrilin.android.v2.ui.feed.downloadmedia_bsd

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Contributes the injectors of the fragments this screen shows; DaggerAppComponent builds each
 * as the matching DownloadMediaProvider_*Subcomponent.
 */
@Module
abstract class DownloadMediaProvider {

    @ContributesAndroidInjector(modules = [DownloadMediaModule::class])
    internal abstract fun provideDownloadMediaFragmentFragmentFactory(): DownloadMediaBSDFragment

}
