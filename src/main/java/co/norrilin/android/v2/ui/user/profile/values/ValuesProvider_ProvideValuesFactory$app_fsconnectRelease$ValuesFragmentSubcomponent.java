/*
 * Declares the Dagger subcomponent that injects a ValuesFragment, with a nested factory that
 * creates it from a fragment.
 */
package co.norrilin.android.v2.ui.user.profile.values;

import dagger.android.AndroidInjector;

public interface ValuesProvider_ProvideValuesFactory$app_fsconnectRelease$ValuesFragmentSubcomponent
    extends AndroidInjector<ValuesFragment> {
  interface Factory extends AndroidInjector.Factory<ValuesFragment> {}
}
