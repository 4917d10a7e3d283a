/*
 * Dagger subcomponent performing member injection for a GeneralFeedV2Activity; its nested factory
 * creates an injector bound to a given activity instance.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedV2Activity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivityBuilder_BindGeneralFeedV2Activity$app_fsconnectRelease$GeneralFeedV2ActivitySubcomponent extends AndroidInjector<GeneralFeedV2Activity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<GeneralFeedV2Activity> {}
}
