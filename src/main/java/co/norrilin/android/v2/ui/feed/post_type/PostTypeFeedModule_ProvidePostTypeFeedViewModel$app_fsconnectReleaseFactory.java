/*
 * Builds a PostTypeFeedViewModel for Dagger by handing a DataManager and a SchedulerProvider to
 * PostTypeFeedModule.provideViewModel. An instance keeps the module and two providers. Each get()
 * resolves both providers and passes the results to the static create, which calls the module and
 * checks the result.
 */
package co.norrilin.android.v2.ui.feed.post_type;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Holds no view model itself, so every get() call goes back to the module.
 */
public final class PostTypeFeedModule_ProvidePostTypeFeedViewModel$app_fsconnectReleaseFactory implements Factory<PostTypeFeedViewModel> {
  private final PostTypeFeedModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public PostTypeFeedModule_ProvidePostTypeFeedViewModel$app_fsconnectReleaseFactory(PostTypeFeedModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public PostTypeFeedViewModel get() {
    // Both providers are resolved again on each call, DataManager first, since Java evaluates
    // arguments left to right.
    return create(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Only stores its arguments; no provider is resolved until get() runs.
   */
  public static PostTypeFeedModule_ProvidePostTypeFeedViewModel$app_fsconnectReleaseFactory create(PostTypeFeedModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new PostTypeFeedModule_ProvidePostTypeFeedViewModel$app_fsconnectReleaseFactory(module, dataManagerProvider, schedulerProviderProvider);
  }

  public static PostTypeFeedViewModel create(PostTypeFeedModule module, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // checkNotNull turns a null from the module into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
