/*
 * Dagger subcomponent that injects members into a CreatePollV2Activity; its nested factory creates
 * an injector for a given activity instance.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.poll.CreatePollV2Activity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivityBuilder_BindCreatePollActivity$app_fsconnectRelease$CreatePollV2ActivitySubcomponent extends AndroidInjector<CreatePollV2Activity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<CreatePollV2Activity> {}
}
