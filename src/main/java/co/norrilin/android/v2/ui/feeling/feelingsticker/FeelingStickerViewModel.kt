/*
 * Loads the stickers for one feeling type, turns them into item view models, and posts a feeling
 * built from the chosen sticker. setArguments must run first, because it stores the feeling type
 * and group that loadFeelingStickers and createPost send. isLoading and isExhausted gate loading,
 * and refresh and the swipe listener clear them. Each fetched batch is published through
 * itemsLiveData; items itself is filled only by addItems.
 */
package co.norrilin.android.v2.ui.feeling.feelingsticker

import android.graphics.Color
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.norrilin.android.analytics.AnalyticProvider
import co.norrilin.android.model.datamodel.PictureDataModel
import co.norrilin.android.model.datamodel.requestmodel.FeelingRequestModel
import co.norrilin.android.model.datamodel.requestmodel.PostItemRequestModel
import co.norrilin.android.model.datamodel.requestmodel.PostRequestModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class FeelingStickerViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<FeelingStickerNavigator>(dataManager, schedulerProvider) {

    /**
     * Set before the request and cleared in both the success and error handlers, so two loads
     * never overlap through loadFeelingStickers alone.
     */
    private var isLoading: Boolean = false
    /**
     * Once true, loadFeelingStickers does nothing until refresh clears it.
     */
    private var isExhausted = false
    /**
     * Read after every successful load; while it is false, the success handler marks the list
     * exhausted even when stickers arrived.
     */
    var hasNextPage = false

    /**
     * Only passed on to the analytics event in trackFeelingEvent.
     */
    var isSelected = false

    private var feelingTypeId: Int? = null
    private var groupId: Int? = null
    private var groupname: String? = null
    private var isFromHome = false
    private var source: String? = null
    private var stickerId: Int? = null

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
     * construction fails if the stored primary color is not a valid color.
     */
    val colors = intArrayOf(Color.parseColor(dataManager.primaryColor))

    val feelingDetail = ObservableField<String>()
    val feelingName = ObservableField<String>()
    val feelingSubtitle = ObservableField<String>()
    val feelingReason2 = ObservableField<String>()
    val isProgressVisible = ObservableField<Boolean>(true)

    val isRefreshing = ObservableBoolean(false)

    /**
     * isRefreshing is set before refresh runs, so refresh skips navigator.clearItems and the
     * current stickers stay visible until the reload replaces them.
     */
    val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        isRefreshing.set(true)
        refresh()
    }

    val items = ObservableArrayList<ItemFeelingStickerViewModel>()

    /**
     * Each non-empty response is posted here as a new list; adding it to items goes through
     * addItems.
     */
    val itemsLiveData = MutableLiveData<MutableList<ItemFeelingStickerViewModel>>()

    private fun clearItems() {
        items.clear()
    }

    fun addItems(feelingStickerItemViewModel: MutableList<ItemFeelingStickerViewModel>) {
        items.addAll(feelingStickerItemViewModel)
    }

    fun loadFeelingStickers() {
        if (!isLoading && !isExhausted) {
            isLoading = true

            val disposable = dataManager.getFeelingSticker(feelingTypeId)
                .compose(schedulerProvider.applySchedulers())
                .subscribe(
                    { responseData ->
                        responseData.data?.run {
                            // A non-empty batch replaces the list: items is cleared before the new
                            // list is posted.
                            if (isNotEmpty()) {
                                clearItems()
                                itemsLiveData.value = mapToItems(this)
                            } else {
                                isExhausted = true
                                navigator?.showNoMoreItems()
                            }
                        } ?: run {
                            // Missing data ends the list as well
                            isExhausted = true
                            navigator?.showNoMoreItems()
                        }

                        // With hasNextPage false this runs after every success, so even a
                        // non-empty batch ends in the end-of-list state.
                        if(!hasNextPage) {
                            isExhausted = true
                            navigator?.showNoMoreItems()
                        }

                        isRefreshing.set(false)
                        isProgressVisible.set(false)
                        isLoading = false
                    },
                    {
                        // Errors leave isExhausted unchanged, so a later call can retry the same
                        // request.
                        navigator?.showSnackbar(getErrorMessage(it))
                        navigator?.showLoadingMore()

                        isRefreshing.set(false)
                        isProgressVisible.set(false)
                        isLoading = false
                    }
                )

            disposables.add(disposable)
        }
    }

    /**
     * Keeps the response order: each picture's id and secure URL become one item, and an empty
     * input gives an empty list.
     */
    private fun mapToItems(list: MutableList<PictureDataModel>): MutableList<ItemFeelingStickerViewModel> {
        val items = mutableListOf<ItemFeelingStickerViewModel>()
        for (item in list) {
            items.add(ItemFeelingStickerViewModel().apply {
                pictureId = item.id
                imageUrl.set(item.secureUrl)
            })
        }
        return items
    }

    /**
     * Clearing both flags means the load below always starts, even while an earlier request is
     * still pending. The navigator's list is cleared only when the refresh did not come from a
     * swipe.
     */
    fun refresh() {
        isLoading = false
        isExhausted = false
        if (!isRefreshing.get()) navigator?.clearItems()
        loadFeelingStickers()
    }

    /**
     * Displayed text goes into observable fields for binding. The ids, group name, source and home
     * flag stay private for createPost and trackFeelingEvent.
     */
    fun setArguments(
        source: String,
        isFromHome: Boolean,
        groupId: Int?,
        feelingDetail: String?,
        groupName: String?,
        feelingTypeId: Int?,
        feelingName: String?,
        feelingSubtitle: String?,
        stickerId: Int?,
        feelingReason: String?
    ) {
        this.source = source
        this.isFromHome = isFromHome
        this.groupId = groupId
        this.feelingDetail.set(feelingDetail)
        this.groupname = groupName
        this.feelingTypeId = feelingTypeId
        this.feelingName.set(feelingName)
        this.feelingSubtitle.set(feelingSubtitle)
        this.stickerId = stickerId
        this.feelingReason2.set(feelingReason)
    }

    /**
     * Sends the sticker id passed in, not the stored stickerId; the reason comes from
     * feelingReason2, and the group and type come from setArguments.
     */
    fun createPost(feelingStickerId: Int?) {
        navigator?.showLoadToast()

        val disposable = dataManager.createPost(
            PostRequestModel().setPost(
                PostItemRequestModel()
                    .setFeelingAttributes(
                        FeelingRequestModel()
                            .setFeelingReason(feelingReason2.get())
                            .setFeelingStickerId(feelingStickerId)
                            .setFeelingTypeId(feelingTypeId)
                    )
                    .setGroupId(groupId)
                    .setPostType("feeling")
            )
        ).compose(schedulerProvider.applySchedulers())
            .subscribe({
                // Sharing and analytics are inside the Runnable handed to the navigator, so they
                // happen only if the navigator runs it.
                navigator?.successLoadToastDialog(
                    Runnable {
                        navigator?.shareFeeling()
                        trackFeelingEvent()
                    }
                )
            }, {
                // Closes the dialog opened by showLoadToast before reporting the error.
                navigator?.dismissDialog()
                navigator?.showSnackbar(getErrorMessage(it))
            })

        disposables.add(disposable)
    }

    private fun trackFeelingEvent() {
        // A stickerId of -1 is reported as custom, and any other value, null included, as
        // predefined. The home flag is sent inverted.
        AnalyticProvider.trackShareFeeling(
            feelingName.get(),
            if (stickerId == -1) "custom" else "predefined",
            isSelected, feelingDetail.get(),
            groupname, !isFromHome, false, source
        )
    }

    override fun onBusEvent(obj: Any) {}
}
