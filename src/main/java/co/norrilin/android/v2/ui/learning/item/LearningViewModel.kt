/*
 * Loads learning items page by page for the current state and publishes each page as item view
 * models. loadNextPage calls DataManager.getLearningPlan on the io scheduler with a cursor,
 * delivers the result on the main thread and sets learningData. The fragment observes learningData
 * and passes it back into setItems. The loading and reachedEnd flags turn extra calls into no-ops
 * while a request is running or after the last page.
 */
package co.norrilin.android.v2.ui.learning.item

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import co.norrilin.android.model.datamodel.PaginationDataModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.model.LearningDataModel
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.learning.adapter.ItemLearningViewModel
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.android.v2.util.rx.SchedulerProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LearningViewModel (dataManager: DataManager, schedulerProvider: SchedulerProvider): BaseViewModel<LearningNavigator>(dataManager, schedulerProvider) {

    val state = ObservableField<String>()
    val learningData = MutableLiveData<ArrayList<ItemLearningViewModel>>()
    private var reachedEnd: Boolean = false
    private var loading: Boolean = false
    /**
     * Paging cursor: null for the first request, then the next page's olderThan taken from each
     * response.
     */
    private var olderThan: Int? = null
    private val pageSize = 10

    val items = ObservableArrayList<ItemLearningViewModel>()

    /**
     * A response with null data yields an empty list.
     */
    private fun buildItems(dataModel: PaginationDataModel<ArrayList<LearningDataModel>>): ArrayList<ItemLearningViewModel> {
        val listLearning = arrayListOf<ItemLearningViewModel>()

        dataModel.data?.let { learningDATA ->
            for (learning in learningDATA) {
                val viewModel = ItemLearningViewModel(learning)
                listLearning.add(viewModel)
            }
            return listLearning
        } ?: return listLearning
    }

    fun setItems(viewModel: List<ItemLearningViewModel>) {
        items.clear()
        items.addAll(viewModel)
    }

    fun loadNextPage() {

        if (!loading && !reachedEnd) {
            loading = true

            // A null state is sent as an empty string.
            disposables.add(
                dataManager.getLearningPlan(PrefShareUtil.userId, state.get() ?: "", olderThan, pageSize)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // Lanjutkan apabila data != null
                            if (it.data != null && !it.data.isNullOrEmpty()) {
                                learningData.value = buildItems(it)
                                olderThan = it.pagination?.next?.olderThan
                            }
                            else {
                               reachedEnd = true
                               navigator?.onAllItemsLoaded()
                            }

                            // Apabila jumlah data kurang dari page size, lompat
                            if (!reachedEnd && ((it.data?.size ?: 0) < pageSize || olderThan == null)) {
                                reachedEnd = true
                                navigator?.onAllItemsLoaded()
                            }

                            loading = false
                        },
                        {
                            // A failure clears loading but leaves olderThan and reachedEnd
                            // untouched, so the next scroll retries the same page.
                            loading = false
                            navigator?.onLoadFailed()
                            navigator?.showSnackbar(getErrorMessage(it))
                        }
                    )
            )
        }
    }

    override fun onBusEvent(obj: Any) {}
}
