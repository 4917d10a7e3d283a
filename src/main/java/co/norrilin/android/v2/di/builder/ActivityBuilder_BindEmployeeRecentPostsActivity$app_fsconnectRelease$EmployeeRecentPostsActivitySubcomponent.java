/*
 * Dagger subcomponent performing member injection for an EmployeeRecentPostsActivity; its nested
 * factory creates an injector bound to a given activity instance it receives.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.ui.feed.EmployeeRecentPostsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivityBuilder_BindEmployeeRecentPostsActivity$app_fsconnectRelease$EmployeeRecentPostsActivitySubcomponent extends AndroidInjector<EmployeeRecentPostsActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<EmployeeRecentPostsActivity> {}
}
