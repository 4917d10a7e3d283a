/*
 * Loads colleagues page by page from DataManager, filtered by searchText, and exposes them for
 * binding. loadNextPage fetches the page at nextCursor and posts the converted items to
 * colleaguesLiveData, and the observing fragment appends them to items. refresh is called by the
 * swipe listener, by the fragment's search reload and by push-notification events, and it resets
 * paging and starts again from the first page. The loading, endReached and currentRequest fields
 * gate new requests and make responses from superseded requests be ignored.
 */
package co.norrilin.android.v2.ui.listcolleagues

import android.graphics.Color
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.norrilin.android.event.PushNotificationEvent
import co.norrilin.android.model.datamodel.SearchDataModel
import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.base.EspressoIdlingResource
import co.norrilin.android.v2.ui.listcolleagues.adapter.ItemColleaguesViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider
import io.reactivex.functions.Consumer
import java.util.ArrayList

class ListColleaguesViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider):
    BaseViewModel<ListColleaguesNavigator>(dataManager, schedulerProvider) {

    val searchText = ObservableField<String>()

    /**
     * Cursor taken from the last response. Null means the next load is a first page, which clears
     * items before posting.
     */
    private var nextCursor: Int? = null

    /**
     * True while a request is in flight. It blocks further loadNextPage calls until a handler runs
     * or refresh resets it.
     */
    private var loading: Boolean = false

    /**
     * Incremented on refresh so responses to earlier requests are ignored.
     */
    private var currentRequest: Int = 0

    /**
     * Set once a page comes back shorter than pageSize. It stops paging until refresh.
     */
    private var endReached: Boolean = false

    /**
     * Parsed from the theme color string. Color.parseColor throws IllegalArgumentException if the
     * string cannot be parsed.
     */
    val colors: IntArray = intArrayOf(
        Color.parseColor(dataManager.getThemeColor())
    )

    private val pageSize = 10

    val refreshing: ObservableBoolean = ObservableBoolean(false)

    val refreshListener: SwipeRefreshLayout.OnRefreshListener = object: SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            // Setting refreshing first makes refresh skip onRefreshStarted for refreshes started
            // by a swipe.
            refreshing.set(true)
            refresh()
        }
    }

    val items: ObservableArrayList<ItemColleaguesViewModel> = ObservableArrayList()

    /**
     * Carries each converted page to the fragment, which appends it to items.
     */
    val colleaguesLiveData: MutableLiveData<List<ItemColleaguesViewModel>> = MutableLiveData()

    private fun clearItems() {
        this.items.clear()
    }

    /**
     * Builds a new item for each colleague by copying fields. avatarUrl is null when the colleague
     * has no profile picture.
     */
    private fun toItemViewModels(colleagues: List<UserDataModel>): List<ItemColleaguesViewModel> {
        val items: MutableList<ItemColleaguesViewModel> = ArrayList()
        for (it in colleagues) {
            val item = ItemColleaguesViewModel()
            item.id.set(it.id)
            item.avatarUrl.set(it.profilePicture?.secureUrl)
            item.role.set(it.title)
            item.isOnline.set(item.role.get() == "" || item.role.get() == null)
            item.lastMessage.set(it.subtitle)
            item.isSelected.set(item.lastMessage.get() == "" || item.lastMessage.get() == null)
            item.name.set(it.fullName)
            items.add(item)
        }
        return items
    }

    fun addItems(companyItemViewModels: List<ItemColleaguesViewModel>) {
        items.addAll(companyItemViewModels)
    }

    fun loadNextPage() {
        if (!loading && !endReached) {
            loading = true
            // Captured token. If refresh runs before the response arrives, currentRequest moves on
            // and this response is discarded.
            val requestId = currentRequest
            // Matched by a decrement in every branch of both handlers below, including the
            // stale-response returns.
            EspressoIdlingResource.increment()
            disposables.add(
                dataManager.getColleagues(searchText.get() ?: "", pageSize, nextCursor)
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(
                        Consumer { response: SearchDataModel ->
                            if (requestId != currentRequest) {
                                EspressoIdlingResource.decrement()
                                return@Consumer
                            }
                            // An empty page leaves items and nextCursor unchanged.
                            if (response.data.isNotEmpty()) {
                                if (nextCursor == null) {
                                    clearItems()
                                    // Only a first page fetched with empty search text is cached.
                                    // A null search text counts as empty, and search results never
                                    // overwrite the cache.
                                    if ((searchText.get() ?: "") == "") {
                                        dataManager.setColleagues(response.data)
                                    }
                                }
                                nextCursor = response.nextCursor
                                colleaguesLiveData.value = toItemViewModels(response.data)
                            }
                            // Example: with pageSize 10, a page of 7 ends paging. A full page of
                            // 10 allows another request, and if that returns 0 items the end is
                            // marked then.
                            if (response.data.size < pageSize) {
                                endReached = true
                                navigator?.onEndOfList()
                            }
                            refreshing.set(false)
                            loading = false
                            EspressoIdlingResource.decrement()
                        },
                        Consumer { err: Throwable ->
                            if (requestId != currentRequest) {
                                EspressoIdlingResource.decrement()
                                return@Consumer
                            }
                            // An error keeps nextCursor and endReached, so the next loadNextPage
                            // asks for the same page again.
                            navigator?.showSnackbar(getErrorMessage(err))
                            navigator?.onLoadError()
                            refreshing.set(false)
                            loading = false
                            EspressoIdlingResource.decrement()
                        }
                    )
            )
        }
    }

    fun refresh() {
        // Invalidates any in-flight request. Resetting loading lets the new request start even
        // while the old one is pending.
        currentRequest++
        nextCursor = null
        loading = false
        endReached = false
        if (!refreshing.get()) {
            navigator?.onRefreshStarted()
        }
        loadNextPage()
    }

    fun loadInitialColleagues() {
        // Posts items built from dataManager.getColleagues2() without a network request.
        colleaguesLiveData.value = toItemViewModels(dataManager.getColleagues2())
    }

    override fun onBusEvent(obj: Any) {
        // Only push-notification events trigger a refresh; any other bus event is ignored.
        when (obj) {
            is PushNotificationEvent -> refresh()
        }
    }

}
