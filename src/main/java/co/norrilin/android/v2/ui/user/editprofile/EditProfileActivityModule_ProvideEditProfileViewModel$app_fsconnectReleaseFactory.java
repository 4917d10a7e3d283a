/*
 * Supplies an EditProfileViewModel. get() pulls a DataManager and a SchedulerProvider from their
 * providers and passes them to the module's createEditProfileViewModel method. The static create
 * method builds the factory. The static provideEditProfileViewModel helper makes the module call
 * and checks for null, so it works without a factory instance.
 */
package co.norrilin.android.v2.ui.user.editprofile;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditProfileActivityModule_ProvideEditProfileViewModel$app_fsconnectReleaseFactory implements Factory<EditProfileViewModel> {
  private final EditProfileActivityModule module;

  private final Provider<DataManager> managerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public EditProfileActivityModule_ProvideEditProfileViewModel$app_fsconnectReleaseFactory(EditProfileActivityModule module, Provider<DataManager> managerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Both providers are asked on every call, so whether the same instances come back depends on
    // their scoping.
    return provideEditProfileViewModel(module, managerProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Keeps the module and providers exactly as the constructor would; nothing is fetched from the
   * providers until get() is called.
   */
  public static EditProfileActivityModule_ProvideEditProfileViewModel$app_fsconnectReleaseFactory create(EditProfileActivityModule module, Provider<DataManager> managerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new EditProfileActivityModule_ProvideEditProfileViewModel$app_fsconnectReleaseFactory(module, managerProvider, schedulerProviderProvider);
  }

  public static EditProfileViewModel provideEditProfileViewModel(EditProfileActivityModule instance,
      DataManager manager, SchedulerProvider schedulerProvider) {
    // A null view model from createEditProfileViewModel throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.createEditProfileViewModel(manager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
