/*
 * Holds the observable strings the recognition-info bottom sheet layout binds to;
 * RecognitionInfoBSDFragment fills all five once its view exists, and bus events are ignored.
 */
package co.norrilin.android.v2.ui.learning.detail.recognitioninfo

import androidx.databinding.ObservableField

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class RecognitionInfoViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<Any>(dataManager, schedulerProvider) {

    val title = ObservableField<String>()
    val groupHint = ObservableField<String>()
    val groupName = ObservableField<String>()

    val requiredHint = ObservableField<String>()
    val valueName = ObservableField<String>()

    override fun onBusEvent(obj: Any) {}
}
