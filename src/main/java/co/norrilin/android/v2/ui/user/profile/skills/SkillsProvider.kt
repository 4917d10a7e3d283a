package co.norrilin.android.v2.ui.user.profile.skills

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Contributes the injectors of the fragments this screen shows; DaggerAppComponent builds each
 * as the matching SkillsProvider_*Subcomponent.
 */
@Module
abstract class SkillsProvider {

    @ContributesAndroidInjector(modules = [SkillsModule::class])
    internal abstract fun provideSkillsFactory(): SkillsFragment

}
