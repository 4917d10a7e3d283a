/*
 * Dagger module supplying the feeling-reason screen's view model and its list adapter.
 */
package co.norrilin.android.v2.ui.feeling.feelingreason

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class FeelingReasonActivityModule {

    @Provides
    fun createFeelingReasonViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : FeelingReasonViewModel {
        return FeelingReasonViewModel(dataManager, schedulerProvider)
    }

    /**
     * Unscoped, so each injection site receives its own adapter with empty state.
     */
    @Provides
    fun createAdapter() : FeelingReasonAdapter {
        return FeelingReasonAdapter()
    }

}
