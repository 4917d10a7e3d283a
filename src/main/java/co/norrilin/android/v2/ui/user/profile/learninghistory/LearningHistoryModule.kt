/*
 * Dagger module that builds a LearningHistoryAdapter and a LearningHistoryViewModel from the
 * injected DataManager and SchedulerProvider. Neither provider is scoped, so each injection gets a
 * new instance.
 */
package co.norrilin.android.v2.ui.user.profile.learninghistory

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.user.profile.learninghistory.adapter.LearningHistoryAdapter
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class LearningHistoryModule {
    @Provides
    fun provideLearningHistoryAdapter() = LearningHistoryAdapter()

    @Provides
    fun provideLearningHistoryViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = LearningHistoryViewModel(dataManager, schedulerProvider)
}
