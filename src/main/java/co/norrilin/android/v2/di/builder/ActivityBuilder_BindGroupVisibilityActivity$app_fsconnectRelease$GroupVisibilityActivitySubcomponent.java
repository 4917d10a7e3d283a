/*
 * Dagger subcomponent performing member injection for a GroupVisibilityActivity; its nested
 * factory creates an injector bound to a given activity instance it receives.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.group.visibility.GroupVisibilityActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivityBuilder_BindGroupVisibilityActivity$app_fsconnectRelease$GroupVisibilityActivitySubcomponent extends AndroidInjector<GroupVisibilityActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<GroupVisibilityActivity> {}
}
