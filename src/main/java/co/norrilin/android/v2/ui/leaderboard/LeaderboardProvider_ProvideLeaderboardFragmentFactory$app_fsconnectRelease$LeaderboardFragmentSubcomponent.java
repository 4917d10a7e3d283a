/*
 * Declares the injector for LeaderboardFragment; its nested Factory's create takes a fragment and
 * returns the injector that fills its fields.
 */
package co.norrilin.android.v2.ui.leaderboard;

import dagger.android.AndroidInjector;

public interface LeaderboardProvider_ProvideLeaderboardFragmentFactory$app_fsconnectRelease$LeaderboardFragmentSubcomponent extends AndroidInjector<LeaderboardFragment> {
    interface Factory extends AndroidInjector.Factory<LeaderboardFragment> {
    }
}
