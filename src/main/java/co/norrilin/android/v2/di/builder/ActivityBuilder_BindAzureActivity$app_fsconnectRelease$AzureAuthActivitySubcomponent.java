/*
 * Dagger subcomponent that injects members into an AzureAuthActivity; its nested factory creates
 * an injector for a given activity instance.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.auth.azure.AzureAuthActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivityBuilder_BindAzureActivity$app_fsconnectRelease$AzureAuthActivitySubcomponent extends AndroidInjector<AzureAuthActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<AzureAuthActivity> {}
}
