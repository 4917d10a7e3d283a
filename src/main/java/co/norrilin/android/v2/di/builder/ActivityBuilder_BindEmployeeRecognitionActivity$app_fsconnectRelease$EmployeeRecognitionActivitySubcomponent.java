/*
 * Dagger subcomponent performing member injection for an EmployeeRecognitionActivity; its nested
 * factory creates an injector bound to a given activity instance it receives.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.ui.feed.EmployeeRecognitionActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivityBuilder_BindEmployeeRecognitionActivity$app_fsconnectRelease$EmployeeRecognitionActivitySubcomponent extends AndroidInjector<EmployeeRecognitionActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<EmployeeRecognitionActivity> {}
}
