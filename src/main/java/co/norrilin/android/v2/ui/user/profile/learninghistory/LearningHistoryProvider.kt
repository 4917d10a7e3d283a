package co.norrilin.android.v2.ui.user.profile.learninghistory

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Contributes the injectors of the fragments this screen shows; DaggerAppComponent builds each
 * as the matching LearningHistoryProvider_*Subcomponent.
 */
@Module
abstract class LearningHistoryProvider {

    @ContributesAndroidInjector(modules = [LearningHistoryModule::class])
    internal abstract fun provideLearningHistoryFragmentFactory(): LearningHistoryFragment

}
