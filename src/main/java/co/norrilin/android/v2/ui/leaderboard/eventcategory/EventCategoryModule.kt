/*
 * Dagger provides a new EventCategoryAdapter and an EventCategoryViewModel built from DataManager
 * and SchedulerProvider; neither is scoped, so each injection gets a fresh instance.
 */
package co.norrilin.android.v2.ui.leaderboard.eventcategory

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class EventCategoryModule {
    @Provides
    fun provideAdapter() : EventCategoryAdapter = EventCategoryAdapter()

    @Provides
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): EventCategoryViewModel {
        return EventCategoryViewModel(dataManager, schedulerProvider)
    }
}
