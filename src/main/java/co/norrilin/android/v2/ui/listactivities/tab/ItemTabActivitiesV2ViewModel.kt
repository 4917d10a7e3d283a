/*
 * Holds one activity-list tab's title, selected state and enabled state as observable fields for
 * data binding.
 */
package co.norrilin.android.v2.ui.listactivities.tab

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class ItemTabActivitiesV2ViewModel(title: String, selected: Boolean, enabled: Boolean) {

    val title = ObservableField(title)

    val selected = ObservableBoolean(selected)

    val enabled = ObservableBoolean(enabled)

}
