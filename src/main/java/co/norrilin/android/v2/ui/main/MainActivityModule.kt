/*
 * Builds a MainViewModel by passing the given DataManager and SchedulerProvider straight to its
 * constructor, returning a new instance each call.
 */
package co.norrilin.android.v2.ui.main

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider

/**
 * Provides [MainViewModel] on the Main Activity
 */
class MainActivityModule {

    fun createMainViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): MainViewModel {
        return MainViewModel(dataManager, schedulerProvider)
    }

}
