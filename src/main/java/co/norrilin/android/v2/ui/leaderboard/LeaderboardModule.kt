/*
 * Dagger provides a LeaderboardViewModel built from the graph's DataManager and SchedulerProvider;
 * it is unscoped, so each injection gets a new instance.
 */
package co.norrilin.android.v2.ui.leaderboard

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class LeaderboardModule {
    @Provides
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): LeaderboardViewModel {
        return LeaderboardViewModel(dataManager, schedulerProvider)
    }
}
