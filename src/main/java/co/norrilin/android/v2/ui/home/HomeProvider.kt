package co.norrilin.android.v2.ui.home

import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuBSDFragment
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Contributes the injectors of the fragments this screen shows; DaggerAppComponent builds each
 * as the matching HomeProvider_*Subcomponent.
 */
@Module
abstract class HomeProvider {

    @ContributesAndroidInjector(modules = [HomeModule::class])
    internal abstract fun provideHomeFragmentFragmentFactory(): HomeFragment

    @ContributesAndroidInjector(modules = [OptionMenuModule::class])
    internal abstract fun provideOptionMenuFragmentFragmentFactory(): OptionMenuBSDFragment

}
