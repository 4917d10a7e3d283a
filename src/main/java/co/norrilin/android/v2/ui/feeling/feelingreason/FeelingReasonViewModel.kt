/*
 * Loads feeling reasons for one feeling type and exposes them as observable state for data
 * binding. bindType must run first, since it sets the type id that every request uses, along with
 * the tint, image and name. refresh resets the paging flags and calls loadReasons, which posts
 * mapped results to reasonsLiveData and reports loading and errors through the navigator. Both
 * methods share the loading and endReached flags, which stop overlapping or further requests from
 * starting.
 */
package co.norrilin.android.v2.ui.feeling.feelingreason

import android.graphics.Color
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.norrilin.android.model.datamodel.FeelingDataModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.FeelingReasonCustomEvent
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class FeelingReasonViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider) : BaseViewModel<FeelingReasonNavigator>(
        dataManager, schedulerProvider) {

    private var loading = false
    private var endReached = false
    var isDataLoaded = false
    private var feelingTypeId: Int? = null
    /**
     * Single-entry array holding the data manager's primary colour, parsed once at construction.
     */
    var colors = IntArray(1)
        private set


    val tintColor = ObservableField<Int>(Color.parseColor("#FF4874"))
    val imageUrl = ObservableField<String>()
    val typeName = ObservableField<String>()

    val refreshing = ObservableBoolean(false)
    /**
     * refreshing is set before refresh is called, so refresh skips finishScreen and no extra
     * loading row appears.
     */
    val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        refreshing.set(true)
        refresh()
    }

    val reasonItems = ObservableArrayList<ItemFeelingReasonViewModel>()

    val reasonsLiveData: MutableLiveData<List<ItemFeelingReasonViewModel>> = MutableLiveData()

    init {
        colors[0] = Color.parseColor(dataManager.primaryColor)
    }

    fun addItems(items: List<ItemFeelingReasonViewModel>) {
        reasonItems.addAll(items)
    }

    private fun clearItems() {
        reasonItems.clear()
    }

    /**
     * Copies each reason's id and title into a new row model, keeping their order. An empty input
     * gives an empty list.
     */
    private fun mapItems(items: List<FeelingDataModel>): List<ItemFeelingReasonViewModel> {
        return items.mapTo(ArrayList<ItemFeelingReasonViewModel>()) { item ->
            ItemFeelingReasonViewModel().apply {
                reasonId = item.id
                title.set(item.title)
            }
        }
    }

    fun loadReasons() {
        if (!loading && !endReached) {
            loading = true
            disposables.add(
                    dataManager.getFeelingReason(feelingTypeId)
                            .compose(schedulerProvider.applySchedulers())
                            .subscribe({ response ->
                                val result = response.data
                                // A non-empty result clears the current rows before posting, so
                                // the observer's append leaves only this response on screen. A
                                // null or empty result marks the end.
                                if (result != null && !result.isEmpty()) {
                                    clearItems()
                                    reasonsLiveData.value = mapItems(result)
                                } else {
                                    endReached = true

                                    navigator?.let {
                                        it.hideLoading()
                                    }
                                }
                                // Nothing here sets isDataLoaded to true, so while it stays false
                                // every successful response also ends paging.
                                if (!isDataLoaded) {
                                    endReached = true

                                    navigator?.let {
                                        it.hideLoading()
                                    }
                                }

                                refreshing.set(false)

                                loading = false
                            }, { throwable ->
                                navigator?.let {
                                    // Errors leave endReached as it was, so a later scroll or
                                    // refresh can try again.
                                    it.showSnackbar(getErrorMessage(throwable))
                                    it.showEmptyState()
                                }
                                refreshing.set(false)
                                loading = false
                            }))
        }
    }

    /**
     * Clearing loading lets a new request start even while an earlier one is still pending.
     */
    fun refresh() {
        loading = false
        endReached = false
        if (!refreshing.get()) {
            navigator?.finishScreen()
        }
        loadReasons()
    }

    fun bindType(typeId: Int?, typeColor: String?, typeImageUrl: String?, typeName: String?) {
        this.feelingTypeId = typeId
        // typeColor must be hex digits without '#', e.g. "FF4874"; a null keeps the current
        // tint.
        if (typeColor != null) {
            this.tintColor.set(Color.parseColor("#$typeColor"))
        }
        this.imageUrl.set(typeImageUrl)
        this.typeName.set(typeName)
    }

    /**
     * Only FeelingReasonCustomEvent is handled. Its custom reason text goes to the navigator's
     * showToast.
     */
    override fun onBusEvent(event: Any) {
        when (event) {
            is FeelingReasonCustomEvent -> {
                navigator?.let {
                    it.showToast(event.customReason)
                }
            }
        }
    }
}
