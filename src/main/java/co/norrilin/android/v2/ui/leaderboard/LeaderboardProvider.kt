package co.norrilin.android.v2.ui.leaderboard

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Contributes the injectors of the fragments this screen shows; DaggerAppComponent builds each
 * as the matching LeaderboardProvider_*Subcomponent.
 */
@Module
abstract class LeaderboardProvider {

    @ContributesAndroidInjector(modules = [LeaderboardModule::class])
    internal abstract fun provideLeaderboardFragmentFactory(): LeaderboardFragment

}
