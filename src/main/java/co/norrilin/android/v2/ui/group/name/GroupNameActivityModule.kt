/*
 * Supplies a GroupNameViewModel to injection, built from the injected DataManager and
 * SchedulerProvider, as a new instance per request because the method is unscoped.
 */
package co.norrilin.android.v2.ui.group.name

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class GroupNameActivityModule {

    @Provides
    fun provideGroupNameViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider)
            : GroupNameViewModel {

        return GroupNameViewModel(dataManager, schedulerProvider)
    }
}
