package co.norrilin.android.v2.ui.points

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Contributes the injectors of the fragments this screen shows; DaggerAppComponent builds each
 * as the matching PointsProvider_*Subcomponent.
 */
@Module
abstract class PointsProvider {

    @ContributesAndroidInjector(modules = [PointsModule::class])
    internal abstract fun providePointsFragmentFactory(): PointsFragment

}
