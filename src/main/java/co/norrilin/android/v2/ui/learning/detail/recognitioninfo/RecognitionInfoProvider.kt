package co.norrilin.android.v2.ui.learning.detail.recognitioninfo

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Contributes the injectors of the fragments this screen shows; DaggerAppComponent builds each
 * as the matching RecognitionInfoProvider_*Subcomponent.
 */
@Module
abstract class RecognitionInfoProvider {

    @ContributesAndroidInjector(modules = [RecognitionInfoModule::class])
    internal abstract fun provideRecognitionInfoFragmentFactory(): RecognitionInfoBSDFragment

}
