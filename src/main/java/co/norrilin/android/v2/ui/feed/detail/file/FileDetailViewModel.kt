/*
 * Supplies the file-detail screen's view model, which adds nothing to the base feed-detail view
 * model and fixes its type argument to Any.
 */
package co.norrilin.android.v2.ui.feed.detail.file

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class FileDetailViewModel(dataManager: DataManager,
                          schedulerProvider: SchedulerProvider) : BaseFeedDetailViewModel<Any>(dataManager, schedulerProvider) {
}
