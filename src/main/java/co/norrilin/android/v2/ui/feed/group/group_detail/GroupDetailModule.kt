/*
 * Builds a GroupDetailViewModel from the data manager and scheduler provider it is given.
 */
package co.norrilin.android.v2.ui.feed.group.group_detail

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider

class GroupDetailModule {

    fun provideGroupDetailViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = GroupDetailViewModel(dataManager, schedulerProvider)
}
