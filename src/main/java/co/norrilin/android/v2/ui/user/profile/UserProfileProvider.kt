package co.norrilin.android.v2.ui.user.profile

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Contributes the injectors of the fragments this screen shows; DaggerAppComponent builds each
 * as the matching UserProfileProvider_*Subcomponent.
 */
@Module
abstract class UserProfileProvider {

    @ContributesAndroidInjector(modules = [UserProfileModule::class])
    internal abstract fun provideUserProfileFragmentFactory(): UserProfileV2Fragment

}
