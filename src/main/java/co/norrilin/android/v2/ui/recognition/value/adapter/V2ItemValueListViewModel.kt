/*
 * Observable fields bound to one value row. The view model fills them from one SkillDataModel, and
 * the adapter sets selected when it binds the row.
 */
package co.norrilin.android.v2.ui.recognition.value.adapter

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class V2ItemValueListViewModel {
    val selected = ObservableBoolean()
    val title = ObservableField<String>()
    val description = ObservableField<String>()
    val count = ObservableField<Int>()
    val itemId = ObservableField<Int>()
    val iconUrl = ObservableField<String>()

}
