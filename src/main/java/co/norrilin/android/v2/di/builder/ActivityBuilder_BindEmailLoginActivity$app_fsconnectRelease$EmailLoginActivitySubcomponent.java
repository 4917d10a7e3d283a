/*
 * Dagger subcomponent that injects members into an EmailLoginActivity; its nested factory creates
 * an injector for a given activity instance.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.auth.email.EmailLoginActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivityBuilder_BindEmailLoginActivity$app_fsconnectRelease$EmailLoginActivitySubcomponent extends AndroidInjector<EmailLoginActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<EmailLoginActivity> {}
}
