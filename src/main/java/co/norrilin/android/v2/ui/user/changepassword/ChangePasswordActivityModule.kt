/*
 * Creates a ChangePasswordViewModel by forwarding the DataManager and SchedulerProvider to its
 * constructor; nothing else is configured here.
 */
package co.norrilin.android.v2.ui.user.changepassword

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider

class ChangePasswordActivityModule {
    fun provideViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): ChangePasswordViewModel {
        return ChangePasswordViewModel(dataManager, schedulerProvider)
    }
}
