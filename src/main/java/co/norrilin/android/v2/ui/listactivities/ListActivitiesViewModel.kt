/*
 * Drives a paged list of notifications. loadNotifications requests a page keyed by lastId, turns
 * each NotificationDataModel into an ItemActivityViewModel and publishes the page through
 * itemsLiveData. reset starts again from the first page and increments currentRequest, so
 * callbacks from earlier requests are dropped; swipe-to-refresh and a PushNotificationEvent
 * reaching onBusEvent both call it. The loading and allLoaded flags stop loadNotifications from
 * starting while a page is pending or after the last page. Each asynchronous call increments
 * EspressoIdlingResource before subscribing and decrements it on every exit of both its success
 * and error callbacks.
 */
package co.norrilin.android.v2.ui.listactivities

import android.graphics.Color
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import co.norrilin.android.Happy5Application
import co.norrilin.android.databridge.Happy5DataBridge
import co.norrilin.android.event.PushNotificationEvent
import co.norrilin.android.model.datamodel.NotificationDataModel
import co.norrilin.android.util.DateUtil
import co.norrilin.android.util.RxBus
import co.norrilin.android.util.Utils
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.NotificationRefreshEvent
import co.norrilin.android.v2.data.event.NotificationSeenEvent
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.base.EspressoIdlingResource
import co.norrilin.android.v2.ui.listactivities.adapter.ItemActivityViewModel
import co.norrilin.android.v2.util.AppLogger
import co.norrilin.android.v2.util.rx.SchedulerProvider
import `in`.uncod.android.bypass.Bypass
import io.reactivex.functions.Consumer

class ListActivitiesViewModel constructor(dataManager: DataManager, schedulerProvider: SchedulerProvider)
    : BaseViewModel<ListActivitiesNavigator>(dataManager, schedulerProvider) {

    private val TAG = ListActivitiesViewModel::class.java.simpleName

    /**
     * Id of the last notification in the latest page. Null means the next request is for the first
     * page, and a successful first page clears items and replaces dataManager.activities.
     */
    private var lastId: Int? = null

    /**
     * True while a page request is pending. reset clears it so a new first-page request can start
     * even if an older one is still running.
     */
    private var loading = false

    /**
     * Incremented on reset so responses to earlier requests are ignored.
     */
    private var currentRequest = 0

    /**
     * Set once a page comes back short or with null data. After that, loadNotifications does
     * nothing until reset clears the flag.
     */
    private var allLoaded = false

    val refreshing = ObservableBoolean(false)

    val refreshListener: androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener = object : androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            // Setting refreshing first makes reset skip navigator.refreshItems, because the swipe
            // indicator is already showing.
            refreshing.set(true)
            reset()
        }
    }

    /**
     * Single-entry array built from the configured primary color string. Color.parseColor throws
     * IllegalArgumentException if the string cannot be parsed.
     */
    val colors = intArrayOf(Color.parseColor(dataManager.primaryColor))

    val isMission3 = dataManager.featureConfig.isMission

    val items: ObservableArrayList<ItemActivityViewModel> = ObservableArrayList()

    val itemsLiveData = MutableLiveData<List<ItemActivityViewModel>>()

    private fun clearItems() {
        items.clear()
    }

    /**
     * Keeps the input order. A null resource or actor leaves those fields null, the markdown is
     * rendered to a spannable, and doneAt is parsed and reformatted for display.
     */
    private fun toItemViewModels(list: List<NotificationDataModel>): List<ItemActivityViewModel> {
        val result = ArrayList<ItemActivityViewModel>()
        for (model in list) {
            val vm = ItemActivityViewModel()
            vm.id.set(model.id)
            vm.resourceType.set(model.resource?.typeV2)
            vm.resourceId.set(model.resource?.id)
            vm.resourceStatus.set(model.resource?.status)
            vm.notificationType.set(model.notificationTypeV2)
            vm.notificationIcon.set(Happy5DataBridge.notificationIconForType(model.notificationTypeV2))
            vm.actorName.set(model.actor?.fullName)
            vm.actorPicture.set(model.actor?.profilePicture?.secureUrl)
            vm.message.set(Bypass(Happy5Application.appContext).markdownToSpannable(model.markDown))
            vm.date.set(Utils.formatDate(DateUtil.parseDate(model.doneAt)))
            vm.seen.set(model.seen)
            result.add(vm)
        }
        return result
    }

    fun addItems(companyItemViewModels: List<ItemActivityViewModel>) {
        this.items.addAll(companyItemViewModels)
    }

    /**
     * Sends the id of the first entry in items and does nothing if items is empty. Success posts
     * PushNotificationEvent, the event that onBusEvent answers with reset.
     */
    fun clearUnseenNotifications() {
        if (items.isNotEmpty()) {
            refreshing.set(true)
            EspressoIdlingResource.increment()
            disposables.add(dataManager.clearNotificationUnseen(items[0].id.get())
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(Consumer {
                        refreshing.set(false)
                        RxBus.getInstance().post(PushNotificationEvent())
                        EspressoIdlingResource.decrement()
                    }, Consumer { err ->
                        navigator?.showSnackbar(getErrorMessage(err))
                        refreshing.set(false)
                        EspressoIdlingResource.decrement()
                    })
            )
        }
    }

    fun deleteUnseenNotification(id: Int, seen: Boolean) {
        // Only unseen notifications are sent. On success NotificationSeenEvent is posted on the
        // bus.
        if (!seen && items.isNotEmpty()) {
            refreshing.set(true)
            EspressoIdlingResource.increment()
            disposables.add(dataManager.deleteNotificationUnseen(id)
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(Consumer {
                        refreshing.set(false)
                        RxBus.getInstance().post(NotificationSeenEvent())
                        EspressoIdlingResource.decrement()
                    }, Consumer { err ->
                        navigator?.showSnackbar(getErrorMessage(err))
                        refreshing.set(false)
                        EspressoIdlingResource.decrement()
                    })
            )
        }
    }

    fun loadNotifications() {
        if (!loading && !allLoaded) {
            loading = true
            // Captured so the callbacks can tell whether reset ran after this request started.
            val requestId = currentRequest
            EspressoIdlingResource.increment()
            disposables.add(dataManager.getNotificationList(lastId)
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(Consumer {
                        // Stale response: drop it but still balance the idling counter. loading is
                        // not touched because reset already cleared it.
                        if (requestId != currentRequest) {
                            EspressoIdlingResource.decrement()
                            return@Consumer
                        }
                        val data = it.data
                        if (data != null) {
                            if (data.isNotEmpty()) {
                                // This is the first page, so the old items and the cached
                                // activities are replaced before the page is published.
                                if (lastId == null) {
                                    clearItems()
                                    dataManager.activities = data
                                    RxBus.getInstance().post(NotificationRefreshEvent())
                                }
                                // The next request pages from here. For example, a page with ids
                                // 50 down to 41 sets lastId to 41.
                                lastId = data[data.size - 1].id
                                itemsLiveData.value = toItemViewModels(data)
                            }
                            // A page with fewer than 10 entries counts as the end. Seven entries
                            // set allLoaded, while exactly 10 allow another request, which may
                            // come back empty.
                            if (data.size < 10) {
                                allLoaded = true
                                navigator?.resetItems()
                            }
                        } else {
                            allLoaded = true
                            navigator?.resetItems()
                        }
                        refreshing.set(false)
                        loading = false
                        EspressoIdlingResource.decrement()
                    }, Consumer { err ->
                        if (requestId != currentRequest) {
                            EspressoIdlingResource.decrement()
                            return@Consumer
                        }
                        // On an error, lastId and allLoaded stay as they were, so the next
                        // loadNotifications call asks for the same page again.
                        navigator?.showSnackbar(getErrorMessage(err))
                        navigator?.clearItems()
                        refreshing.set(false)
                        loading = false
                        EspressoIdlingResource.decrement()
                    })
            )
        }
    }

    /**
     * Items are not cleared here. The first page's success callback clears them, so the old list
     * stays visible until that response arrives.
     */
    fun reset() {
        currentRequest++
        lastId = null
        loading = false
        allLoaded = false
        if (!refreshing.get()) {
            navigator?.refreshItems()
        }
        // Runs immediately because loading and allLoaded were just reset.
        loadNotifications()
    }

    /**
     * Shows dataManager.activities, which the first-page load fills, without making a request.
     */
    fun loadCachedList() {
        AppLogger.logVerbose(TAG, "setCacheListCompany : ${dataManager.activities.size}")
        itemsLiveData.value = toItemViewModels(dataManager.activities)
    }

    override fun onBusEvent(obj: Any) {
        if (obj is PushNotificationEvent) {
            reset()
        }
    }
}
