package co.norrilin.android.v2.ui.onboard.contentonboard

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Contributes the injectors of the fragments this screen shows; DaggerAppComponent builds each
 * as the matching ContentOnBoardProvider_*Subcomponent.
 */
@Module
abstract class ContentOnBoardProvider {

    @ContributesAndroidInjector(modules = [ContentOnBoardModule::class])
    internal abstract fun provideContentOnBoardFragmentFactory(): ContentOnBoardFragment

}
