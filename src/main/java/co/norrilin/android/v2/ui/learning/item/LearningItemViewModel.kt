/*
 * Declares a view model exposing a nullable list of ItemLearningViewModel rows and ignoring bus
 * events; its constructor is protected.
 */
package co.norrilin.android.v2.ui.learning.item

import androidx.databinding.ObservableArrayList

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.learning.adapter.ItemLearningViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

/**
 * The list layout's view model type; nothing builds one (LearningFragment binds LearningViewModel).
 */
class LearningItemViewModel protected constructor(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<Any>(dataManager, schedulerProvider) {

    val items: ObservableArrayList<ItemLearningViewModel>? = null

    override fun onBusEvent(obj: Any) {}
}
