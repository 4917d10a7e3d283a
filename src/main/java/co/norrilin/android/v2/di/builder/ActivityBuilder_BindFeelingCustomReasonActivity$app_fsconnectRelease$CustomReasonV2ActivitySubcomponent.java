/*
 * Dagger subcomponent performing member injection for a CustomReasonV2Activity; its nested factory
 * creates an injector bound to a given activity instance it receives.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.feeling.feelingreason.CustomReasonV2Activity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivityBuilder_BindFeelingCustomReasonActivity$app_fsconnectRelease$CustomReasonV2ActivitySubcomponent extends AndroidInjector<CustomReasonV2Activity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<CustomReasonV2Activity> {}
}
