/*
 * Dagger module that builds the group visibility view model from the data manager and scheduler
 * provider, so the activity can inject it.
 */
package co.norrilin.android.v2.ui.group.visibility

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class GroupVisibilityActivityModule {

    @Provides
    fun provideViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): GroupVisibilityViewModel {
        return GroupVisibilityViewModel(dataManager, schedulerProvider)
    }
}
