/*
 * Builds a ProfileFeedViewModel for Dagger from ProfileFeedModule.provideProfileFeedViewModel,
 * given a DataManager and a SchedulerProvider. An instance keeps the module plus one provider per
 * dependency. Each get() resolves both providers and forwards the values to the static create,
 * which calls the module and checks its result.
 */
package co.norrilin.android.v2.ui.feed.profile;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Caches nothing, so each get() call reaches the module again.
 */
public final class ProfileFeedModule_ProvideProfileFeedViewModel$app_fsconnectReleaseFactory implements Factory<ProfileFeedViewModel> {
  private final ProfileFeedModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ProfileFeedModule_ProvideProfileFeedViewModel$app_fsconnectReleaseFactory(ProfileFeedModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ProfileFeedViewModel get() {
    // Resolves the DataManager provider before the SchedulerProvider one, because arguments are
    // evaluated left to right.
    return create(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Just wraps the module and providers; resolution waits for get().
   */
  public static ProfileFeedModule_ProvideProfileFeedViewModel$app_fsconnectReleaseFactory create(ProfileFeedModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new ProfileFeedModule_ProvideProfileFeedViewModel$app_fsconnectReleaseFactory(module, dataManagerProvider, schedulerProviderProvider);
  }

  public static ProfileFeedViewModel create(ProfileFeedModule module, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // A null from the module is reported as a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(module.provideProfileFeedViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
