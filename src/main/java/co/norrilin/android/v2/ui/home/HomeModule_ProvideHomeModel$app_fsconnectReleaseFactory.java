package co.norrilin.android.v2.ui.home;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideHomeModel$app_fsconnectReleaseFactory implements Factory<HomeViewModel> {
    /**
     * Despite HomeModel in the class name, this supplies a HomeViewModel from
     * provideHomeViewModel. A null result throws NullPointerException.
     */
    public static HomeViewModel provideHomeViewModel(HomeModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
        HomeViewModel provideHomeViewModel = instance.provideHomeViewModel(dataManager, schedulerProvider);
        Preconditions.checkNotNull(provideHomeViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return provideHomeViewModel;
    }
}
