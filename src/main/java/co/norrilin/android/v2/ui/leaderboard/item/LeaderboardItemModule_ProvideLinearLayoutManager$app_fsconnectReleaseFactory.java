package co.norrilin.android.v2.ui.leaderboard.item;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeaderboardItemModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory implements Factory<LinearLayoutManager> {
    public static LinearLayoutManager provideLinearLayoutManager(LeaderboardItemModule leaderboardItemModule, LeaderboardItemFragment leaderboardItemFragment) {
        // The layout manager is built from the given fragment instance. A null result throws a
        // NullPointerException here instead of being returned.
        LinearLayoutManager provideLayoutManager = leaderboardItemModule.provideLayoutManager(leaderboardItemFragment);
        Preconditions.checkNotNull(provideLayoutManager, "Cannot return null from a non-@Nullable @Provides method");
        return provideLayoutManager;
    }
}
