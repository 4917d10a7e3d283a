/*
 * Holds the custom reason text for two-way binding, plus a character counter derived from it.
 */
package co.norrilin.android.v2.ui.feeling.feelingreason

import androidx.databinding.ObservableField
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider
import java.util.Locale

class CustomReasonViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<Any>(dataManager, schedulerProvider) {

    val reasonField = ObservableField<String>()
    /**
     * Passing reasonField as a dependency makes each change to it notify this field's observers,
     * so the counter redraws as the user types.
     */
    val charCountField = object : ObservableField<String>(reasonField) {
        override fun get(): String {
            // "hello" gives "5 / 35"; null or whitespace-only text gives "0 / 35". The 35 is only
            // displayed and is not enforced here.
            return String.format(Locale.getDefault(), "%s / 35", if (reasonField.get().isNullOrBlank()) "0" else reasonField.get()!!.length)
        }
    }


    override fun onBusEvent(obj: Any) {

    }

}
