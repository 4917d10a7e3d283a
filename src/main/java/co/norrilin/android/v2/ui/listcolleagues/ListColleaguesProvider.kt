package co.norrilin.android.v2.ui.listcolleagues

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Contributes the injectors of the fragments this screen shows; DaggerAppComponent builds each
 * as the matching ListColleaguesProvider_*Subcomponent.
 */
@Module
abstract class ListColleaguesProvider {

    @ContributesAndroidInjector(modules = [ListColleaguesModule::class])
    internal abstract fun provideListColleaguesFragmentFactory(): ListColleaguesFragment

}
