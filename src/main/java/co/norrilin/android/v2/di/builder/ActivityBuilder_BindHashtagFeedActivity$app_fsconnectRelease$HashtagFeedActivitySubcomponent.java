/*
 * Dagger subcomponent that injects members into a HashtagFeedActivity; its nested factory creates
 * an injector for a given activity instance.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.ui.feed.HashtagFeedActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivityBuilder_BindHashtagFeedActivity$app_fsconnectRelease$HashtagFeedActivitySubcomponent extends AndroidInjector<HashtagFeedActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<HashtagFeedActivity> {}
}
