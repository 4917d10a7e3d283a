/*
 * Holds one colleague row's display state in observable fields for data binding; avatarUrl and
 * lastMessage start as empty strings.
 */
package co.norrilin.android.v2.ui.listcolleagues.adapter

import androidx.databinding.ObservableField

class ItemColleaguesViewModel() {
    val id = ObservableField<Int>()
    val name = ObservableField<String>()
    val role = ObservableField<String>()
    val avatarUrl = ObservableField("")

    val isOnline = ObservableField<Boolean>()
    val isSelected = ObservableField<Boolean>()
    val lastMessage = ObservableField("")
}
