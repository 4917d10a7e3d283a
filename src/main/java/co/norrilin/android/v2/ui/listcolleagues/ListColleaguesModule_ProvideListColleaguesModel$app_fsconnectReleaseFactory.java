package co.norrilin.android.v2.ui.listcolleagues;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListColleaguesModule_ProvideListColleaguesModel$app_fsconnectReleaseFactory implements Factory<ListColleaguesViewModel> {
    /**
     * dataManager and schedulerProvider pass through to the module unchecked. A null view model
     * from the module throws NullPointerException at this point.
     */
    public static ListColleaguesViewModel provideListColleaguesViewModel(ListColleaguesModule listColleaguesModule, DataManager dataManager, SchedulerProvider schedulerProvider) {
        ListColleaguesViewModel provideViewModel = listColleaguesModule.provideViewModel(dataManager, schedulerProvider);
        Preconditions.checkNotNull(provideViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return provideViewModel;
    }
}
