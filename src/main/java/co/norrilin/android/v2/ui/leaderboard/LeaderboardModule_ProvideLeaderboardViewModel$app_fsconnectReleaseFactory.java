/*
 * Supplies LeaderboardViewModel instances from LeaderboardModule. get() pulls a DataManager and a
 * SchedulerProvider from the stored providers and hands them, with the module, to the static
 * helper. That helper calls the module's provideViewModel and rejects null. No instance is held,
 * so every get() asks the module again.
 */
package co.norrilin.android.v2.ui.leaderboard;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LeaderboardModule_ProvideLeaderboardViewModel$app_fsconnectReleaseFactory implements Factory<LeaderboardViewModel> {
    private final LeaderboardModule module;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    /**
     * Accepts any arguments, including null, without checks; a null module or provider only shows
     * up as a NullPointerException on the first get().
     */
    public LeaderboardModule_ProvideLeaderboardViewModel$app_fsconnectReleaseFactory(LeaderboardModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public LeaderboardViewModel get() {
        // The providers are consulted on every call rather than once, so their current bindings
        // decide what the module receives each time.
        return provideLeaderboardViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
    }

    /**
     * Equivalent to calling the constructor with the same three arguments.
     */
    public static LeaderboardModule_ProvideLeaderboardViewModel$app_fsconnectReleaseFactory create(LeaderboardModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        return new LeaderboardModule_ProvideLeaderboardViewModel$app_fsconnectReleaseFactory(module, dataManagerProvider, schedulerProviderProvider);
    }

    public static LeaderboardViewModel provideLeaderboardViewModel(LeaderboardModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
        LeaderboardViewModel provideViewModel = instance.provideViewModel(dataManager, schedulerProvider);
        // A null from provideViewModel becomes a NullPointerException with this message, so
        // callers never receive a null view model.
        Preconditions.checkNotNull(provideViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return provideViewModel;
    }
}
