/*
 * Supplies a LinearLayoutManager by handing the LeaderboardItemFragment itself to
 * LeaderboardItemModule.provideLayoutManager. The fragment comes from a Provider, so it is looked
 * up on each get() rather than at construction. The module's result is checked for null before it
 * is returned.
 */
package co.norrilin.android.v2.ui.leaderboard.item;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LeaderboardItemModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory implements Factory<LinearLayoutManager> {
    private final LeaderboardItemModule module;

    /**
     * Provider of the fragment being injected. The layout manager is built against it, so it must
     * be resolvable when get() runs.
     */
    private final Provider<LeaderboardItemFragment> leaderboardItemFragmentProvider;

    public LeaderboardItemModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory(LeaderboardItemModule module, Provider<LeaderboardItemFragment> leaderboardItemFragmentProvider) {
        this.module = module;
        this.leaderboardItemFragmentProvider = leaderboardItemFragmentProvider;
    }

    @Override
    public LinearLayoutManager get() {
        // Each call resolves the fragment and asks the module for a layout manager again; no
        // result is kept.
        return provideLinearLayoutManager(module, leaderboardItemFragmentProvider.get());
    }

    public static LeaderboardItemModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory create(LeaderboardItemModule module, Provider<LeaderboardItemFragment> leaderboardItemFragmentProvider) {
        return new LeaderboardItemModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory(module, leaderboardItemFragmentProvider);
    }

    public static LinearLayoutManager provideLinearLayoutManager(LeaderboardItemModule leaderboardItemModule, LeaderboardItemFragment leaderboardItemFragment) {
        LinearLayoutManager provideLayoutManager = leaderboardItemModule.provideLayoutManager(leaderboardItemFragment);
        // A null layout manager fails here with a NullPointerException carrying this message.
        Preconditions.checkNotNull(provideLayoutManager, "Cannot return null from a non-@Nullable @Provides method");
        return provideLayoutManager;
    }
}
