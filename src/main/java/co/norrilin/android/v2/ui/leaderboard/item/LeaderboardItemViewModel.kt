/*
 * Pages through a league leaderboard for a list screen and separately fetches the signed-in user's
 * own rank. Each page request sends the olderThan cursor taken from the previous response, and a
 * null cursor asks for the first page. A refresh, whether from a swipe or a category bus event,
 * calls resetPagination before loadItems so the cursor and end flag start over. Each page's rows
 * are posted to itemsLiveData. Completion and failures go to the navigator, which shows the end of
 * the list or clears it and shows a snackbar.
 */
package co.norrilin.android.v2.ui.leaderboard.item

import android.graphics.Color
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.norrilin.android.event.EventCategoryEvent
import co.norrilin.android.model.datamodel.PaginationDataModel
import co.norrilin.android.util.DateUtil
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.model.LeaderboardDataModel
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.leaderboard.item.adapter.ItemLeaderboardViewModel
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.android.v2.util.rx.SchedulerProvider

class LeaderboardItemViewModel
constructor(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<LeaderboardItemNavigator>(dataManager, schedulerProvider) {

    val itemsLiveData = MutableLiveData<ArrayList<ItemLeaderboardViewModel>>()

    val items = ObservableArrayList<ItemLeaderboardViewModel>()

    val userRank = ObservableField<ItemLeaderboardViewModel>()

    // Passed unchanged to both the page request and the user-rank request.
    var leagueId: Int? = -1

    val leagueFilter = ObservableBoolean(false)

    val loading = ObservableBoolean(false)

    val refreshing = ObservableBoolean (false)

    val lastUpdatedDate = ObservableField<String> ("")

    val lastUpdatedTime= ObservableField<String> ("")

    val colors: IntArray = intArrayOf(Color.parseColor(dataManager.primaryColor))

    val categoryName = ObservableField<String> ("")

    // Together with olderThan this is the paging state; once set, loadItems does nothing until
    // resetPagination clears it.
    private var endReached = false

    private var olderThan: Int? = null

    private val pageSize = 10

    // resetPagination must run first: it clears the cursor and sets refreshing, which lets
    // loadItems run even after the end was reached.
    val onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        resetPagination()
        loadUserRank()
        loadItems()
    }

    /**
     * Convert array dataModel to viewModel
     */
    private fun toViewModels(dataModel: PaginationDataModel<ArrayList<LeaderboardDataModel>>): ArrayList<ItemLeaderboardViewModel> {
        val viewModels = arrayListOf<ItemLeaderboardViewModel>()
        // A null data list gives an empty result rather than failing.
        dataModel.data?.forEach { item ->
            val viewModel = ItemLeaderboardViewModel(item)
            viewModels.add(viewModel)
        }
        return viewModels
    }

    fun replaceItems(viewModel: List<ItemLeaderboardViewModel>) {
        items.clear()
        items.addAll(viewModel)
    }

    fun openMyProfile() {
        val userId = PrefShareUtil.userId

        navigator?.openUserProfile(userId)
    }

    fun loadUserRank() {
        disposables.add(dataManager
            .getLeaderboardByUserId(leagueId, PrefShareUtil.userId)
            .compose(schedulerProvider.applySchedulers())
            .subscribe({
                // Only the first returned entry is used; an empty or null list keeps the previous
                // userRank.
                if (it.data?.isNotEmpty() == true) userRank.set(ItemLeaderboardViewModel(it.data[0]))
            }, {
                navigator?.onAdapterCleared()
                navigator?.showSnackbar(getErrorMessage(it))
            })
        )
    }

    fun loadItems() {
        // && binds tighter than ||, so this reads loading || (!refreshing && endReached); after
        // resetPagination, refreshing is true and the request goes ahead despite an earlier end.
        if (loading.get() || !refreshing.get() && endReached) return

        loading.set(true)

        // With the league filter on, the current mission event id narrows the request; otherwise
        // null is sent.
        val eventId: Int? = if (leagueFilter.get()) {
            PrefShareUtil.getCurrentMissionEventId()
        } else {
            null
        }

        disposables.add(
            dataManager
                .getLeaderboardByLeague(leagueId, eventId, olderThan, pageSize)
                .compose(schedulerProvider.applySchedulers())
                .subscribe({ dataModel ->
                    if (dataModel.data == null || dataModel.data.isEmpty()) {
                        // An empty page means there are no more rows; the cursor is left as it
                        // was.
                        endReached = true
                        navigator?.onAdapterChanged()
                    } else {
                        // Each emission carries only this page's rows, not the whole list so far.
                        itemsLiveData.value = toViewModels(dataModel)
                        olderThan = dataModel.pagination?.next?.olderThan
                    }
                    // A page with no next cursor also ends paging; if the very first page is empty
                    // the cursor is still null, so onAdapterChanged runs twice.
                    if (olderThan == null) {
                        endReached = true
                        navigator?.onAdapterChanged()
                    }
                    if (dataModel.lastUpdated.isNotEmpty()) {
                        // The same lastUpdated string is parsed twice, once for the date text and
                        // once for the time text.
                        lastUpdatedDate.set(DateUtil.formatDate(DateUtil.parseDate(dataModel.lastUpdated), "d MMM yyyy"))
                        lastUpdatedTime.set(DateUtil.formatDate(DateUtil.parseDate(dataModel.lastUpdated), "HH:mm"))
                    }
                    // refreshing is cleared only on success, so after a failure the next loadItems
                    // still bypasses endReached.
                    refreshing.set(false)
                    loading.set(false)
                }, {
                    navigator?.onAdapterCleared()
                    navigator?.showSnackbar(getErrorMessage(it))
                    it.localizedMessage
                    // Resetting loading lets a later call retry; without it every future loadItems
                    // would return early.
                    loading.set(false)
                })
        )
    }

    fun resetPagination() {
        // A null cursor makes the next request fetch the first page.
        olderThan = null
        refreshing.set(true)
        endReached = false
    }

    override fun onBusEvent(any: Any) {
        // Only category changes are handled; other bus events are ignored, and the user rank is
        // not reloaded here.
        if (any is EventCategoryEvent) {
            categoryName.set(any.missionName)
            resetPagination()
            loadItems()
        }
    }
}
