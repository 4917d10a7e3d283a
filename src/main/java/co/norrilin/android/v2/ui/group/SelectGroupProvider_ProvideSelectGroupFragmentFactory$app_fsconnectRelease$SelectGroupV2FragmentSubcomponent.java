/*
 * Declares the injector for SelectGroupV2Fragment; its nested Factory's create takes a fragment
 * and returns an injector whose inject fills that fragment's fields.
 */
package co.norrilin.android.v2.ui.group;

import dagger.android.AndroidInjector;

public interface SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_fsconnectRelease$SelectGroupV2FragmentSubcomponent extends AndroidInjector<SelectGroupV2Fragment> {
    interface Factory extends AndroidInjector.Factory<SelectGroupV2Fragment> {
    }
}
