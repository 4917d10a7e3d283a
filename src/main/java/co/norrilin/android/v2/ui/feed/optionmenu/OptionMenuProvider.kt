package co.norrilin.android.v2.ui.feed.optionmenu

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Contributes the injectors of the fragments this screen shows; DaggerAppComponent builds each
 * as the matching OptionMenuProvider_*Subcomponent.
 */
@Module
abstract class OptionMenuProvider {

    @ContributesAndroidInjector(modules = [OptionMenuModule::class])
    internal abstract fun provideOptionMenuFragmentFragmentFactory(): OptionMenuBSDFragment

}
