/*
 * Supplies Dagger with the activities view model, built from the data manager and scheduler
 * provider, and with a new adapter for each injection.
 */
package co.norrilin.android.v2.ui.user.profile.activities

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.user.profile.activities.adapter.ActivitiesAdapter
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class ActivitiesModule {

    @Provides
    fun provideActivitiesViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : ActivitiesViewModel {
        return ActivitiesViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideActivitiesAdapter() : ActivitiesAdapter {
        return ActivitiesAdapter()
    }

}
