/*
 * Supplies the activation screen's view model from the app-level data manager and scheduler
 * provider; being unscoped, each request gets a new instance.
 */
package co.norrilin.android.v2.ui.auth.activation

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class ActivationActivityModule
{

    @Provides
    fun provideActivationViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): ActivationViewModel
    {
        return ActivationViewModel(dataManager, schedulerProvider)

    }


}
