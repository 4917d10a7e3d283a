/*
 * Minimal view model for the colleague picker. Its navigator type is Any, and onBusEvent ignores
 * every bus event it receives.
 */
package co.norrilin.android.v2.ui.selectcolleague

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class SelectColleagueViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<Any>(dataManager, schedulerProvider) {

    override fun onBusEvent(obj: Any) {
    }
}
