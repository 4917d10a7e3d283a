package co.norrilin.android.v2.ui.feed.detail.thought

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

/**
 * Adds nothing to BaseFeedDetailViewModel; the thought screen uses its behavior unchanged.
 */
class ThoughtDetailViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseFeedDetailViewModel<Any>(dataManager, schedulerProvider)
