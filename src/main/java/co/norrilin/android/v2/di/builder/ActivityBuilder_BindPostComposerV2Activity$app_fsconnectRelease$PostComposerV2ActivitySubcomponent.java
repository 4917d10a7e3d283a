/*
 * Declares the Dagger contract for PostComposerV2Activity. DaggerAppComponent implements it by
 * injecting a composer view model plus the user-mention, hashtag-mention, multiple-files and
 * multiple-media adapters from PostComposerActivityModule.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.feed.composer.PostComposerV2Activity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Per-activity subcomponent; its Factory builds the AndroidInjector for PostComposerV2Activity.
 */
@Subcomponent
public interface ActivityBuilder_BindPostComposerV2Activity$app_fsconnectRelease$PostComposerV2ActivitySubcomponent extends AndroidInjector<PostComposerV2Activity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<PostComposerV2Activity> {}
}
