/*
 * Dagger module that builds an unscoped GeneralFeedViewModel from the injected DataManager and
 * SchedulerProvider, so each injection request gets a new instance.
 */
package co.norrilin.android.v2.ui.feed.group.general

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class GeneralFeedModule {

    @Provides
    fun provideGeneralFeedViewModel(dataManager: DataManager,
                                    schedulerProvider: SchedulerProvider): GeneralFeedViewModel {

        return GeneralFeedViewModel(dataManager, schedulerProvider)
    }


}
