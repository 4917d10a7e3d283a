/*
 * Declares the Dagger subcomponent that injects a SkillsFragment, with a nested factory that
 * creates it from a fragment.
 */
package co.norrilin.android.v2.ui.user.profile.skills;

import dagger.android.AndroidInjector;

public interface SkillsProvider_ProvideSkillsFactory$app_fsconnectRelease$SkillsFragmentSubcomponent
    extends AndroidInjector<SkillsFragment> {
  interface Factory extends AndroidInjector.Factory<SkillsFragment> {}
}
