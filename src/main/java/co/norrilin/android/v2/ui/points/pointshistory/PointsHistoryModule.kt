/*
 * Dagger module that builds a PointsHistoryViewModel from the injected DataManager and
 * SchedulerProvider. The provider has no scope, so each request gets a new instance.
 */
package co.norrilin.android.v2.ui.points.pointshistory

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class PointsHistoryModule {

    @Provides
    fun providePointsHistoryViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): PointsHistoryViewModel {
        return PointsHistoryViewModel(dataManager, schedulerProvider)
    }
}
