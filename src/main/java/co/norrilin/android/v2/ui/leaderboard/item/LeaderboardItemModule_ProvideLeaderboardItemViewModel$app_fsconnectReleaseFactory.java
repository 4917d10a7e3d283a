package co.norrilin.android.v2.ui.leaderboard.item;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeaderboardItemModule_ProvideLeaderboardItemViewModel$app_fsconnectReleaseFactory implements Factory<LeaderboardItemViewModel> {
    public static LeaderboardItemViewModel provideLeaderboardItemViewModel(LeaderboardItemModule leaderboardItemModule, DataManager dataManager, SchedulerProvider schedulerProvider) {
        LeaderboardItemViewModel provideViewModel = leaderboardItemModule.provideViewModel(dataManager, schedulerProvider);
        // If provideViewModel returns null, checkNotNull throws a NullPointerException with this
        // message, so this method never returns null.
        Preconditions.checkNotNull(provideViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return provideViewModel;
    }
}
