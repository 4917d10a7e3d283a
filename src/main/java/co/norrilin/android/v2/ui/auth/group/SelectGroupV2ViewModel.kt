/*
 * Loads pages of groups from the source chosen by setFilter, maps them to row models and publishes
 * each page through groupsLiveData. loadGroups runs only when loading and endReached are both
 * false. refresh resets the paging state, and a KeywordEvent stores a query, rebuilds the source
 * and refreshes. setFilter must run before loading, because with no source loadGroups makes no
 * request. items is filled only by addItems and is cleared when a first page arrives.
 */
package co.norrilin.android.v2.ui.auth.group

import android.graphics.Color
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.GroupDataModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.KeywordEvent
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.group.ItemGroupV2ViewModel
import co.norrilin.android.v2.util.extension.toSpanned
import co.norrilin.android.v2.util.rx.SchedulerProvider
import io.reactivex.Observable
import java.util.ArrayList
import java.util.Locale

class SelectGroupV2ViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<SelectGroupV2Navigator>(dataManager, schedulerProvider) {

    /**
     * The primary color is parsed once, at construction; Color.parseColor throws
     * IllegalArgumentException on a string it cannot parse.
     */
    private val colors: IntArray = intArrayOf(Color.parseColor(dataManager.primaryColor))
    private val refreshing = ObservableBoolean(false)
    /**
     * A swipe sets refreshing before calling refresh, so refresh skips navigator.onReload in that
     * case.
     */
    private val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        refreshing.set(true)
        refresh()
    }
    /**
     * Null marks the next page as the first, which clears items; after each page it holds the last
     * group's id.
     */
    private var lastGroupId: Int? = null
    private var loading = false
    private var groupListSource: Observable<DataModel<ArrayList<GroupDataModel>>>? = null
    private val items = ObservableArrayList<ItemGroupV2ViewModel>()
    private var endReached = false
    /**
     * False by default, and every successful response with hasMore false sets endReached; so
     * unless setHasMore(true) is called, paging stops after one page.
     */
    private var hasMore = false
    private val groupsLiveData = MutableLiveData<List<ItemGroupV2ViewModel>>()
    private var keyword: String? = null
    private var filterType: Int? = null


    fun getColors() = colors

    fun getItems() = items

    fun getGroupsLiveData() = groupsLiveData

    /**
     * Example: a page of 10 with hasMore true leaves endReached false, stores the tenth id and
     * posts 10 rows; a page of 4 sets endReached and calls showNoMoreGroups.
     */
    fun loadGroups() {
        if (!loading && !endReached) {
            loading = true

            groupListSource?.let {
                // Scheduler threading comes from the injected SchedulerProvider; the disposable is
                // kept so the base class can dispose it.
                val disposable = it.compose(schedulerProvider.applySchedulers())?.subscribe(

                        { response ->
                            response.data?.run {
                                if (isNotEmpty()) {

                                    // a page shorter than the page size is the last one
                                    if (size < 10) {
                                        endReached = true
                                        navigator?.showNoMoreGroups()
                                    }
                                    // Clearing on the first page makes a refresh replace the items
                                    // rather than append to them.
                                    if (lastGroupId == null) resetItems()
                                    lastGroupId = this[size - 1].id

                                    // Only this page is posted, not the accumulated list.
                                    groupsLiveData.value = (mapToItems(this))
                                } else {
                                    endReached = true
                                    navigator?.showNoMoreGroups()
                                }
                            } ?: run { endReached = true; navigator?.run { showNoMoreGroups() } }

                            // This can call showNoMoreGroups a second time in the same response
                            // when the page was also short.
                            if (!hasMore) {
                                endReached = true
                                navigator?.showNoMoreGroups()
                            }

                            // Clearing both flags here lets the next scroll or swipe start a new
                            // request.
                            refreshing.set(false)
                            loading = false
                        }

                ) {
                    // On error endReached is unchanged, so a later loadGroups can retry the same
                    // source.
                    navigator?.run {
                        showSnackbar(getErrorMessage(it))
                    }
                    navigator?.showLoadError()
                    refreshing.set(false)
                    loading = false
                }

                if (disposable != null) disposables.add(disposable)

            }
        }
    }

    fun getKeyword() = keyword

    private fun resetItems() {
        items.clear()
    }

    fun getLastGroupId() = lastGroupId

    fun setLastGroupId(id: Int?) {
        lastGroupId = id
    }

    /**
     * groupType goes into location and a localized label into date; unknown types get the
     * OpenGroup label.
     */
    private fun mapToItems(list: List<GroupDataModel>) = mutableListOf<ItemGroupV2ViewModel>().apply {
        list.forEach {
            add(ItemGroupV2ViewModel().apply {
                groupId.set(it.id)
                name.set(it.name)
                coverUrl.set(it.groupPicture?.secureUrl)
                location.set(it.groupType)
                date.set(
                        when(it.groupType) {
                            "open" -> StringProvider.getInstance().getString("OpenGroup")
                            "private_group" -> StringProvider.getInstance().getString("PrivateGroup")
                            "closed" -> StringProvider.getInstance().getString("ClosedGroup")
                            "open_moderated" -> StringProvider.getInstance().getString("Open Moderated")
                            "closed_moderated" -> StringProvider.getInstance().getString("Closed Moderated")
                            "private_moderated" -> StringProvider.getInstance().getString("Private Moderated")
                            else -> StringProvider.getInstance().getString("OpenGroup")
                        }
                )
                memberCount.set(it.memberCount)
                // The localized template is prefixed with a bullet, formatted with memberCount in
                // the default locale, then turned into Spanned.
                description.set(String.format(Locale.getDefault(), "• "+StringProvider.getInstance().getString("NMembersAndroid"), it.memberCount).toSpanned())

            })
        }
    }

    fun isHasMore() = hasMore

    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    /**
     * The query only takes effect when filterType is 3; for any other tag setFilter still uses
     * getGroupList and ignores it.
     */
    override fun onBusEvent(event: Any) {
        if (event is KeywordEvent) {
            keyword = event.query
            setFilter(filterType, query = keyword)
            refresh()
        }
    }

    fun getRefreshing() = refreshing
    fun getRefreshListener() = refreshListener

    /**
     * loading is forced to false so a reload starts even while a request is in flight; onReload
     * fires only when not triggered by a swipe.
     */
    fun refresh() {
        lastGroupId = null
        loading = false
        endReached = false
        if (!refreshing.get()) navigator?.onReload()
        loadGroups()
    }


    /**
     * Appends without removing duplicates.
     */
    fun addItems(itemSelectGroupViewModel: List<ItemGroupV2ViewModel>) {
        items.addAll(itemSelectGroupViewModel)
    }

    /**
     * Tag 3 searches with a page size of 10, which matches the short-page check in loadGroups; a
     * null query becomes an empty string. Any other tag, including null, uses getGroupList.
     * Nothing loads until loadGroups or refresh is called.
     */
    fun setFilter(tag: Int?, query: String? = null, pageNum: Int? = null) {
        filterType = tag
        groupListSource = when (tag) {
            1 -> {
                dataManager.getGroupList()
            }
            3 -> {
                dataManager.searchGroups(query ?: "", pageNum, 10)
            }
            else -> dataManager.getGroupList()
        }

    }
}
