/*
 * Dagger subcomponent performing member injection for a ChangePasswordActivity; its nested factory
 * creates an injector bound to a given activity instance.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.user.changepassword.ChangePasswordActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivityBuilder_BindChangePasswordActivity$app_fsconnectRelease$ChangePasswordActivitySubcomponent extends AndroidInjector<ChangePasswordActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ChangePasswordActivity> {}
}
