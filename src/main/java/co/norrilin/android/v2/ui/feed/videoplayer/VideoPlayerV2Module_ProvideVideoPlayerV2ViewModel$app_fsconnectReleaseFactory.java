package co.norrilin.android.v2.ui.feed.videoplayer;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoPlayerV2Module_ProvideVideoPlayerV2ViewModel$app_fsconnectReleaseFactory implements Factory<VideoPlayerV2ViewModel> {
  public static VideoPlayerV2ViewModel create(VideoPlayerV2Module module, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // Both dependencies go straight to the module; a null return fails fast with
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideVideoPlayerV2ViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
