/*
 * Declares the Dagger contract for MainActivity. Its implementation in DaggerAppComponent adds six
 * fragment classes to the app injector map, so fragments of those classes can be injected through
 * MainActivity.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.main.MainActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Per-activity subcomponent; its Factory builds the AndroidInjector for MainActivity.
 */
@Subcomponent
public interface ActivityBuilder_BindMainActivity$app_fsconnectRelease$MainActivitySubcomponent extends AndroidInjector<MainActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<MainActivity> {}
}
