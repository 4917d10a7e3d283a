/*
 * Builds the verification-method view model from the shared data manager and scheduler provider,
 * with no other setup.
 */
package co.norrilin.android.v2.ui.auth.verification

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider

class VerificationMethodActivityModule {
    fun provideViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): VerificationMethodViewModel {
        return VerificationMethodViewModel(dataManager, schedulerProvider)
    }
}
