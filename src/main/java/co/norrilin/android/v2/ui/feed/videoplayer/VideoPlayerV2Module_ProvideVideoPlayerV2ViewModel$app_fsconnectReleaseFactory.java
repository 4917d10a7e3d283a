/*
 * Supplies a VideoPlayerV2ViewModel to Dagger by calling
 * VideoPlayerV2Module.provideVideoPlayerV2ViewModel with a DataManager and a SchedulerProvider.
 * The module and both providers are fixed at construction. Each get() resolves the providers
 * afresh and routes the values through the static create, where the module's result is
 * null-checked before it is returned.
 */
package co.norrilin.android.v2.ui.feed.videoplayer;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Keeps no view model of its own; whether get() returns shared or new instances is up to the
 * module.
 */
public final class VideoPlayerV2Module_ProvideVideoPlayerV2ViewModel$app_fsconnectReleaseFactory implements Factory<VideoPlayerV2ViewModel> {
  private final VideoPlayerV2Module module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public VideoPlayerV2Module_ProvideVideoPlayerV2ViewModel$app_fsconnectReleaseFactory(VideoPlayerV2Module module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public VideoPlayerV2ViewModel get() {
    // Providers are resolved in argument order, the DataManager first.
    return create(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Only records the arguments; nothing is resolved here.
   */
  public static VideoPlayerV2Module_ProvideVideoPlayerV2ViewModel$app_fsconnectReleaseFactory create(VideoPlayerV2Module module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new VideoPlayerV2Module_ProvideVideoPlayerV2ViewModel$app_fsconnectReleaseFactory(module, dataManagerProvider, schedulerProviderProvider);
  }

  public static VideoPlayerV2ViewModel create(VideoPlayerV2Module module, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // Rather than hand back null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideVideoPlayerV2ViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
