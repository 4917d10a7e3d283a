/*
 * Loads the users of one post in cursor-based pages and keeps them in an observable list for the
 * dialog. getListUsers is the single fetch path: it picks the endpoint by type and allows one
 * request at a time until the end is reached. It then posts each page to usersLiveData and reports
 * list state through the navigator. refresh, and the swipe listener through it, reset the cursor
 * and flags and start again from the first page.
 */
package co.norrilin.android.v2.ui.feed

import android.graphics.Color
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.norrilin.android.model.datamodel.SearchDataModel
import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider
import io.reactivex.functions.Consumer

class UsersDialogViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<UsersDialogNavigator>(dataManager, schedulerProvider) {

    /**
     * Cursor for the next page; null means the next fetch is a first page.
     */
    private var nextCursor: Int? = null
    private var loading: Boolean = false
    private var endReached: Boolean = false
    /**
     * Holds a single color parsed from the data manager's primary color; Color.parseColor throws
     * on a string it cannot parse.
     */
    private var colors = intArrayOf(Color.parseColor(dataManager.primaryColor))
    private val pageSize = 10
    private var postId = -1
    private val type = ObservableField<String>()
    private val refreshing = ObservableBoolean(false)
    /**
     * Setting refreshing first makes refresh skip showListLoading, since the swipe spinner already
     * shows progress.
     */
    private val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        refreshing.set(true)
        refresh()
    }
    private val users = ObservableArrayList<ItemUserV2ViewModel>()
    private val usersLiveData = MutableLiveData<List<ItemUserV2ViewModel>>()

    override fun onBusEvent(event: Any) {

    }

    private fun clearItems() {
        users.clear()
    }

    private fun toItemModels(userDataModels: List<UserDataModel>): List<ItemUserV2ViewModel> {
        val items = mutableListOf<ItemUserV2ViewModel>()
        for (data in userDataModels) {
            val viewModel = ItemUserV2ViewModel()
            viewModel.userId = data.id
            viewModel.displayName.set(data.fullName)
            // The subtitle holds the profile picture's secure URL, or null when the user has no
            // picture.
            viewModel.subtitle.set(data.profilePicture?.secureUrl)
            items.add(viewModel)
        }
        return items
    }

    fun addUsers(items: List<ItemUserV2ViewModel>) {
        this.users.addAll(items)
    }

    fun getColors(): IntArray {
        return colors
    }

    fun getListUsers() {
        val currentType = type.get()
        // The type is compared with localized labels, and anything other than the viewers or
        // tagged-users label, null included, loads likers. The tags endpoint takes no page size,
        // so its result is mapped to the same shape, with an empty list for missing data and -1
        // for a missing cursor.
        val observable = if (currentType == StringProvider.getInstance().getString("Viewers")) dataManager.getPostViewers(postId, pageSize, nextCursor)
        else if (currentType == StringProvider.getInstance().getString("Tagged Users")) dataManager.getPostTags(postId, nextCursor).map {
            SearchDataModel(
                it.data ?: arrayListOf<UserDataModel>(),
                it.pagination?.next?.olderThan ?: -1
            )
        }
        else dataManager.getPostLikers(postId, pageSize, nextCursor)
        // Only one request runs at a time, and none runs once the end is reached.
        if (!loading && !endReached) {
            loading = true
            disposables.add(
                observable
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(Consumer { result ->
                        if (result.data.isNotEmpty()) {
                            // a page fetched without a cursor replaces the current items
                            if (nextCursor == null) {
                                clearItems()
                            }
                            nextCursor = result.nextCursor
                            usersLiveData.value = toItemModels(result.data)
                        }
                        // A short page marks the end: with pageSize 10, a page of 7 users sets
                        // endReached, while a page of 10 allows another fetch.
                        if (result.data.size < pageSize) {
                            endReached = true
                            navigator?.showLoadMore()
                        }
                        refreshing.set(false)
                        loading = false
                    }, Consumer { err ->
                        navigator?.showMessage(getErrorMessage(err))
                        // On failure endReached stays false, so a later scroll or refresh can try
                        // the same cursor again.
                        navigator?.showEndOfList()
                        refreshing.set(false)
                        loading = false
                    })
            )
        }
    }

    fun getRefreshListener(): SwipeRefreshLayout.OnRefreshListener {
        return this.refreshListener
    }

    fun getType(): ObservableField<String> {
        return this.type
    }

    fun getUsersLiveData(): MutableLiveData<List<ItemUserV2ViewModel>> {
        return this.usersLiveData
    }

    fun getUsers(): ObservableArrayList<ItemUserV2ViewModel> {
        return this.users
    }

    fun getRefreshing(): ObservableBoolean {
        return this.refreshing
    }

    fun refresh() {
        nextCursor = null
        // Resetting loading lets a refresh start a request even while an earlier one is still
        // pending.
        loading = false
        endReached = false
        users.clear()
        if (!refreshing.get()) {
            navigator?.showListLoading()
        }
        getListUsers()
    }

    fun setPostId(id: Int) {
        postId = id
    }

}
