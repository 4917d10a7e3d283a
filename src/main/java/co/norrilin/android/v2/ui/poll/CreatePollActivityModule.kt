/*
 * Dagger module that provides a new, unscoped CreatePollViewModel for each request, built from the
 * injected DataManager and SchedulerProvider.
 */
package co.norrilin.android.v2.ui.poll

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class CreatePollActivityModule {

    @Provides
    fun provideCreatePollViewModel(dataManager: DataManager,
                                            schedulerProvider: SchedulerProvider): CreatePollViewModel {
        return CreatePollViewModel(dataManager, schedulerProvider)
    }
}
