/*
 * Wraps LeaderboardItemModule.provideAdapter() as a Factory. get() hands off to the static
 * provideLeaderboardItemAdapter, which calls the module and rejects a null result before returning
 * the adapter.
 */
package co.norrilin.android.v2.ui.leaderboard.item;

import co.norrilin.android.v2.ui.leaderboard.item.adapter.LeaderboardItemAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeaderboardItemModule_ProvideLeaderboardItemAdapter$app_fsconnectReleaseFactory implements Factory<LeaderboardItemAdapter> {
    private final LeaderboardItemModule module;

    public LeaderboardItemModule_ProvideLeaderboardItemAdapter$app_fsconnectReleaseFactory(LeaderboardItemModule module) {
        this.module = module;
    }

    @Override
    public LeaderboardItemAdapter get() {
        // Nothing is cached here: each get() asks the module again, so whether callers share one
        // adapter depends on the module or the enclosing scope.
        return provideLeaderboardItemAdapter(module);
    }

    public static LeaderboardItemModule_ProvideLeaderboardItemAdapter$app_fsconnectReleaseFactory create(LeaderboardItemModule module) {
        return new LeaderboardItemModule_ProvideLeaderboardItemAdapter$app_fsconnectReleaseFactory(module);
    }

    public static LeaderboardItemAdapter provideLeaderboardItemAdapter(LeaderboardItemModule leaderboardItemModule) {
        LeaderboardItemAdapter provideAdapter = leaderboardItemModule.provideAdapter();
        // A null from the module becomes a NullPointerException with this message instead of
        // reaching the fragment.
        Preconditions.checkNotNull(provideAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return provideAdapter;
    }
}
