package co.norrilin.android.v2.ui.user.changepassword;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePasswordActivityModule_ProvideChangePasswordViewModelFactory implements Factory<ChangePasswordViewModel> {
  public static ChangePasswordViewModel provideChangePasswordViewModel(
      ChangePasswordActivityModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // Hands the data manager and scheduler provider to the module unchanged; a null view model
    // throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
