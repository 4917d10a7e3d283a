/*
 * Dagger subcomponent performing member injection for an EditProfileActivity; its nested factory
 * creates an injector bound to a given activity instance.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.user.editprofile.EditProfileActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivityBuilder_BindEditProfileActivity$app_fsconnectRelease$EditProfileActivitySubcomponent extends AndroidInjector<EditProfileActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<EditProfileActivity> {}
}
