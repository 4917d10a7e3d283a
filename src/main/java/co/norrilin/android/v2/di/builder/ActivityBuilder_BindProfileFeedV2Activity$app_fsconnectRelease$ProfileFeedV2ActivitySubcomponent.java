/*
 * Declares the Dagger contract for ProfileFeedV2Activity. DaggerAppComponent implements it with a
 * new ProfileFeedModule for each activity and injects the app-wide android injector and the
 * profile feed view model.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.feed.profile.ProfileFeedV2Activity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Per-activity subcomponent; its Factory builds the AndroidInjector for ProfileFeedV2Activity.
 */
@Subcomponent
public interface ActivityBuilder_BindProfileFeedV2Activity$app_fsconnectRelease$ProfileFeedV2ActivitySubcomponent extends AndroidInjector<ProfileFeedV2Activity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ProfileFeedV2Activity> {}
}
