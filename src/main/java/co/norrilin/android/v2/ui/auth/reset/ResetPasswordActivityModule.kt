package co.norrilin.android.v2.ui.auth.reset

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class ResetPasswordActivityModule {

    /**
     * No scope annotation, so every injection gets a new view model.
     */
    @Provides
    fun provideResetPasswordViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): ResetPasswordViewModel =
        ResetPasswordViewModel(dataManager, schedulerProvider)
}
