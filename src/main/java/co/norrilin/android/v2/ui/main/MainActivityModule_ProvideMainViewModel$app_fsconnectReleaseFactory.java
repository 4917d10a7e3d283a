package co.norrilin.android.v2.ui.main;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvideMainViewModel$app_fsconnectReleaseFactory implements Factory<MainViewModel> {
    public static MainViewModel provideMainViewModel(MainActivityModule mainActivityModule, DataManager dataManager, SchedulerProvider schedulerProvider) {
        // The module method here is createMainViewModel. Its inputs are unchecked, and a null
        // result throws NullPointerException before reaching MainActivity.
        MainViewModel createMainViewModel = mainActivityModule.createMainViewModel(dataManager, schedulerProvider);
        Preconditions.checkNotNull(createMainViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return createMainViewModel;
    }
}
