/*
 * Builds a LeaderboardItemViewModel through LeaderboardItemModule.provideViewModel from a
 * DataManager and a SchedulerProvider. The two dependencies are held as Providers and resolved
 * only when get() runs. They are then passed to the static method, which calls the module and
 * rejects null.
 */
package co.norrilin.android.v2.ui.leaderboard.item;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LeaderboardItemModule_ProvideLeaderboardItemViewModel$app_fsconnectReleaseFactory implements Factory<LeaderboardItemViewModel> {
    private final LeaderboardItemModule module;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    public LeaderboardItemModule_ProvideLeaderboardItemViewModel$app_fsconnectReleaseFactory(LeaderboardItemModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public LeaderboardItemViewModel get() {
        // Java evaluates arguments left to right, so the DataManager is obtained before the
        // SchedulerProvider. Each call fetches fresh values from both Providers, and nothing is
        // stored.
        return provideLeaderboardItemViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
    }

    public static LeaderboardItemModule_ProvideLeaderboardItemViewModel$app_fsconnectReleaseFactory create(LeaderboardItemModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        return new LeaderboardItemModule_ProvideLeaderboardItemViewModel$app_fsconnectReleaseFactory(module, dataManagerProvider, schedulerProviderProvider);
    }

    /**
     * This static form lets a caller that already holds the module and both dependencies skip
     * building a factory instance.
     */
    public static LeaderboardItemViewModel provideLeaderboardItemViewModel(LeaderboardItemModule leaderboardItemModule, DataManager dataManager, SchedulerProvider schedulerProvider) {
        LeaderboardItemViewModel provideViewModel = leaderboardItemModule.provideViewModel(dataManager, schedulerProvider);
        // A null view model from the module throws a NullPointerException with this message.
        Preconditions.checkNotNull(provideViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return provideViewModel;
    }
}
