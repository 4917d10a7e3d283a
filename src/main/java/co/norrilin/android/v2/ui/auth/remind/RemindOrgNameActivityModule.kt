/*
 * Dagger module that builds the remind view model from the injected DataManager and
 * SchedulerProvider; with no scope annotation, each injection gets a new instance.
 */
package co.norrilin.android.v2.ui.auth.remind

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class RemindOrgNameActivityModule {

    @Provides
    fun provideRemindOrgNameViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): RemindOrgNameViewModel =
        RemindOrgNameViewModel(dataManager, schedulerProvider)
}
