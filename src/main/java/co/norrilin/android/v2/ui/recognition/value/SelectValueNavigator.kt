/*
 * Callbacks the activity implements and registers with its view model through setNavigator.
 */
package co.norrilin.android.v2.ui.recognition.value

import co.norrilin.android.v2.ui.base.BaseNavigator

interface SelectValueNavigator : BaseNavigator {
    fun refreshValues()
    fun resetValues()
    fun refreshAll()
}
