package co.norrilin.android.v2.ui.listactivities;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListActivitiesModule_ProvideListActivitiesModel$app_fsconnectReleaseFactory implements Factory<ListActivitiesViewModel> {
    /**
     * dataManager and schedulerProvider go to the module unchecked. Only the returned view model
     * is checked, and it must not be null.
     */
    public static ListActivitiesViewModel provideListActivitiesViewModel(ListActivitiesModule listActivitiesModule, DataManager dataManager, SchedulerProvider schedulerProvider) {
        ListActivitiesViewModel provideViewModel = listActivitiesModule.provideViewModel(dataManager, schedulerProvider);
        Preconditions.checkNotNull(provideViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return provideViewModel;
    }
}
