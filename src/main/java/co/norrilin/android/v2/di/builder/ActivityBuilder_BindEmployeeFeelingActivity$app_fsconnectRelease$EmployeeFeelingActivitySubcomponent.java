/*
 * Dagger subcomponent performing member injection for an EmployeeFeelingActivity; its nested
 * factory creates an injector bound to a given activity instance.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.ui.feed.EmployeeFeelingActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivityBuilder_BindEmployeeFeelingActivity$app_fsconnectRelease$EmployeeFeelingActivitySubcomponent extends AndroidInjector<EmployeeFeelingActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<EmployeeFeelingActivity> {}
}
