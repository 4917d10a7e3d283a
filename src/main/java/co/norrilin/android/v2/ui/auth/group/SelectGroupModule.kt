/*
 * Dagger module that builds a new SelectGroupV2ViewModel from the injected DataManager and
 * SchedulerProvider, and a new empty SelectGroupV2Adapter, for each injection.
 */
package co.norrilin.android.v2.ui.auth.group

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class SelectGroupModule {

    @Provides
    fun provideViewModel(
            dataManager: DataManager,
            schedulerProvider: SchedulerProvider) =
            SelectGroupV2ViewModel(dataManager, schedulerProvider)

    @Provides
    fun provideAdapter() = SelectGroupV2Adapter()
}
