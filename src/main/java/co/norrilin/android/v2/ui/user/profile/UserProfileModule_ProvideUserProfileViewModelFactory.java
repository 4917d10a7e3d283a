/*
 * Supplies a UserProfileViewModel to the graph. get() takes a DataManager and a SchedulerProvider
 * from their providers and hands them to the module's createViewModel method. The static create
 * method builds the factory. The static provideUserProfileViewModel helper makes the module call
 * and rejects a null result, so it can be used without a factory instance.
 */
package co.norrilin.android.v2.ui.user.profile;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserProfileModule_ProvideUserProfileViewModelFactory implements Factory<UserProfileViewModel> {
  private final UserProfileModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public UserProfileModule_ProvideUserProfileViewModelFactory(UserProfileModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // Both providers are called on every get(), so instance reuse is up to them and the module.
    return provideUserProfileViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Only stores its three inputs, like the constructor; no provider is called until get().
   */
  public static UserProfileModule_ProvideUserProfileViewModelFactory create(UserProfileModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new UserProfileModule_ProvideUserProfileViewModelFactory(module, dataManagerProvider, schedulerProviderProvider);
  }

  public static UserProfileViewModel provideUserProfileViewModel(UserProfileModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null from createViewModel throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
