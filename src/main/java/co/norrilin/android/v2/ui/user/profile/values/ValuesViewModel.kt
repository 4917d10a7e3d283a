/*
 * Holds the observable lists of value and parent-value items for the values screen, and decides
 * which bus events refresh them. Callers map SkillDataModel lists into item view models with
 * mapValues or mapParentValues. They then clear and add through the matching methods. onBusEvent
 * uses source and parentMode, both set by the fragment, to choose the event type and the navigator
 * callback.
 */
package co.norrilin.android.v2.ui.user.profile.values

import androidx.databinding.ObservableArrayList
import co.norrilin.android.model.datamodel.SkillDataModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.UpdateValuesSkillsEvent
import co.norrilin.android.v2.data.event.UpdateValuesSkillsMainEvent
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.user.profile.values.adapter.ItemParentValuesV2ViewModel
import co.norrilin.android.v2.ui.user.profile.values.adapter.ItemValuesViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class ValuesViewModel (dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<ValuesNavigator>(dataManager, schedulerProvider) {

    /**
     * The source is compared with "MAIN_ACTIVITY" in onBusEvent, and any other value, including
     * null, takes the else branch.
     */
    var source : String? = null
    /**
     * ObservableArrayList notifies bound observers when items are added or cleared.
     */
    val valueItems = ObservableArrayList<ItemValuesViewModel>()
    val parentValueItems = ObservableArrayList<ItemParentValuesV2ViewModel>()
    var parentMode : Boolean = false

    /**
     * Each SkillDataModel maps to one item in the same order. For example, three models give three
     * items, and an empty list gives an empty result.
     */
    fun mapParentValues(parentValues: ArrayList<SkillDataModel>): ArrayList<ItemParentValuesV2ViewModel> {
        val items = ArrayList<ItemParentValuesV2ViewModel>()
        parentValues.forEach {
            val item = ItemParentValuesV2ViewModel(it)
            items.add(item)
        }
        return items
    }

    fun mapValues(values: ArrayList<SkillDataModel>): ArrayList<ItemValuesViewModel> {
        val items = ArrayList<ItemValuesViewModel>()
        values.forEach {
            val item = ItemValuesViewModel(it)
            items.add(item)
        }
        return items
    }

    /**
     * With source "MAIN_ACTIVITY" only UpdateValuesSkillsEvent is handled; otherwise only
     * UpdateValuesSkillsMainEvent is handled. Every other event is ignored. parentMode then picks
     * the callback, and nothing happens while the navigator is null.
     */
    override fun onBusEvent(obj: Any) {
        if (source == "MAIN_ACTIVITY") {
            when (obj) {
                is UpdateValuesSkillsEvent -> {
                    if (!parentMode) {
                        navigator?.onValuesUpdated(obj.user)
                    } else {
                        navigator?.onParentValuesUpdated(obj.user)
                    }
                }
            }
        } else {
            when (obj) {
                is UpdateValuesSkillsMainEvent -> {
                    if (!parentMode) {
                        navigator?.onValuesUpdated(obj.user)
                    } else {
                        navigator?.onParentValuesUpdated(obj.user)
                    }
                }
            }
        }
    }

    /**
     * Items are appended, so call clearParentValues first to replace the list.
     */
    fun addParentValues(itemParentValuesV2ViewModel:ArrayList<ItemParentValuesV2ViewModel>){
        parentValueItems.addAll(itemParentValuesV2ViewModel)
    }

    fun clearValueItems(){
        valueItems.clear()
    }

    /**
     * Items are appended, so call clearValueItems first to replace the list.
     */
    fun addValues(itemViewModel: ArrayList<ItemValuesViewModel>){
        valueItems.addAll(itemViewModel)
    }

    fun clearParentValues(){
        parentValueItems.clear()
    }

}
