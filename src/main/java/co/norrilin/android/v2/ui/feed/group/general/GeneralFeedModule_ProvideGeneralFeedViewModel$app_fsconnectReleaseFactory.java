package co.norrilin.android.v2.ui.feed.group.general;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeneralFeedModule_ProvideGeneralFeedViewModel$app_fsconnectReleaseFactory implements Factory<GeneralFeedViewModel> {
    /**
     * Passes dataManager and schedulerProvider straight to the module. If
     * provideGeneralFeedViewModel returns null, this throws a NullPointerException instead of
     * returning it.
     */
    public static GeneralFeedViewModel provideGeneralFeedViewModel(GeneralFeedModule generalFeedModule, DataManager dataManager, SchedulerProvider schedulerProvider) {
        return (GeneralFeedViewModel) Preconditions.checkNotNull(generalFeedModule.provideGeneralFeedViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
