/*
 * Dagger module that builds a VerificationPhoneViewModel from the injected DataManager and
 * SchedulerProvider; the provider has no scope annotation.
 */
package co.norrilin.android.v2.ui.auth.verification.phone_number

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class VerificationPhoneModule() {
    @Provides
    fun createViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): VerificationPhoneViewModel = VerificationPhoneViewModel(dataManager, schedulerProvider)
}
