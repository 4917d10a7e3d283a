/*
 * Dagger module that builds the dialog's view model from the injected data manager and scheduler
 * provider.
 */
package co.norrilin.android.v2.ui.feed.dialogjoingroup

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class DialogModule {
    @Provides
    fun createViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): DialogViewModel {
        return DialogViewModel(dataManager, schedulerProvider)
    }
}
