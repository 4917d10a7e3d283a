/*
 * Static setters that write a LeaderboardItemFragment's view model, adapter and layout manager
 * straight into its fields. They need those fields to be reachable from this package and do no
 * null check, so whatever is passed, null included, is stored.
 */
package co.norrilin.android.v2.ui.leaderboard.item;

import androidx.recyclerview.widget.LinearLayoutManager;

import co.norrilin.android.v2.ui.leaderboard.item.adapter.LeaderboardItemAdapter;

public final class LeaderboardItemFragment_MembersInjector {
    public static void setViewModel(LeaderboardItemFragment instance, LeaderboardItemViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void setAdapter(LeaderboardItemFragment instance, LeaderboardItemAdapter adapter) {
        instance.leaderboardItemAdapter = adapter;
    }

    public static void setLayoutManager(LeaderboardItemFragment instance, LinearLayoutManager linearLayoutManager) {
        instance.linearLayoutManager = linearLayoutManager;
    }
}
