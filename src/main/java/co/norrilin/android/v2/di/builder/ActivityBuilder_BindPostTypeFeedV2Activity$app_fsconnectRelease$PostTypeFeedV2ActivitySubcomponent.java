/*
 * Declares the Dagger contract for PostTypeFeedV2Activity. DaggerAppComponent implements it with a
 * new PostTypeFeedModule for each activity and injects only the android injector and the feed view
 * model.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.feed.post_type.PostTypeFeedV2Activity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Per-activity subcomponent; its Factory builds the AndroidInjector for PostTypeFeedV2Activity.
 */
@Subcomponent
public interface ActivityBuilder_BindPostTypeFeedV2Activity$app_fsconnectRelease$PostTypeFeedV2ActivitySubcomponent extends AndroidInjector<PostTypeFeedV2Activity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<PostTypeFeedV2Activity> {}
}
