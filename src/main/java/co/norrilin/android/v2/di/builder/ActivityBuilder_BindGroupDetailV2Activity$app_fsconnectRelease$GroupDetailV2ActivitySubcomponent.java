/*
 * Dagger subcomponent performing member injection for a GroupDetailV2Activity; its nested factory
 * creates an injector bound to a given activity instance.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivityBuilder_BindGroupDetailV2Activity$app_fsconnectRelease$GroupDetailV2ActivitySubcomponent extends AndroidInjector<GroupDetailV2Activity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<GroupDetailV2Activity> {}
}
