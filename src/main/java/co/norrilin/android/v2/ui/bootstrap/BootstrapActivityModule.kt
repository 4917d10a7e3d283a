/*
 * Dagger module that builds BootstrapViewModel from the injected DataManager and
 * SchedulerProvider, so the activity's lateinit viewModel can be filled.
 */
package co.norrilin.android.v2.ui.bootstrap

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class BootstrapActivityModule {

    @Provides
    fun provideBootstrapViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): BootstrapViewModel {
        return BootstrapViewModel(dataManager, schedulerProvider)
    }

}
