/*
 * Dagger subcomponent performing member injection for an EmployeeSavedPostsActivity; its nested
 * factory creates an injector bound to a given activity instance.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.ui.feed.EmployeeSavedPostsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivityBuilder_BindEmployeeSavedPostActivity$app_fsconnectRelease$EmployeeSavedPostsActivitySubcomponent extends AndroidInjector<EmployeeSavedPostsActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<EmployeeSavedPostsActivity> {}
}
