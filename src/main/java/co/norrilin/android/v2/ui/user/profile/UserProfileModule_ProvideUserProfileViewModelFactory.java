package co.norrilin.android.v2.ui.user.profile;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserProfileModule_ProvideUserProfileViewModelFactory implements Factory<UserProfileViewModel> {
  public static UserProfileViewModel provideUserProfileViewModel(UserProfileModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // Delegates to the module's createViewModel; a null result throws NullPointerException rather
    // than being injected.
    return Preconditions.checkNotNull(instance.createViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
