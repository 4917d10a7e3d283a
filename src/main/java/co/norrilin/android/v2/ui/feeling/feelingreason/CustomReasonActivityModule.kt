/*
 * Dagger module that builds the custom-reason view model from the injected data manager and
 * scheduler provider, giving each injection a fresh instance.
 */
package co.norrilin.android.v2.ui.feeling.feelingreason

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class CustomReasonActivityModule {

    @Provides
    fun createCustomReasonViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : CustomReasonViewModel {
        return CustomReasonViewModel(dataManager, schedulerProvider)
    }

}
