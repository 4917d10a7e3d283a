/*
 * Declares the injector for RecognitionInfoBSDFragment; the nested Factory yields an
 * AndroidInjector that fills one such fragment's dependencies.
 */
package co.norrilin.android.v2.ui.learning.detail.recognitioninfo;

import dagger.android.AndroidInjector;

public interface RecognitionInfoProvider_ProvideRecognitionInfoFragmentFactory$app_fsconnectRelease$RecognitionInfoBSDFragmentSubcomponent extends AndroidInjector<RecognitionInfoBSDFragment> {
    public interface Factory extends AndroidInjector.Factory<RecognitionInfoBSDFragment> {
    }
}
