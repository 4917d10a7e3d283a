/*
 * Loads a user's learning history page by page through DataManager, using the olderThan value from
 * each response as the cursor for the next request. loadNextPage runs one request at a time and
 * stops once the end is reached. Each page is converted to row view models and posted to
 * itemsLiveData. A refresh event resets the paging state and bumps requestGeneration, so a late
 * response to the earlier request is dropped. Results reach the screen through the navigator.
 */
package co.norrilin.android.v2.ui.user.profile.learninghistory

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import co.norrilin.android.model.datamodel.PaginationDataModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.LearningHistoryRefreshEvent
import co.norrilin.android.v2.data.model.LearningHistoryDataModel
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.user.profile.learninghistory.adapter.ItemLearningHistoryViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class LearningHistoryViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider)
    : BaseViewModel<LearningHistoryNavigator>(dataManager, schedulerProvider) {

    /**
     * Track for pagination
     */
    var olderThanCursor: Int? = null

    /**
     * Track if last page has been reached
     */
    private var endReached: Boolean = false
    /**
     * Blocks concurrent requests. The current request's success and error handlers clear it, and
     * so does reset.
     */
    private var loading: Boolean = false
    /**
     * Identifies the current request; results of older requests are ignored.
     */
    private var requestGeneration: Int = 0

    /**
     * Provides currently loaded list of items.
     * This is used to refresh the view.
     */
    val itemsLiveData: MutableLiveData<ArrayList<ItemLearningHistoryViewModel>> = MutableLiveData()

    /**
     * Provides currently loaded list of items.
     */
    val items: ObservableArrayList<ItemLearningHistoryViewModel> = ObservableArrayList()

    /**
     * Stays -1 until the fragment sets it from its arguments.
     */
    var userId: Int = -1

    // Default constants
    private val pageSize = 10

    /**
     * A null data list yields an empty result.
     */
    private fun convertToItems(model: PaginationDataModel<out ArrayList<LearningHistoryDataModel>>): ArrayList<ItemLearningHistoryViewModel> {
        val list = ArrayList<ItemLearningHistoryViewModel>()

        model.data?.forEach { learningHistoryDataModel ->
            list.add(ItemLearningHistoryViewModel(learningHistoryDataModel))
        }

        return list
    }

    /**
     * Replaces rather than accumulates, so items holds only the most recent page.
     */
    fun replaceItems(viewModel: List<ItemLearningHistoryViewModel>) {
        items.clear()
        items.addAll(viewModel)
    }

    fun loadNextPage() {
        if (loading || endReached) return

        loading = true
        // Snapshot of the generation, compared in both handlers to drop responses that reset has
        // made stale.
        val request = ++requestGeneration

        disposables.add(dataManager.getMissionsActivities(userId, olderThanCursor, pageSize)
                .compose(schedulerProvider.applySchedulers()).subscribe({ model ->
                    if (request != requestGeneration) return@subscribe
                    if (model.data?.isNotEmpty() == true) {

                        itemsLiveData.value = convertToItems(model)
                        olderThanCursor = model.pagination?.next?.olderThan

                    } else {
                        endReached = true
                        navigator?.onEndOfList()
                    }

                    // With a page size of 10, a page of 10 rows keeps paging open. A page of 7
                    // rows advances the cursor and also ends the list. An empty page reaches both
                    // branches, so onEndOfList is called twice.
                    if ((model.data?.size
                                    ?: 0) < pageSize) {
                        // Data size is less than page size. This is the last page.
                        endReached = true
                        navigator?.onEndOfList()
                    }

                    loading = false

                }, { error ->
                    if (request != requestGeneration) return@subscribe
                    navigator?.showError()
                    navigator?.showSnackbar(getErrorMessage(error))
                    loading = false
                }))
    }

    /**
     * Discards any request in flight, so a refresh arriving mid-request starts from the first page.
     */
    fun reset() {
        olderThanCursor = null
        endReached = false
        loading = false
        // Moving the generation makes any in-flight response mismatch its snapshot, and clearing
        // loading lets the next loadNextPage start at once.
        requestGeneration++
    }

    override fun onBusEvent(event: Any) {
        when (event) {
            is LearningHistoryRefreshEvent -> {
                reset()
                // With the cursor cleared, this requests the first page again, and the fragment
                // clears its list when that page arrives.
                loadNextPage()
            }
        }
    }
}
