/*
 * Dagger subcomponent performing member injection for a FeelingDetailActivity; its nested factory
 * creates an injector bound to a given activity instance.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.ui.feeling.FeelingDetailActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivityBuilder_BindFeelingDetailActivity$app_fsconnectRelease$FeelingDetailActivitySubcomponent extends AndroidInjector<FeelingDetailActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<FeelingDetailActivity> {}
}
