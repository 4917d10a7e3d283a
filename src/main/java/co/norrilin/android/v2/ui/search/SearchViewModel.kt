/*
 * Adds nothing to BaseViewModel for the search screen and discards every bus event passed to
 * onBusEvent.
 */
package co.norrilin.android.v2.ui.search

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class SearchViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<Any>(dataManager, schedulerProvider) {

    override fun onBusEvent(obj: Any) {
    }
}
