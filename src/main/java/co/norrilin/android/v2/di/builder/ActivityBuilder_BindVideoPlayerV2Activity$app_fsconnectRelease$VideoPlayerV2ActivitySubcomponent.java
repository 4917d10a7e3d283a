/*
 * Declares the Dagger contract for VideoPlayerV2Activity. DaggerAppComponent implements it with a
 * new VideoPlayerV2Module for each activity and injects the app-wide android injector and the
 * player view model.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.feed.videoplayer.VideoPlayerV2Activity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Per-activity subcomponent; its Factory builds the AndroidInjector for VideoPlayerV2Activity.
 */
@Subcomponent
public interface ActivityBuilder_BindVideoPlayerV2Activity$app_fsconnectRelease$VideoPlayerV2ActivitySubcomponent extends AndroidInjector<VideoPlayerV2Activity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<VideoPlayerV2Activity> {}
}
