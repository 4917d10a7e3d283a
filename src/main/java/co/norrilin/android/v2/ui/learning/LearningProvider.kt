package co.norrilin.android.v2.ui.learning

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Contributes the injectors of the fragments this screen shows; DaggerAppComponent builds each
 * as the matching LearningProvider_*Subcomponent.
 */
@Module
abstract class LearningProvider {

    @ContributesAndroidInjector(modules = [LearningModule::class])
    internal abstract fun provideLearningFragmentFragmentFactory(): LearningPageFragment

}
