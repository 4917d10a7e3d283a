/*
 * Builds the search screen's view model from the data manager and scheduler provider it is given.
 */
package co.norrilin.android.v2.ui.search

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider

class SearchActivityModule {

    fun provideSearchViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): SearchViewModel =
        SearchViewModel(dataManager, schedulerProvider)
}
