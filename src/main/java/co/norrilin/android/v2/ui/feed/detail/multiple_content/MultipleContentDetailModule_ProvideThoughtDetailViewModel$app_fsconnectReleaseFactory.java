package co.norrilin.android.v2.ui.feed.detail.multiple_content;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MultipleContentDetailModule_ProvideThoughtDetailViewModel$app_fsconnectReleaseFactory implements Factory<MultipleContentDetailViewModel> {
    /**
     * The method name says thought detail, but it returns the module's provideViewModel result.
     * Both dependencies pass through unchanged, and a null result throws.
     */
    public static MultipleContentDetailViewModel provideThoughtDetailViewModel(MultipleContentDetailModule multipleContentDetailModule, DataManager dataManager, SchedulerProvider schedulerProvider) {
        return (MultipleContentDetailViewModel) Preconditions.checkNotNull(multipleContentDetailModule.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
