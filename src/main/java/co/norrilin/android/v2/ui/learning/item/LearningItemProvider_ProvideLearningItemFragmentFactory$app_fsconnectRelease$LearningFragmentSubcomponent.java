/*
 * Declares the injector for LearningFragment; its nested Factory creates an AndroidInjector that
 * fills one fragment's injected fields.
 */
package co.norrilin.android.v2.ui.learning.item;

import dagger.android.AndroidInjector;

public interface LearningItemProvider_ProvideLearningItemFragmentFactory$app_fsconnectRelease$LearningFragmentSubcomponent extends AndroidInjector<LearningFragment> {
    public interface Factory extends AndroidInjector.Factory<LearningFragment> {
    }
}
