package co.norrilin.android.v2.ui.user.profile.values

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Contributes the injectors of the fragments this screen shows; DaggerAppComponent builds each
 * as the matching ValuesProvider_*Subcomponent.
 */
@Module
abstract class ValuesProvider {

    @ContributesAndroidInjector(modules = [ValuesModule::class])
    internal abstract fun provideValuesFactory(): ValuesFragment

}
