package co.norrilin.android.v2.ui.bootstrap

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Provides

class BootstrapActivityModule {

    @Provides
    internal fun provideBootstrapViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): BootstrapViewModel {
        return BootstrapViewModel(dataManager, schedulerProvider)
    }

}
