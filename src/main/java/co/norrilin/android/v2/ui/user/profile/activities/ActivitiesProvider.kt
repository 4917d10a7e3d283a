package co.norrilin.android.v2.ui.user.profile.activities

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Contributes the injectors of the fragments this screen shows; DaggerAppComponent builds each
 * as the matching ActivitiesProvider_*Subcomponent.
 */
@Module
abstract class ActivitiesProvider {

    @ContributesAndroidInjector(modules = [ActivitiesModule::class])
    internal abstract fun provideSkillsFactory(): ActivitiesFragment

}
