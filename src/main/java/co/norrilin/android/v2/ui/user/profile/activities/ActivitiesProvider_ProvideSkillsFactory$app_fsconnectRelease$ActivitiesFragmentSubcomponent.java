/*
 * Declares the Dagger subcomponent that injects an ActivitiesFragment, with a nested factory that
 * creates one from a given fragment.
 */
package co.norrilin.android.v2.ui.user.profile.activities;

import dagger.android.AndroidInjector;

public interface ActivitiesProvider_ProvideSkillsFactory$app_fsconnectRelease$ActivitiesFragmentSubcomponent
    extends AndroidInjector<ActivitiesFragment> {
  interface Factory extends AndroidInjector.Factory<ActivitiesFragment> {}
}
