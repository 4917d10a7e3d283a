/*
 * Declares the injector for OptionMenuBSDFragment from the feed.optionmenu package, with a nested
 * Factory whose create takes that fragment instance.
 */
package co.norrilin.android.v2.ui.home;

import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuBSDFragment;

import dagger.android.AndroidInjector;

public interface HomeProvider_ProvideOptionMenuFragmentFragmentFactory$app_fsconnectRelease$OptionMenuBSDFragmentSubcomponent extends AndroidInjector<OptionMenuBSDFragment> {
    interface Factory extends AndroidInjector.Factory<OptionMenuBSDFragment> {
    }
}
