/*
 * Dagger module supplying the list screen's dependencies: a fresh LearningAdapter and a
 * LearningViewModel built from the injected DataManager and SchedulerProvider, which
 * LearningFragment receives through its @Inject fields.
 */
package co.norrilin.android.v2.ui.learning.item

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.learning.adapter.LearningAdapter
import co.norrilin.android.v2.util.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class LearningItemModule {

    @Provides
    fun provideAdapter(): LearningAdapter {
        return LearningAdapter()
    }

    @Provides
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): LearningViewModel {
        return LearningViewModel(dataManager, schedulerProvider)
    }
}
