/*
 * Dagger module that builds the AzureLogoutViewModel injected into AzureLogoutActivity from the
 * injected DataManager and SchedulerProvider; the unscoped method makes a new instance per
 * provision.
 */
package co.norrilin.android.v2.ui.auth.azure

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class AzureLogoutActivityModule{
    @Provides
    fun provideAzureLogoutViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): AzureLogoutViewModel {
        return AzureLogoutViewModel(dataManager, schedulerProvider)
    }
}
