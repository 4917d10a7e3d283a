package co.norrilin.android.v2.ui.feed;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsersDialogModule_ProvideEmployeesDialogViewModel$app_fsconnectReleaseFactory implements Factory<UsersDialogViewModel> {
  public static UsersDialogViewModel provideEmployeesDialogViewModel(UsersDialogModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // Delegates to the module's provideViewModel with the data manager and schedulers. A null
    // result fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
