package co.norrilin.android.v2.ui.learning.item

import androidx.databinding.ObservableArrayList

import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.learning.adapter.ItemLearningViewModel

/**
 * Has no data manager or scheduler provider; both are passed as null.
 */
class LearningItemViewModel protected constructor() : BaseViewModel<Any>(null, null) {

    val items: ObservableArrayList<ItemLearningViewModel>? = null

    override fun onBusEvent(obj: Any) {}
}
