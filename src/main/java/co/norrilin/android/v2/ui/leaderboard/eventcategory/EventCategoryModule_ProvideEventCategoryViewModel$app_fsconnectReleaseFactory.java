package co.norrilin.android.v2.ui.leaderboard.eventcategory;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventCategoryModule_ProvideEventCategoryViewModel$app_fsconnectReleaseFactory implements Factory<EventCategoryViewModel> {
    public static EventCategoryViewModel provideEventCategoryViewModel(EventCategoryModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
        EventCategoryViewModel provideViewModel = instance.provideViewModel(dataManager, schedulerProvider);
        Preconditions.checkNotNull(provideViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return provideViewModel;
    }
}
