/*
 * Dagger module that builds the organization-name view model from the data manager and scheduler
 * provider for the activity's injected field.
 */
package co.norrilin.android.v2.ui.auth.org

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class OrganizationNameActivityModule {
    @Provides
    fun provideOrganizationNameViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider): OrganizationNameViewModel {
        return OrganizationNameViewModel(dataManager,schedulerProvider)
    }
}
