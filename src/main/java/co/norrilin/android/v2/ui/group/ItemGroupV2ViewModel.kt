/*
 * Holds one group's display fields as observable values, so a data-binding layout bound to them
 * updates whenever a field is set.
 */
package co.norrilin.android.v2.ui.group

import android.text.Spanned

import androidx.databinding.ObservableField

class ItemGroupV2ViewModel {

    val groupId = ObservableField<Int>()
    val name = ObservableField<String>()
    val coverUrl = ObservableField<String>()
    val location = ObservableField<String>()
    val date = ObservableField<String>()
    val memberCount = ObservableField<Int>()
    val description = ObservableField<Spanned>()
}
