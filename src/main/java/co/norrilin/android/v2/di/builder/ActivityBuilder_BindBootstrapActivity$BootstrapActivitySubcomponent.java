/*
 * Dagger subcomponent that injects members into a BootstrapActivity; its nested factory creates an
 * injector for each activity instance.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.bootstrap.BootstrapActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivityBuilder_BindBootstrapActivity$BootstrapActivitySubcomponent extends AndroidInjector<BootstrapActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<BootstrapActivity> {}
}
