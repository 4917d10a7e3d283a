/*
 * View model for the key-behavior screen: it holds the header fields bound to the layout and the
 * list of item view models. fetchBehaviors loads behaviors for the chosen employees and parent
 * value, guarded by the requesting and loaded flags. It caches the first page in
 * dataManager.skillList and emits each page through behaviorList, which the activity appends to
 * keyBehaviorItems. refreshBehaviors resets the flags so the next fetch starts over. Bus
 * IntegerEvents become selectedCount.
 */
package co.norrilin.android.v2.ui.recognition.keybehavior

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
import co.norrilin.android.v2.ui.recognition.keybehavior.adapter.V2ItemKeyBehaviorListViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class KeyBehaviorViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<KeyBehaviorNavigator>(dataManager, schedulerProvider) {
	
	/**
	 * Null means the next non-empty response is a first page: items are cleared and the cached
	 * list is replaced.
	 */
	private var nextCursor: Int? = null
	/**
	 * Blocks overlapping fetches. It is cleared in both the success and error callbacks.
	 */
	private var requesting: Boolean = false
	/**
	 * Set only on success, so after an error the next fetch can retry; only refreshBehaviors
	 * clears it.
	 */
	private var loaded: Boolean = false
	
	val valueName = ObservableField<String>()
	val valueDescription = ObservableField<String>()
	val valueTitle = ObservableField<String>()
	/**
	 * True until the first response or error. refreshBehaviors calls onRetryRequested only once
	 * this is false.
	 */
	val loading = ObservableBoolean(true)
	
	val keyBehaviorItems = ObservableArrayList<V2ItemKeyBehaviorListViewModel>()
	
	val behaviorList = MutableLiveData<List<V2ItemKeyBehaviorListViewModel>>()
	
	val selectedCount = MutableLiveData<Int>()
	
	private fun clearItems() {
		keyBehaviorItems.clear()
	}
	
	/**
	 * An item gets a null category when the model has no iconImageAttributes.
	 */
	private fun toItemViewModels(list: List<SkillDataModel>): List<V2ItemKeyBehaviorListViewModel> {
		val itemViewModels = ArrayList<V2ItemKeyBehaviorListViewModel>()
		for (model in list) {
			val viewModel = V2ItemKeyBehaviorListViewModel()
			viewModel.valueId.set(model.id)
			viewModel.valueName.set(model.title)
			viewModel.valueDescription.set(model.description)
			viewModel.valueCategory.set(model.iconImageAttributes?.iconUrl)
			itemViewModels.add(viewModel)
		}
		
		return itemViewModels
	}
	
	fun appendKeyBehaviors(keyBehaviorListViewModel: List<V2ItemKeyBehaviorListViewModel>) {
		keyBehaviorItems.addAll(keyBehaviorListViewModel)
	}
	
	fun refreshBehaviors(targetId: ArrayList<Int>, parentValueId: Int) {
		nextCursor = null
		requesting = false
		loaded = false
		// At startup loading is still true, so no retry signal is sent. A refresh after the first
		// load does send one.
		if (!loading.get()) {
			navigator?.onRetryRequested()
		}
		fetchBehaviors(targetId, parentValueId)
	}
	
	fun publishBehaviorList() {
		behaviorList.value = toItemViewModels(dataManager.skillList)
	}
	
	fun fetchBehaviors(targetId: ArrayList<Int>, parentValueId: Int) {
		if (!requesting && !loaded) {
			requesting = true
			// Paired with a decrement in each callback, so tests stay busy until the request ends.
			EspressoIdlingResource.increment()
			
			disposables.add(ApiHelper.create("", null).getParentValuesList(user_ids = targetId, parentId = parentValueId).compose(schedulerProvider.applySchedulers()).subscribe({ response ->
				val list = response.data
				// A null or empty page changes neither items nor cursor, but still counts as
				// loaded.
				if (list != null && !list.isEmpty()) {
					if (nextCursor == null) {
						clearItems()
						dataManager.skillList = list
					}
					nextCursor = response.nextCursor
					behaviorList.value = toItemViewModels(list)
				}
				
				loaded = true
				navigator?.onLoadSuccess()
				loading.set(false)
				requesting = false
				EspressoIdlingResource.decrement()
			}, { throwable ->
				navigator?.showSnackbar(getErrorMessage(throwable))
				navigator?.onLoadFailure()
				loading.set(false)
				requesting = false
				EspressoIdlingResource.decrement()
			}))
		}
	}
	
	/**
	 * The activity forwards this id to the adapter's setSelectedId.
	 */
	override fun onBusEvent(o: Any) {
		if (o is IntegerEvent) {
			selectedCount.value = o.value
		}
	}
}
