/*
 * Holds one reason row's bindable title and its reason id.
 */
package co.norrilin.android.v2.ui.feeling.feelingreason

import androidx.databinding.ObservableField

class ItemFeelingReasonViewModel {
    val title = ObservableField<String>()
    var reasonId: Int? = null
}
