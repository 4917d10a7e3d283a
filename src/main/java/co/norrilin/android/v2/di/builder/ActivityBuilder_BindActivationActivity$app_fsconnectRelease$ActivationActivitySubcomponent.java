/*
 * Dagger subcomponent that injects members into an ActivationActivity; its nested factory creates
 * an injector for a given activity instance.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.auth.activation.ActivationActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivityBuilder_BindActivationActivity$app_fsconnectRelease$ActivationActivitySubcomponent extends AndroidInjector<ActivationActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ActivationActivity> {}
}
