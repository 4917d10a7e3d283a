package co.norrilin.android.v2.ui.onboard;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnBoardActivityModule_ProvideOnBoardViewModel$app_fsconnectReleaseFactory implements Factory<OnBoardViewModel> {
    public static OnBoardViewModel provideOnBoardViewModel(OnBoardActivityModule onBoardActivityModule, DataManager dataManager, SchedulerProvider schedulerProvider) {
        // dataManager and schedulerProvider reach the module unchecked. A null view model from it
        // throws NullPointerException here.
        OnBoardViewModel provideViewModel = onBoardActivityModule.provideViewModel(dataManager, schedulerProvider);
        Preconditions.checkNotNull(provideViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return provideViewModel;
    }
}
