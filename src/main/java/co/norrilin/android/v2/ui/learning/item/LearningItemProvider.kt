package co.norrilin.android.v2.ui.learning.item

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Contributes the injectors of the fragments this screen shows; DaggerAppComponent builds each
 * as the matching LearningItemProvider_*Subcomponent.
 */
@Module
abstract class LearningItemProvider {

    @ContributesAndroidInjector(modules = [LearningItemModule::class])
    internal abstract fun provideLearningItemFragmentFactory(): LearningFragment

}
