package co.norrilin.android.v2.ui.group

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Contributes the injectors of the fragments this screen shows; DaggerAppComponent builds each
 * as the matching SelectGroupProvider_*Subcomponent.
 */
@Module
abstract class SelectGroupProvider {

    @ContributesAndroidInjector
    internal abstract fun provideSelectGroupFragmentFactory(): SelectGroupV2Fragment

}
