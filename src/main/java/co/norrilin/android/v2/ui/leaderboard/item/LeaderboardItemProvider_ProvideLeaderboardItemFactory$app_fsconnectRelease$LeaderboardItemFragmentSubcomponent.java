/*
 * Declares the injector for LeaderboardItemFragment; its nested Factory creates an AndroidInjector
 * that fills one fragment instance's dependencies.
 */
package co.norrilin.android.v2.ui.leaderboard.item;

import dagger.android.AndroidInjector;

public interface LeaderboardItemProvider_ProvideLeaderboardItemFactory$app_fsconnectRelease$LeaderboardItemFragmentSubcomponent extends AndroidInjector<LeaderboardItemFragment> {
    public interface Factory extends AndroidInjector.Factory<LeaderboardItemFragment> {
    }
}
