/*
 * Declares an AndroidInjector for OptionMenuBSDFragment and its nested Factory, which
 * dagger-android uses to create that injector for a given fragment.
 */
package co.norrilin.android.v2.ui.feed.optionmenu;

import dagger.android.AndroidInjector;

public interface OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_fsconnectRelease$OptionMenuBSDFragmentSubcomponent extends AndroidInjector<OptionMenuBSDFragment> {
  interface Factory extends AndroidInjector.Factory<OptionMenuBSDFragment> {
  }
}
