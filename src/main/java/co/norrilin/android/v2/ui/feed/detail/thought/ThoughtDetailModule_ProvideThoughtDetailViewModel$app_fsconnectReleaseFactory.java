package co.norrilin.android.v2.ui.feed.detail.thought;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThoughtDetailModule_ProvideThoughtDetailViewModel$app_fsconnectReleaseFactory implements Factory<ThoughtDetailViewModel> {
    /**
     * Passes dataManager and schedulerProvider unchanged to createViewModel. If that returns null,
     * this throws instead of injecting a null view model.
     */
    public static ThoughtDetailViewModel provideThoughtDetailViewModel(ThoughtDetailModule thoughtDetailModule, DataManager dataManager, SchedulerProvider schedulerProvider) {
        return (ThoughtDetailViewModel) Preconditions.checkNotNull(thoughtDetailModule.createViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
