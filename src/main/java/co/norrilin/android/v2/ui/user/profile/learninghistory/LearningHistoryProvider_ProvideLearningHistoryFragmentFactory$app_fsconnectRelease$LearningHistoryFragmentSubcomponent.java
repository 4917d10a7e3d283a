/*
 * Declares the Dagger subcomponent that injects a LearningHistoryFragment, plus a nested factory
 * that creates that subcomponent from a given fragment.
 */
package co.norrilin.android.v2.ui.user.profile.learninghistory;

import dagger.android.AndroidInjector;

public interface LearningHistoryProvider_ProvideLearningHistoryFragmentFactory$app_fsconnectRelease$LearningHistoryFragmentSubcomponent
    extends AndroidInjector<LearningHistoryFragment> {
  interface Factory extends AndroidInjector.Factory<LearningHistoryFragment> {}
}
