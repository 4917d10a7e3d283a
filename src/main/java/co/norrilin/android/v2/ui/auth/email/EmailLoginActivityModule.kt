/*
 * Dagger module that builds EmailLoginViewModel from the graph's DataManager and
 * SchedulerProvider; the method is unscoped.
 */
package co.norrilin.android.v2.ui.auth.email

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class EmailLoginActivityModule {

    @Provides
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : EmailLoginViewModel {
        return EmailLoginViewModel(dataManager, schedulerProvider)
    }

}
