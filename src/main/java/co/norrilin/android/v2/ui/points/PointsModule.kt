/*
 * Dagger module supplying PointsFragment's injected view model and its three list adapters.
 */
package co.norrilin.android.v2.ui.points

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.points.adapter.PointsHistoryAdapter
import co.norrilin.android.v2.ui.points.adapter.PointsLeaderboardAdapter
import co.norrilin.android.v2.ui.points.adapter.PointsMissionAdapter
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class PointsModule {

    @Provides
    fun providePointsViewModel(
        dataManager: DataManager, schedulerProvider: SchedulerProvider
    ): PointsViewModel =
        PointsViewModel(dataManager, schedulerProvider)

    /**
     * The adapters take no arguments and have no scope annotation, so every injection gets a fresh
     * instance.
     */
    @Provides
    fun providePointsMissionAdapter(): PointsMissionAdapter = PointsMissionAdapter()

    @Provides
    fun providePointsLeaderboardAdapter(): PointsLeaderboardAdapter = PointsLeaderboardAdapter()

    @Provides
    fun providePointsHistoryAdapter(): PointsHistoryAdapter = PointsHistoryAdapter()
}
