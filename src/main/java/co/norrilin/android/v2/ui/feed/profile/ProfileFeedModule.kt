/*
 * Builds a ProfileFeedViewModel by passing the given DataManager and SchedulerProvider straight
 * into its constructor, keeping neither here.
 */
package co.norrilin.android.v2.ui.feed.profile

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider

class ProfileFeedModule {
    fun provideProfileFeedViewModel(dataManager: DataManager,
                                    schedulerProvider: SchedulerProvider): ProfileFeedViewModel {
        return ProfileFeedViewModel(dataManager, schedulerProvider)
    }
}
