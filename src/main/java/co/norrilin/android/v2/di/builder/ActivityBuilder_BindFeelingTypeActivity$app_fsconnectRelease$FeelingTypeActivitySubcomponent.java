/*
 * Dagger subcomponent performing member injection for a FeelingTypeActivity; its nested factory
 * creates an injector bound to a given activity instance.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivityBuilder_BindFeelingTypeActivity$app_fsconnectRelease$FeelingTypeActivitySubcomponent extends AndroidInjector<FeelingTypeActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<FeelingTypeActivity> {}
}
