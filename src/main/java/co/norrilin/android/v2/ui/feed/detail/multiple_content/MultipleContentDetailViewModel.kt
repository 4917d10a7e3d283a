/*
 * Adds observable state to the shared feed-detail view model for a screen showing several items:
 * the selected position, how many items there are, and flags for loading, empty and refreshing.
 */
package co.norrilin.android.v2.ui.feed.detail.multiple_content

import androidx.databinding.ObservableField

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class MultipleContentDetailViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider)
    : BaseFeedDetailViewModel<Any>(dataManager, schedulerProvider) {
    val selectedIndex = ObservableField<Int>(0)
    val itemCount = ObservableField<Int>(0)
    /**
     * Starts as true, so a bound layout shows the loading state until other code sets it to false.
     */
    val loading = ObservableField<Boolean>(true)
    val empty = ObservableField<Boolean>(false)
    val refreshing = ObservableField<Boolean>(false)

}
