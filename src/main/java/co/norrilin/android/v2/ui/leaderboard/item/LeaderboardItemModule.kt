/*
 * Dagger module for the leaderboard fragment. None of its providers has a scope annotation, so
 * each injection gets a new adapter, view model and layout manager, and the layout manager uses
 * the injected fragment's activity as its context.
 */
package co.norrilin.android.v2.ui.leaderboard.item

import androidx.recyclerview.widget.LinearLayoutManager

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.leaderboard.item.adapter.LeaderboardItemAdapter
import co.norrilin.android.v2.util.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class LeaderboardItemModule {

    @Provides
    fun provideAdapter(): LeaderboardItemAdapter {
        return LeaderboardItemAdapter()
    }

    @Provides
    fun provideViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): LeaderboardItemViewModel {
        return LeaderboardItemViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideLayoutManager(
        fragment: LeaderboardItemFragment
    ): LinearLayoutManager {
        return LinearLayoutManager(fragment.activity)
    }
}
