/*
 * Holds the observable list of skill item view models and forwards user updates from bus events to
 * the navigator. The fragment converts skills with toItemViewModels, then clears and refills the
 * list. Binding code watches the same list instance through getItems. setSource decides which
 * event type counts as an update.
 */
package co.norrilin.android.v2.ui.user.profile.skills

import androidx.databinding.ObservableArrayList

import co.norrilin.android.model.datamodel.SkillDataModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.UpdateValuesSkillsEvent
import co.norrilin.android.v2.data.event.UpdateValuesSkillsMainEvent
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.user.profile.skills.adapter.ItemSkillsViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class SkillsViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): BaseViewModel<SkillsNavigator>(dataManager, schedulerProvider) {

    /**
     * One instance for the object's lifetime, so observers attached through getItems see every
     * clear and add.
     */
    private val items: ObservableArrayList<ItemSkillsViewModel> = ObservableArrayList()
    private var source : String? = null

    /**
     * Keeps the input order; an empty list gives an empty result.
     */
    fun toItemViewModels(skills: ArrayList<SkillDataModel>) : ArrayList<ItemSkillsViewModel> {
        val viewModels = arrayListOf<ItemSkillsViewModel>()
        for(skill in skills){
            viewModels.add(ItemSkillsViewModel(skill))
        }
        return viewModels
    }

    fun setSource (source: String?) {
        this.source = source
    }

    /**
     * With source "MAIN_ACTIVITY", only UpdateValuesSkillsEvent is handled. Any other source, null
     * included, handles only UpdateValuesSkillsMainEvent. Other events, or a missing navigator, do
     * nothing.
     */
    override fun onBusEvent(event: Any) {
        if(source == "MAIN_ACTIVITY"){
            when(event) {
                is UpdateValuesSkillsEvent -> navigator?.onUserUpdated(event.user)
            }
        }
        else{
            when(event) {
                is UpdateValuesSkillsMainEvent -> navigator?.onUserUpdated(event.user)
            }
        }
    }

    fun addItemViewModels(itemViewModel: ArrayList<ItemSkillsViewModel>) {
        items.addAll(itemViewModel)
    }

    fun clearItems() {
        items.clear()
    }

    fun getItems(): ObservableArrayList<ItemSkillsViewModel> {
        return items
    }
}
