/*
 * Dagger subcomponent that injects members into a GroupNameV2Activity; its nested factory creates
 * an injector for a given activity instance.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.group.name.GroupNameV2Activity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivityBuilder_BindGroupNameActivity$app_fsconnectRelease$GroupNameV2ActivitySubcomponent extends AndroidInjector<GroupNameV2Activity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<GroupNameV2Activity> {}
}
