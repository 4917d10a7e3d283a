package co.norrilin.android.v2.ui.popupquiz

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Contributes the injectors of the fragments this screen shows; DaggerAppComponent builds each
 * as the matching PopupQuizDialogProvider_*Subcomponent.
 */
@Module
abstract class PopupQuizDialogProvider {

    @ContributesAndroidInjector(modules = [PopupQuizDialogModule::class])
    internal abstract fun providePopupQuizDialogFactory(): PopupQuizDialogFragment

}
