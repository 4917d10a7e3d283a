/*
 * A Dagger module that builds an unscoped VerificationCodeViewModel from the injected DataManager
 * and SchedulerProvider, for the activity's @Inject field.
 */
package co.norrilin.android.v2.ui.auth.verification.sms

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class VerificationCodeModule {
    @Provides
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : VerificationCodeViewModel {
        return VerificationCodeViewModel(dataManager, schedulerProvider)
    }
}
