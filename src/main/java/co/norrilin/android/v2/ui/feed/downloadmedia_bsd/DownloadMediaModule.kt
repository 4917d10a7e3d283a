/*
 * Dagger module that builds an unscoped DownloadMediaViewModel from the injected DataManager and
 * SchedulerProvider, so each injection request gets a new instance.
 */
package co.norrilin.android.v2.ui.feed.downloadmedia_bsd

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class DownloadMediaModule{

    @Provides
    fun provideDownloadMediaViewModel(dataManager: DataManager,
                                schedulerProvider: SchedulerProvider): DownloadMediaViewModel {

        return DownloadMediaViewModel(dataManager, schedulerProvider)
    }

}
