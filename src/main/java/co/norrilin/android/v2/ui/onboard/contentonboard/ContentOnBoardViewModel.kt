/*
 * Holds onboarding screen state: an observable notification type, starting at 0, which the
 * fragment fills from its arguments and data binding can read.
 */
package co.norrilin.android.v2.ui.onboard.contentonboard

import androidx.databinding.ObservableField
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class ContentOnBoardViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<Any>(dataManager, schedulerProvider)  {

    val notificationType = ObservableField<Int>(0)

    override fun onBusEvent(obj: Any) {
        TODO("not implemented")
    }
}
