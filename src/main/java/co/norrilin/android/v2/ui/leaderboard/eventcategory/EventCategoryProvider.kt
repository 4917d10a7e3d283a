package co.norrilin.android.v2.ui.leaderboard.eventcategory

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Contributes the injectors of the fragments this screen shows; DaggerAppComponent builds each
 * as the matching EventCategoryProvider_*Subcomponent.
 */
@Module
abstract class EventCategoryProvider {

    @ContributesAndroidInjector(modules = [EventCategoryModule::class])
    internal abstract fun provideEventCategoryFragmentFactory(): EventCategoryBSDFragment

}
