/*
 * Builds a LabelFeedViewModel by passing the given DataManager and SchedulerProvider straight into
 * its constructor.
 */
package co.norrilin.android.v2.ui.feed.label

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider

class LabelFeedModule {
    fun createLabelFeedViewModel(
            dataManager: DataManager,
            schedulerProvider: SchedulerProvider
    ) = LabelFeedViewModel(dataManager, schedulerProvider)
}
