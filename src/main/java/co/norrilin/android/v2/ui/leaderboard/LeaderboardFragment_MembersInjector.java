/*
 * Sets a LeaderboardFragment's viewModel field to the given LeaderboardViewModel by direct
 * assignment, without a null check.
 */
package co.norrilin.android.v2.ui.leaderboard;

public final class LeaderboardFragment_MembersInjector {
    public static void injectViewModel(LeaderboardFragment instance, LeaderboardViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
