/*
 * Declares the injector for HomeFragment, with a nested Factory whose create takes the fragment to
 * inject.
 */
package co.norrilin.android.v2.ui.home;

import dagger.android.AndroidInjector;

public interface HomeProvider_ProvideHomeFragmentFragmentFactory$app_fsconnectRelease$HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    interface Factory extends AndroidInjector.Factory<HomeFragment> {
    }
}
