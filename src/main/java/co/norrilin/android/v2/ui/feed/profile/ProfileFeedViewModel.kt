/*
 * Holds no state of its own. It hands the DataManager and SchedulerProvider to BaseViewModel and
 * ignores every bus event it receives.
 */
package co.norrilin.android.v2.ui.feed.profile

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class ProfileFeedViewModel internal constructor(dataManager: DataManager,
                                                schedulerProvider: SchedulerProvider
) : BaseViewModel<Any>(dataManager, schedulerProvider) {
    override fun onBusEvent(obj: Any) {
    }
}
