/*
 * Loads the missions of one category page by page, using a cursor and an optional search query,
 * and publishes them as item view models through a LiveData. loadMissions allows only one request
 * at a time, which it tracks with requestInFlight and the loading flag, and it stops once
 * endReached is set unless a refresh is under way. resetAndReload clears the cursor and the flags,
 * disposes any running request and starts again from the first page. Later pages are added to a
 * copy of items, the list that replaceItems fills.
 */
package co.norrilin.android.v2.ui.leaderboard.eventcategory

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import co.norrilin.android.model.datamodel.PaginationDataModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.model.MissionDataModel
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.android.v2.util.binding.EditTextBinding
import co.norrilin.android.v2.util.rx.SchedulerProvider

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class EventCategoryViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<EventCategoryNavigator>(dataManager, schedulerProvider) {

    /**
     * Decides whether a response replaces the list (null) or is appended to it.
     */
    private var olderThan: Int? = null
    private var requestInFlight = false
    private var endReached = false
    /**
     * Kept so that resetAndReload can dispose a request that is still running; the same Disposable
     * is also added to disposables.
     */
    private var missionsRequest: Disposable? = null

    private val itemsLiveData = MutableLiveData<ArrayList<ItemEventCategoryViewModel>>()
    private val items = ObservableArrayList<ItemEventCategoryViewModel>()

    private var categoryId: Int = -1

    private val searchText = ObservableField<String>()

    private val pageSize = 10

    val loading = ObservableBoolean(false)
    val refreshing = ObservableBoolean(false)

    fun replaceItems(viewModel: MutableList<ItemEventCategoryViewModel>) {
        items.clear()
        items.addAll(viewModel)
    }

    fun loadMissions() {
        // A refresh ignores endReached, so a new query can load after the old one ran out, while a
        // running request always blocks a second one.
        if (requestInFlight || loading.get() || (!refreshing.get() && endReached)) {
            return
        }
        requestInFlight = true
        loading.set(true)

        disposables.add(
            dataManager.getMissionsByLeagueId(
                PrefShareUtil.getUserId(),
                categoryId,
                olderThan,
                getSearchText() ?: "",
                pageSize
            )
                .compose(schedulerProvider.applySchedulers())
                .subscribe(Consumer { missions ->
                    if (missions.data.isNullOrEmpty()) {
                        // A first page with no data clears the list; an empty later page leaves it
                        // unchanged.
                        if (olderThan == null) itemsLiveData.value = arrayListOf()
                        endReached = true
                        navigator?.showEndReached()
                    } else {
                        // Later pages are appended to a copy of items, not to the last value the
                        // LiveData held.
                        itemsLiveData.value = if (olderThan == null) mapToItems(missions)
                        else ArrayList<ItemEventCategoryViewModel>(items).apply { addAll(mapToItems(missions)) }

                        // Cursor for the next page; null requests the first page. It becomes null
                        // again when the response has no next cursor, which ends paging below.
                        olderThan = missions.pagination?.next?.olderThan
                    }
                    // Example with pageSize 10: a page of 7 missions, or any page without a next
                    // cursor, ends paging.
                    if ((missions.data?.size ?: 0) < pageSize || olderThan == null) {
                        endReached = true
                        navigator?.showEndReached()
                    }

                    refreshing.set(false)
                    loading.set(false)
                    requestInFlight = false
                }, Consumer { throwable ->
                    loading.set(false)
                    // Clearing both flags lets a later call retry, and endReached stays as it was.
                    requestInFlight = false

                    navigator?.showEmpty()
                    navigator?.showSnackbar(getErrorMessage(throwable))
                }).also { missionsRequest = it }
        )
    }

    override fun onBusEvent(obj: Any) {
        // do nothing
    }

    fun getItemsLiveData(): MutableLiveData<ArrayList<ItemEventCategoryViewModel>> = itemsLiveData

    fun getItems(): ObservableArrayList<ItemEventCategoryViewModel> = items

    fun mapToItems(items: PaginationDataModel<ArrayList<MissionDataModel>>): ArrayList<ItemEventCategoryViewModel> {
        val itemViewModels: ArrayList<ItemEventCategoryViewModel> = arrayListOf()
        items.data?.forEach { mission ->
            itemViewModels.add(ItemEventCategoryViewModel(mission))
        }
        return itemViewModels
    }

    /**
     * Each change restarts paging; the text passed in is not read, so the query is whatever
     * setSearchText last stored.
     */
    val textChangedListener = object : EditTextBinding.OnTextChanged {
        override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
            resetAndReload()
        }
    }

    fun getSearchText(): String? {
        return searchText.get()
    }

    fun resetAndReload() {
        olderThan = null
        refreshing.set(true)
        // A request still running for the earlier query is dropped below.
        requestInFlight = false
        endReached = false
        // The loading UI is shown only when no request was running, so this check has to come
        // before loading.set(false) below.
        if (loading.get() != true) {
            navigator?.showLoading()
        }
        missionsRequest?.dispose()
        // Cleared so that the guard in loadMissions lets the new request through.
        loading.set(false)

        loadMissions()
    }

    fun setCategoryId(leagueId: Int) {
        this.categoryId = leagueId
    }

    fun setSearchText(search: String?) {
        searchText.set(search)
    }

    fun setEndReached(isReached: Boolean) {
        endReached = isReached
    }
}
