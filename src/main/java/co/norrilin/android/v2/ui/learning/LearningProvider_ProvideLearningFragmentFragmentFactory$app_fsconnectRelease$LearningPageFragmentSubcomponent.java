/*
 * Declares the injector for LearningPageFragment; its nested Factory builds an AndroidInjector
 * that fills one fragment's fields.
 */
package co.norrilin.android.v2.ui.learning;

import dagger.android.AndroidInjector;

public interface LearningProvider_ProvideLearningFragmentFragmentFactory$app_fsconnectRelease$LearningPageFragmentSubcomponent extends AndroidInjector<LearningPageFragment> {
    public interface Factory extends AndroidInjector.Factory<LearningPageFragment> {
    }
}
