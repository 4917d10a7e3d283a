/*
 * Loads the values for a list of target ids from a remote call and keeps the first page in the
 * data manager. It publishes the values as row view models through LiveData and reports progress,
 * errors and resets to the navigator. refresh clears the paging flags and then calls fetchValues,
 * which allows one request at a time and blocks repeat loads until the next refresh. Each request
 * increments the Espresso idling resource, and both the success and error paths decrement it, so
 * UI tests wait for the response. Integer events from the bus are forwarded to integerLiveData.
 */
package co.norrilin.android.v2.ui.recognition.value

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import co.norrilin.android.event.IntegerEvent
import co.norrilin.android.model.datamodel.SkillDataModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.remote.ApiHelper
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.base.EspressoIdlingResource
import co.norrilin.android.v2.ui.recognition.value.adapter.V2ItemValueListViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

import io.reactivex.functions.Consumer

class SelectValueViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<SelectValueNavigator>(dataManager, schedulerProvider) {
    val progressVisible = ObservableBoolean(true)
    val emptyVisible = ObservableBoolean(false)

    /**
     * Null means no page has arrived since the last refresh, and that is how a response is
     * recognised as the first page.
     */
    private var nextCursor: Int? = null
    private var loading = false
    private var loaded = false

    val items = ObservableArrayList<V2ItemValueListViewModel>()
    val itemsLiveData = MutableLiveData<List<V2ItemValueListViewModel>>()

    val integerLiveData = MutableLiveData<Int>()
    val headerText = ObservableField<String>()

    private fun clearItems(){
        items.clear()
    }

    /**
     * Builds one new row per SkillDataModel in the same order, and an empty list gives an empty
     * result. iconUrl stays null when the model has no icon attributes.
     */
    private fun toItemViewModels(list : List<SkillDataModel>): List<V2ItemValueListViewModel> {
        val viewModels = ArrayList<V2ItemValueListViewModel>()
        for (data in list) {
            val itemViewModel = V2ItemValueListViewModel()
            itemViewModel.itemId.set(data.id)

            itemViewModel.title.set(data.title)
            itemViewModel.description.set(data.description)
            itemViewModel.iconUrl.set(data.iconImageAttributes?.iconUrl)
            itemViewModel.count.set(data.count)
            viewModels.add(itemViewModel)
        }
        return viewModels
    }

    fun addItems(itemViewModels: List<V2ItemValueListViewModel>) {
        items.addAll(itemViewModels)
    }

    /**
     * Resetting all three flags lets fetchValues run again even after a finished load. With a null
     * targetId only this reset happens.
     */
    fun refresh(force: Boolean, targetId: ArrayList<Int>?) {
        nextCursor = null
        loading = false
        loaded = false

        // progressVisible is false only after an earlier request succeeded or failed, so the
        // navigator is asked to refresh only once something has loaded.
        if (!progressVisible.get()){
            navigator?.refreshAll()
        }

        if (targetId != null) fetchValues(targetId)


    }

    /**
     * Rebuilds the rows from the list cached by the last first-page response, without a network
     * call.
     */
    fun publishItems() {
        val items = dataManager.skillList
        itemsLiveData.value = toItemViewModels(items)
    }

    fun fetchValues(targetId: ArrayList<Int>) {
        // Returns silently while a request is in flight or after a success. Only refresh clears
        // these flags.
        if (loading || loaded) return
        loading = true
        EspressoIdlingResource.increment()
        disposables.add(ApiHelper.create("", null).getParentValuesList("value", targetId)
                .compose(schedulerProvider.applySchedulers())
                .subscribe(Consumer { communityDetailsDataModelDataModel ->
                    if (communityDetailsDataModelDataModel.data != null && !communityDetailsDataModelDataModel.data!!.isEmpty()) {
                        // A first page replaces the cached skillList with a copy of the response
                        // data.
                        if (nextCursor == null) {
                            clearItems()
                            dataManager.skillList = ArrayList(communityDetailsDataModelDataModel.data)
                        }
                        nextCursor = communityDetailsDataModelDataModel.nextCursor
                        itemsLiveData.value = toItemViewModels(communityDetailsDataModelDataModel.data)
                    }

                    // loaded is set even when data is null or empty, so an empty result is not
                    // fetched again until refresh.
                    loaded = true
                    navigator?.resetValues()
                    progressVisible.set(false)
                    loading = false
                    EspressoIdlingResource.decrement()
                }, Consumer { throwable ->
                   navigator?.showSnackbar(getErrorMessage(throwable))
                    navigator?.refreshValues()
                    progressVisible.set(false)
                    loading = false
                    EspressoIdlingResource.decrement()
                }))
    }

    /**
     * Any bus object other than an IntegerEvent is ignored.
     */
    override fun onBusEvent(obj: Any) {
        if (obj is IntegerEvent) {
            integerLiveData.value = obj.value
        }
    }
}
