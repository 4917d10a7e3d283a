package co.norrilin.android.v2.ui.feed

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Contributes the injectors of the fragments this screen shows; DaggerAppComponent builds each
 * as the matching UsersDialogProvider_*Subcomponent.
 */
@Module
abstract class UsersDialogProvider {

    @ContributesAndroidInjector(modules = [UsersDialogModule::class])
    internal abstract fun provideEmployeesDialogFactory(): UsersDialog

}
