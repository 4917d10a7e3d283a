/*
 * Loads the feeling types for a screen and tracks its loading, empty and refresh state.
 * loadFeelingTypes fetches through dataManager on the provider's schedulers and publishes mapped
 * rows through itemsLiveData. On an empty or missing result, or on an error, it tells the
 * navigator which state to show. refresh resets the guards and reloads, and the swipe-to-refresh
 * listener calls refresh after raising refreshing. Bus events record the chosen group or make the
 * screen leave.
 */
package co.norrilin.android.v2.ui.feeling.feelingtype

import android.graphics.Color

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import co.norrilin.android.model.datamodel.FeelingDataModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.SelectGroupBackEvent
import co.norrilin.android.v2.data.event.SelectGroupEvent
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class FeelingTypeViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<FeelingTypeNavigator>(dataManager, schedulerProvider) {

    /**
     * Blocks overlapping requests. Both result paths and refresh reset it.
     */
    private var loading = false
    /**
     * Once set, loadFeelingTypes does nothing until refresh clears it.
     */
    private var empty = false
    /**
     * A single-color array built from the stored primary color; Color.parseColor throws if that
     * string is not a valid color.
     */
    val colors = intArrayOf(Color.parseColor(dataManager.primaryColor))
    val refreshing: ObservableBoolean = ObservableBoolean(false)
    /**
     * Raising refreshing first makes refresh skip the navigator's loading indicator.
     */
    val onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        refreshing.set(true)
        refresh()
    }
    /**
     * Checked after every successful load. When it is false, empty is set and the empty state is
     * shown however many rows arrived.
     */
    var hasMore: Boolean = false
    /**
     * Changed only by addItems and clearItems. The load path clears it but publishes new rows to
     * itemsLiveData instead.
     */
    val items = ObservableArrayList<ItemFeelingTypeViewModel>()
    val itemsLiveData = MutableLiveData<List<ItemFeelingTypeViewModel>>()
    var selectedGroupId: Int? = null
    var selectedGroupName: String? = null
    var selectedGroupCode: String? = null

    fun addItems(feelingTypeItemViewModel: List<ItemFeelingTypeViewModel>) {
        items.addAll(feelingTypeItemViewModel)
    }

    private fun clearItems() {
        items.clear()
    }

    /**
     * A null defaultSticker leaves stickerId and stickerUrl null, and every other field is copied
     * as is.
     */
    private fun mapToItemViewModels(list: List<FeelingDataModel>): List<ItemFeelingTypeViewModel> {
        val viewModels = ArrayList<ItemFeelingTypeViewModel>()
        list.forEach {
            val itemViewModel = ItemFeelingTypeViewModel().apply {
                id = it.id
                stickerId = it.defaultSticker?.id
                stickerUrl.set(it.defaultSticker?.secureUrl)
                title.set(it.title)
                colorCode = it.colorCode
            }
            viewModels.add(itemViewModel)
        }
        return viewModels
    }

    fun loadFeelingTypes() {
        // Skips the call while a request is in flight or after an empty result, so refresh is the
        // way to retry.
        if (loading.not() && empty.not()) {
            loading = true

            disposables.add(dataManager.getFeelingType()
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe({
                        it.data?.let { data ->
                            if (data.isNotEmpty()) {
                                clearItems()
                                // LiveData's value setter may only run on the main thread, so
                                // results must be delivered there.
                                itemsLiveData.value = mapToItemViewModels(data)
                                // Makes this branch non-null, so the run fallback below does not
                                // also fire when data arrived.
                                Unit
                            } else {
                                empty = true
                                navigator?.showEmptyState()
                            }
                        } ?: kotlin.run {
                            empty = true
                            navigator?.showEmptyState()
                        }
                        if (!hasMore) {
                            empty = true
                            navigator?.showEmptyState()
                        }
                        // Both paths end by stopping the swipe spinner and releasing the loading
                        // guard.
                        refreshing.set(false)
                        loading = false
                    }, {
                        navigator?.showSnackbar(getErrorMessage(it))
                        navigator?.showErrorState()
                        refreshing.set(false)
                        loading = false
                    }))
        }
    }

    fun refresh() {
        // Clears both guards so the load below always starts.
        loading = false
        empty = false
        // The full loading indicator appears only when the call did not come from a swipe.
        if (refreshing.get().not()) navigator?.showLoadingIndicator()
        loadFeelingTypes()
    }

    /**
     * A group choice is only stored here, and a back event makes the screen leave.
     */
    override fun onBusEvent(obj: Any) {
        when (obj) {
            is SelectGroupEvent -> {
                selectedGroupId = obj.groupId
                selectedGroupName = obj.groupName
                selectedGroupCode = obj.groupType
            }
            is SelectGroupBackEvent -> {
                navigator?.leaveScreen()
            }
        }
    }
}
