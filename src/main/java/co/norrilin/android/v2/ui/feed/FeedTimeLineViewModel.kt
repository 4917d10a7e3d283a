/*
 * Loads a paged feed and a list of pinned highlight posts for data-bound screens. getFeedTimeline
 * builds a request from the filter fields and lastItemId and runs it on the io scheduler. On the
 * main thread it appends the converted posts to feedItems and moves lastItemId to the last post's
 * id for the next page. reloadFeed resets the paging state and fetches the first page again, while
 * refreshFeedTimeline replaces highlights with the pinned posts. Progress and failures go to the
 * optional Callback and FeedTimeLineCallback listeners, and a 401 error shows
 * accessTokenRevokedDialog, which showAccessTokenRevokedDialog must have created first.
 */
package co.norrilin.android.v2.ui.feed

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.norrilin.android.Happy5Application
import co.norrilin.android.databridge.Happy5DataBridge
import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.FeedDataModel
import co.norrilin.android.provider.FeedProvider
import co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.android.v2.util.ViewUtils
import co.norrilin.android.viewmodel.FeedViewModel
import co.norrilin.android.viewmodel.ViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FeedTimeLineViewModel : ViewModel() {

    /**
     * This is lateinit, so showAccessTokenRevokedDialog must run before any 401 error arrives, or
     * reading it throws.
     */
    lateinit var accessTokenRevokedDialog: AlertDialog

    private var callback: Callback? = null

    private var timelineListener: FeedTimeLineCallback? = null

    private var feedObservable: Observable<DataModel<ArrayList<FeedDataModel>>>? = null

    /**
     * Paging cursor: null means the next fetch is a first page that replaces feedItems; otherwise
     * it holds the id of the last post loaded.
     */
    var lastItemId: Int? = null

    var feedType: String? = null

    var query: String? = null

    var postFilter: String? = null

    var dateFrom: String? = null

    var dateTo: String? = null

    var hashtagName: String? = null

    /**
     * Blocks overlapping fetches, while endReached blocks fetches past the last page; reloadFeed
     * clears both.
     */
    private var loading = false

    private var endReached = false

    var feedCategory = -1

    var labelId = -1

    var sinceId = -1

    /**
     * A page with fewer posts than this marks the end of the feed.
     */
    var pageSize: Int = 10

    val highlights = ObservableArrayList<ItemHighlightViewModel>()

    val feedItems = ObservableArrayList<FeedViewModel>()

    /**
     * True while a swipe refresh is under way; refreshListener sets it, and it is cleared when a
     * feed fetch succeeds or fails.
     */
    var refreshing = ObservableBoolean(false)

    private fun buildFeedObservable(context: Context) {
        // query takes precedence over feedType; with neither set, or with an unlisted feedType,
        // feedObservable becomes null and getFeedTimeline subscribes to nothing.
        feedObservable = when {
            query != null -> {
                //search term query
                FeedProvider.getInstance(context).getGroupFeed2(feedCategory, query, lastItemId, pageSize)
            }
            feedType != null -> {
                when (feedType) {
                    "recent" -> FeedProvider.getInstance(context).getRecentGroupFeed2(feedCategory, lastItemId, pageSize)
                    "feeling" -> FeedProvider.getInstance(context).getFeelingsGroupFeed2(feedCategory, lastItemId, pageSize)
                    "recent_post" -> FeedProvider.getInstance(context).getUserFeed2(sinceId, postFilter, lastItemId, dateFrom, dateTo)
                    "feeling_history" -> FeedProvider.getInstance(context).getUserFeed2(sinceId, postFilter, lastItemId, dateFrom, dateTo)
                    "popular" -> FeedProvider.getInstance(context).getPopularGroupFeed2(feedCategory, lastItemId, pageSize)
                    "recognition_received" -> FeedProvider.getInstance(context).getUserRecognitionFeed2(sinceId, lastItemId, dateFrom, dateTo)
                    "saved_post" -> FeedProvider.getInstance(context).getUserSavedPostsFeed2(lastItemId, dateFrom, dateTo)
                    "post_type" -> FeedProvider.getInstance(context).getPostTypeFeed(postFilter, lastItemId)
                    "recent_without_feeling" -> FeedProvider.getInstance(context).getRecentGroupFeedWithoutFeelings2(feedCategory, lastItemId, pageSize)
                    "label" -> FeedProvider.getInstance(context).getLabelFeed2(labelId, lastItemId)
                    "hashtag" -> FeedProvider.getInstance(context).getHashtagFeed2(hashtagName, lastItemId)
                    else -> null
                }
            }
            else -> null
        }
    }

    /**
     * Appends rather than replaces; getFeedTimeline clears the list first when it loads a first
     * page.
     */
    private fun addFeedsToList(model: DataModel<ArrayList<FeedDataModel>>) {
        feedItems.addAll(Happy5DataBridge.toFeedViewModels(model.data, PrefShareUtil.getUserId()))
    }

    private fun addHighlights(model: DataModel<ArrayList<FeedDataModel>>) {
        Happy5DataBridge.toFeedViewModels(model.data, PrefShareUtil.getUserId()).forEach {
            highlights.add(ItemHighlightViewModel(it, false, false))
        }
    }

    interface FeedTimeLineCallback {
        fun onReloadStarted()
        fun onRefresh()
        fun onEndReached()
        fun onLoadError()
    }

    interface Callback {
        fun onLoadStarted()
        fun onLoadFailed()
    }

    fun setCallback(listener: Callback) {
        callback = listener
    }

    fun setTimelineListener(timelineListener: FeedTimeLineCallback) {
        this.timelineListener = timelineListener
    }

    /**
     * Clear the loaded feed items
     */
    private fun clearFeedList() {
        feedItems.clear()
    }

    fun showAccessTokenRevokedDialog(context: Context) {
        accessTokenRevokedDialog = ViewUtils.getDialog(context, "",
                stringProvider.getString("Your session has expired. Please login again."),
                true, stringProvider.getString("Ok"), null, null, null)
    }

    fun getFeedTimeline(context: Context, runnable: Runnable) {
        // Rebuilt on every call so the request uses the current filters and lastItemId.
        buildFeedObservable(context)

        if (!loading && !endReached) {
            loading = true
            feedObservable?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({ model ->
                        if (model.data != null && !model.data.isEmpty()) {
                            // A null cursor marks the first page, so older items are dropped
                            // before the new ones are added.
                            if (lastItemId == null) {
                                //first call in a series
                                clearFeedList()
                            }
                            // For example, a page whose last post has id 42 sets lastItemId to 42,
                            // and the next request is built with that value.
                            lastItemId = model.data[model.data.size - 1].id
                            addFeedsToList(model)
                            // An empty page that is not a first page adds nothing and skips
                            // runnable.
                            runnable.run()
                        } else if (lastItemId == null) {
                            // An empty first page empties the list too.
                            clearFeedList()
                            runnable.run()
                        }
                        // A null or short page ends paging: with pageSize 10, a page of 7 posts
                        // sets endReached, and later calls fetch nothing until reloadFeed.
                        if ((model.data?.size ?: 0) < pageSize) {
                            endReached = true
                            timelineListener?.onEndReached()
                        }
                        refreshing.set(false)
                        loading = false
                    }, { e ->
                        refreshing.set(false)
                        val errorCode = resolveErrorMessage(e)
                        // On 401 the dialog is shown only if not already showing, and loading
                        // stays true, so no further page is fetched until reloadFeed resets it;
                        // other errors show a toast and release loading.
                        if (errorCode == "401") {
                            if (!accessTokenRevokedDialog.isShowing) accessTokenRevokedDialog.show()
                            accessTokenRevokedDialog.setOnDismissListener { Happy5Application.getAppInstance().initAnalytics() }
                        } else {
                            Toast.makeText(context, errorCode, Toast.LENGTH_SHORT).show()
                            loading = false
                            timelineListener?.onLoadError()
                        }
                    })
        }
    }

    fun refreshFeedTimeline(context: Context, runnable: Runnable) {
        callback?.onLoadStarted()
        // Runs apart from the paged feed and touches neither loading nor endReached; on success
        // highlights is cleared and refilled.
        FeedProvider.getInstance(context).getPinPost2(feedCategory)?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ model ->
                    highlights.clear()
                    addHighlights(model)
                    runnable.run()
                }) { e ->
                    callback?.onLoadFailed()
                    val errorMessage = resolveErrorMessage(e)
                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
                }
    }

    fun reloadFeed(context: Context, runnable: Runnable) {
        // Resetting the cursor and both guards makes the following getFeedTimeline fetch and
        // replace the first page, even after the end was reached or a load was left pending.
        lastItemId = null
        loading = false
        endReached = false
        // onReloadStarted is sent only when no swipe refresh is under way.
        if (!refreshing.get()) {
            timelineListener?.onReloadStarted()
        }
        getFeedTimeline(context, runnable)
    }

    /**
     * Starts no request itself; refreshing is cleared again only when a getFeedTimeline request
     * finishes.
     */
    val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        refreshing.set(true)
        timelineListener?.onRefresh()
    }

}
