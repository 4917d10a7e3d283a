package co.norrilin.android.v2.ui.feed.dialogjoingroup

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Contributes the injectors of the fragments this screen shows; DaggerAppComponent builds each
 * as the matching DialogProvider_*Subcomponent.
 */
@Module
abstract class DialogProvider {

    @ContributesAndroidInjector(modules = [DialogModule::class])
    internal abstract fun provideOptionMenuFragmentFragmentFactory(): DialogFragment

}
