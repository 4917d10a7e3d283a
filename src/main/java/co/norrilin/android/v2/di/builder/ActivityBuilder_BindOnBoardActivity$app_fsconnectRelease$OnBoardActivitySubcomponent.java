/*
 * Declares the Dagger contract for OnBoardActivity. DaggerAppComponent implements it by keeping
 * the activity passed to create, building the pager adapter from it, and injecting that adapter
 * and a view model from OnBoardActivityModule.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.onboard.OnBoardActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Per-activity subcomponent; its Factory builds the AndroidInjector for OnBoardActivity.
 */
@Subcomponent
public interface ActivityBuilder_BindOnBoardActivity$app_fsconnectRelease$OnBoardActivitySubcomponent extends AndroidInjector<OnBoardActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<OnBoardActivity> {}
}
