package co.norrilin.android.v2.ui.leaderboard;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeaderboardModule_ProvideLeaderboardViewModel$app_fsconnectReleaseFactory implements Factory<LeaderboardViewModel> {
    /**
     * The module method is provideViewModel. Its result must be non-null, otherwise
     * NullPointerException is thrown before LeaderboardFragment receives it.
     */
    public static LeaderboardViewModel provideLeaderboardViewModel(LeaderboardModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
        LeaderboardViewModel provideViewModel = instance.provideViewModel(dataManager, schedulerProvider);
        Preconditions.checkNotNull(provideViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return provideViewModel;
    }
}
