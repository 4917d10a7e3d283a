/*
 * Dagger subcomponent performing member injection for a FeelingReasonV2Activity; its nested
 * factory creates an injector bound to a given activity instance it receives.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.feeling.feelingreason.FeelingReasonV2Activity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivityBuilder_BindFeelingReasonActivity$app_fsconnectRelease$FeelingReasonV2ActivitySubcomponent extends AndroidInjector<FeelingReasonV2Activity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<FeelingReasonV2Activity> {}
}
