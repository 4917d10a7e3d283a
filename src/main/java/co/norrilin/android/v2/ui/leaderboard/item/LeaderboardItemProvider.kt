package co.norrilin.android.v2.ui.leaderboard.item

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Contributes the injectors of the fragments this screen shows; DaggerAppComponent builds each
 * as the matching LeaderboardItemProvider_*Subcomponent.
 */
@Module
abstract class LeaderboardItemProvider {

    @ContributesAndroidInjector(modules = [LeaderboardItemModule::class])
    internal abstract fun provideLeaderboardItemFactory(): LeaderboardItemFragment

}
