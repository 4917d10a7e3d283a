/*
 * Dagger module that builds the feed screen's view model from DataManager and SchedulerProvider
 * each time it is injected.
 */
package co.norrilin.android.v2.ui.feed.post_type

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class PostTypeFeedModule {

    @Provides
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider):
            PostTypeFeedViewModel = PostTypeFeedViewModel(dataManager, schedulerProvider)

}
