/*
 * Builds a SelectColleagueViewModel by passing the given DataManager and SchedulerProvider
 * straight to its constructor, with no further setup.
 */
package co.norrilin.android.v2.ui.selectcolleague

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider

class SelectColleagueModule {
    fun provideViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): SelectColleagueViewModel {
        return SelectColleagueViewModel(dataManager, schedulerProvider)
    }
}
