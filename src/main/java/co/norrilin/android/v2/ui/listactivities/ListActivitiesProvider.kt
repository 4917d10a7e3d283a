package co.norrilin.android.v2.ui.listactivities

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Contributes the injectors of the fragments this screen shows; DaggerAppComponent builds each
 * as the matching ListActivitiesProvider_*Subcomponent.
 */
@Module
abstract class ListActivitiesProvider {

    @ContributesAndroidInjector(modules = [ListActivitiesModule::class])
    internal abstract fun provideListActivitiesFragmentFactory(): ListActivitiesFragment

}
