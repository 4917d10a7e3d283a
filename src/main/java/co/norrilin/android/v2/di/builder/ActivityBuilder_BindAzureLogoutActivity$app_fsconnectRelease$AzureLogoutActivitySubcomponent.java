/*
 * Dagger subcomponent that injects members into an AzureLogoutActivity; its nested factory creates
 * an injector for a given activity instance.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.auth.azure.AzureLogoutActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivityBuilder_BindAzureLogoutActivity$app_fsconnectRelease$AzureLogoutActivitySubcomponent extends AndroidInjector<AzureLogoutActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<AzureLogoutActivity> {}
}
