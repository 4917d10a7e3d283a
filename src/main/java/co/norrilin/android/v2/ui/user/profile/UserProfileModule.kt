/*
 * Builds a new UserProfileViewModel from the given DataManager and SchedulerProvider on each call,
 * and keeps no state of its own.
 */
package co.norrilin.android.v2.ui.user.profile

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider

class UserProfileModule() {

    fun createViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    )= UserProfileViewModel(dataManager, schedulerProvider)

}
